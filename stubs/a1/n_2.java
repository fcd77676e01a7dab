// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: told the reward when a rewarded ad is shown.
package a1;

import com.google.android.gms.internal.ads.m5;

public interface n_2 {
    void onUserEarnedReward(m5 rewardItem);
}
