/*
 * Adds the rewarded ad's hints to UnlimitedWrite's balance and refreshes its counter through
 * HintSetter.
 */
package reward;

import app.quiz.ui.UnlimitedWriteDialogClick;
import app.util.HintSetter;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The rewarded ad's reward for UnlimitedWrite: 10 hints, shown on its counter at once, as
 * BillingRewardListener does for the other screens.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final UnlimitedWriteDialogClick host;

    public RewardEarnedListener(UnlimitedWriteDialogClick host) {
        this.host = host;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The balance changes only in memory here; this listener writes nothing to preferences.
        this.host.unlimitedWrite.hintCount += 10;
        // HintSetter gets an empty builder, the new count and the counter view.
        HintSetter.showCount(new StringBuilder(""), this.host.unlimitedWrite.hintCount, this.host.unlimitedWrite.hintText);
    }
}
