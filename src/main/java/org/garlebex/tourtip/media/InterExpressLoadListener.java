/*
 * Ties one express interstitial request to its CallbackBean and ICallback, and forwards the SDK's
 * error or loaded ad list to Vmp.call1 with itself first.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

class InterExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    final InterExpressLoader loader;
    final ICallback callback;
    final CallbackBean cbInfo;

    public void onError(int code, String message)
    {
        Vmp.call1(633, new Object[]{
            this, Integer.valueOf(code), message
        });
    }

    /**
     * The list is passed on as received, with no check in this body for null or an empty list.
     */
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
    {
        Vmp.call1(634, new Object[]{
            this, ads
        });
    }

    InterExpressLoadListener(InterExpressLoader loader, ICallback callback, CallbackBean cbInfo) {
        this.loader = loader;
        this.callback = callback;
        this.cbInfo = cbInfo;
    }
}
