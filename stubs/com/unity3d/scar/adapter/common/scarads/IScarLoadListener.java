// Stand-in for Unity Ads' SCAR load listener: told that the ad loaded.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
