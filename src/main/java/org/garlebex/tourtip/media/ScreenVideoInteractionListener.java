/*
 * Forwards the full-screen video ad's show, close, bar-click, skip and completion events to
 * Vmp.call1 under indices 371 to 375. Each call carries only this listener, whose final loader
 * field links it to the owning ScreenVideoLoader.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.garlebex.vmp.Vmp;

class ScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    final ScreenVideoLoader loader;

    ScreenVideoInteractionListener(ScreenVideoLoader loader) {
        super();
        this.loader = loader;
    }
    
    public void onAdClose() {
        Vmp.call1(371, new Object[]{this});
    }
    
    public void onAdShow() {
        Vmp.call1(372, new Object[]{this});
    }
    
    public void onAdVideoBarClick() {
        Vmp.call1(373, new Object[]{this});
    }
    
    public void onSkippedVideo() {
        Vmp.call1(374, new Object[]{this});
    }
    
    public void onVideoComplete() {
        Vmp.call1(375, new Object[]{this});
    }
}
