package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK (not served): a native ad that the app renders from its title and text. */
public class TTNativeAd {

    private final AdSlot slot;

    TTNativeAd(AdSlot slot) {
        this.slot = slot;
    }

    public String getTitle() {
        return "AD " + slot.getCodeId();
    }

    public String getDescription() {
        return "Placeholder ad of slot " + slot.getCodeId();
    }
}
