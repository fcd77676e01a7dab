// Stand-in for Unity Ads' SCAR interstitial ad listener: the handler that relays the ad's events,
// and an optional load listener.
package com.unity3d.scar.adapter.v1950.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class ScarInterstitialAdListener {

    public final ScarInterstitialAdHandler handler;
    public final IScarLoadListener loadListener;

    public ScarInterstitialAdListener(ScarInterstitialAdHandler handler, IScarLoadListener loadListener) {
        this.handler = handler;
        this.loadListener = loadListener;
    }
}
