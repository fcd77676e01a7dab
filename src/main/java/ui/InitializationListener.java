/*
 * Logs, under the tag "test", that the ads SDK finished initializing for the screen whose kind
 * number was passed in; nothing else waits on this callback, and kind is read only by that log
 * line.
 */
package ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// kind: the screen that initialized the ads SDK (0 FreePlay, 2 GetHints, 5 PlayLeague, 6 PlayLeagueWrite,
// 10 PlayNoMistakesWrite, 12 PlayTimeWrite, 14 Unlimited ...)
public final class InitializationListener implements OnInitializationCompleteListener {

    public final int kind;

    public InitializationListener(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing waits for the SDK: each screen loads its ads right after initialize, so this only logs.
     */
    @Override
    public void onInitializationComplete() {
        android.util.Log.d("test", "ads initialized " + kind);
    }
}
