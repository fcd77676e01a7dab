// Stand-in for Unity Ads' SCAR interstitial ad listener: b is its handler, c its optional load listener.
package A3;

import B1.b_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class i_2 {

    public final ScarInterstitialAdHandler b;
    public final b_2 c;

    public i_2(ScarInterstitialAdHandler handler, b_2 loadListener) {
        this.b = handler;
        this.c = loadListener;
    }
}
