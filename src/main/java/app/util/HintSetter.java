/*
 * Static helpers that keep no state and no reference to their arguments. The StringBuilder
 * variants show or return the builder's whole contents, so any text already in the builder comes
 * before what they append.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Small static helpers the screens share: writing one int preference, showing a number or a
 * string resource in a TextView, building the typed answer from slot buttons and painting a slot.
 * Every StringBuilder passed in is appended to, so callers hand over a fresh one.
 */
public final class HintSetter {

    /**
     * The constructor is private because every member is static and the class is never
     * instantiated.
     */
    private HintSetter() {
    }

    /** Stores value under key with apply(), so the write reaches storage asynchronously. */
    public static void saveInt(SharedPreferences prefs, String key, int value) {
        // apply() returns at once and reports no result, but the new value is visible at once to
        // anything reading prefs.
        prefs.edit().putInt(key, value).apply();
    }

    /** Shows the string resource resId in label. */
    public static void setLabel(Context context, int resId, TextView label) {
        // getString throws Resources.NotFoundException when resId is not a string resource.
        label.setText(context.getResources().getString(resId));
    }

    /** Same as setLabel; the price screens use it to put the update text in a price field. */
    public static void showString(Context context, int resId, TextView label) {
        label.setText(context.getResources().getString(resId));
    }

    /**
     * Appends count to sb and shows the result. Going through text matters: setText(int) would
     * look count up as a string resource.
     */
    public static void showCount(StringBuilder sb, int count, TextView label) {
        sb.append(count);
        // With an empty sb and a count of 12 the label shows "12", and sb still holds "12"
        // afterwards.
        label.setText(sb.toString());
    }

    /** Same as showCount. */
    public static void setNumberText(StringBuilder sb, int count, TextView label) {
        // sb keeps the text it showed, so calling again with the same builder and 12 shows "1212".
        sb.append(count);
        label.setText(sb.toString());
    }

    /** Shows count followed by suffix; the callers pass "" as the suffix. */
    public static void setHintText(StringBuilder sb, int count, String suffix, TextView label) {
        // With suffix "" the label shows just the number, so 7 shows "7".
        sb.append(count);
        sb.append(suffix);
        label.setText(sb.toString());
    }

    /** Same as setHintText. */
    public static void appendAndSetText(StringBuilder sb, int count, String suffix, TextView label) {
        sb.append(count);
        sb.append(suffix);
        label.setText(sb.toString());
    }

    /** Appends the text of the row's last slot to the letters read so far and returns the word. */
    public static String readSlot(Button lastSlot, StringBuilder word) {
        // append copies the slot's current characters, so later changes to the slot do not alter
        // word.
        word.append(lastSlot.getText());
        // For example, word "LAKER" and a last slot of "S" return "LAKERS".
        return word.toString();
    }

    /** Returns first followed by second. */
    public static String append(StringBuilder sb, String first, String second) {
        sb.append(first);
        // Text already in sb comes before first in the result.
        sb.append(second);
        return sb.toString();
    }

    /** Returns first, separator and second joined, e.g. "Real" + " " + "Madrid". */
    public static String appendWithSeparator(StringBuilder sb, String first, String separator, String second) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /** Gives slot its own copy of drawable resId. */
    public static void setBackground(Context context, int resId, Resources.Theme theme, Button slot) {
        // A null theme leaves theme attributes in the drawable unresolved.
        slot.setBackground(ResourcesCompat.getDrawable(context.getResources(), resId, theme));
    }

    /** True when the slot's text equals text exactly; checks for an empty slot pass "". */
    public static boolean textEquals(Button slot, String text) {
        // equals compares case-sensitively, so "a" and "A" differ, and a slot with no text matches
        // only "".
        return slot.getText().toString().equals(text);
    }
}
