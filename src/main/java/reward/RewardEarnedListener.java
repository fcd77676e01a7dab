package reward;

import a1.n_2;

import app.quiz.ui.UnlimitedWriteDialogClick;
import app.util.HintSetter;

import com.google.android.gms.internal.ads.m5;

/**
 * The rewarded ad's reward for UnlimitedWrite: 10 hints, shown on its counter at once, as
 * BillingRewardListener does for the other screens.
 */
public final class RewardEarnedListener implements n_2 {

    public final UnlimitedWriteDialogClick host;

    public RewardEarnedListener(UnlimitedWriteDialogClick host) {
        this.host = host;
    }

    @Override
    public void onUserEarnedReward(m5 rewardItem) {
        this.host.unlimitedWrite.hintCount += 10;
        HintSetter.showCount(new StringBuilder(""), this.host.unlimitedWrite.hintCount, this.host.unlimitedWrite.hintText);
    }
}
