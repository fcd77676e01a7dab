/*
 * Robolectric tests of the hint-pack and remove-ads screens, and of the showAds flag written after
 * MainActivity starts. Each test adds i_2 entries and ids to a_2.products and a_2.purchases before
 * opening a screen from MainActivity's menu. Both lists are emptied after every test.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import I0.a_2;
import I0.i_2;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @After
    public void clearStore() {
        // The lists are static, so without clearing them, one test's products and purchases would
        // be seen by the next.
        a_2.products.clear();
        a_2.purchases.clear();
    }

    static <T extends Activity> T openFromMenu(Class<T> type, int menuId) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(menuId).performClick();
        // The menu tap only records the intent; the screen is built from that intent here, as the
        // system would.
        Intent next = shadowOf(main).getNextStartedActivity();
        T screen = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void packPricedByTheStoreShowsItsPriceTheOthersUpdate() {
        a_2.products.add(new i_2("buy_50_hints", "$0.99"));
        GetHints hints = openFromMenu(GetHints.class, R.id.menu_get_hints);
        assertEquals("$0.99", text(hints.priceText1));
        // Three seconds of looper time let delayed tasks run. The priced pack then keeps its price
        // and flag1 is set, while a pack with no product shows the update string and flag4 stays
        // false.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("$0.99", text(hints.priceText1));
        assertTrue(hints.flag1);
        assertEquals(hints.getString(R.string.update), text(hints.priceText2));
        assertFalse(hints.flag4);
    }

    @Test
    public void boughtPackAddsItsHints() {
        a_2.products.add(new i_2("buy_120_hints", "$1.99"));
        a_2.purchases.add("buy_120_hints");
        GetHints hints = openFromMenu(GetHints.class, R.id.menu_get_hints);
        hints.hintButton1.performClick();
        ShadowLooper.idleMainLooper();
        // Only buy_120_hints is in the purchases, so button 1 leaves the count at 20, and button 2
        // adds 120 for a total of 140.
        assertEquals("20", text(hints.hintCountText));
        hints.hintButton2.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("140", text(hints.hintCountText));
        assertEquals(140, hints.prefs.getInt("hints", 0));
    }

    @Test
    public void rewardedAdAddsTenHintsThatSurviveARestart() {
        GetHints hints = openFromMenu(GetHints.class, R.id.menu_get_hints);
        hints.findViewById(R.id.button0).performClick();
        ShadowLooper.idleMainLooper();
        // The rewarded button adds 10 to the starting 20, and a fresh GetHints reads 30 back from
        // prefs.
        assertEquals("30", text(hints.hintCountText));
        GetHints again = Robolectric.setupActivity(GetHints.class);
        assertEquals("30", text(again.hintCountText));
    }

    static boolean showAdsAfterStart() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // commit writes synchronously, so the loop's contains check starts from an empty file.
        main.prefs.edit().clear().commit();
        // ProductTask 1 reads the purchases on its own thread; FinishTimer mode 2 writes 3 s later.
        for (int i = 0; i < 200 && !main.prefs.contains("showAds"); i++) {
            // Up to 200 rounds, each advancing the looper 3 s and sleeping 10 ms of real time so
            // the purchase thread can finish; a key never written gives false.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Thread.sleep(10);
        }
        return main.prefs.getBoolean("showAds", false);
    }

    @Test
    public void startWritesShowAdsFalseOnlyWhenRemoveAdsIsOwned() throws InterruptedException {
        assertTrue(showAdsAfterStart());
        a_2.purchases.add("remove_ads_1");
        assertFalse(showAdsAfterStart());
    }

    @Test
    public void removeAdsShowsThePriceAndBuysIt() {
        RemoveAds none = openFromMenu(RemoveAds.class, R.id.menu_remove_ads);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Without a remove_ads_1 product, the price field shows the update string.
        assertEquals(none.getString(R.string.update), text(none.priceText));
        a_2.products.add(new i_2("remove_ads_1", "$2.99"));
        a_2.purchases.add("remove_ads_1");
        RemoveAds ads = openFromMenu(RemoveAds.class, R.id.menu_remove_ads);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("$2.99", text(ads.priceText));
        ads.buyButton.performClick();
        ShadowLooper.idleMainLooper();
        // The buy tap stores showAds as false; the read uses true as its default, so a missing key
        // would fail the check.
        assertFalse(ads.prefs.getBoolean("showAds", true));
    }
}
