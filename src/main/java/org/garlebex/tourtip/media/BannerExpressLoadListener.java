/*
 * Carries one express banner request's result back from the SDK. It keeps the loader together with
 * the CallbackBean and ICallback given for that request, and forwards either the error or the
 * loaded ad list to Vmp.call1 with itself first.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

class BannerExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    final BannerExpressLoader loader;
    final ICallback callback;
    final CallbackBean cbInfo;

    public void onError(int code, String message)
    {
        // code is autoboxed here, the same as Integer.valueOf.
        Vmp.call1(377, new Object[]{
            this, code, message
        });
    }

    public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList)
    {
        Vmp.call1(378, new Object[]{
            this, adList
        });
    }

    BannerExpressLoadListener(BannerExpressLoader loader, ICallback callback, CallbackBean cbInfo) {
        this.loader = loader;
        this.callback = callback;
        this.cbInfo = cbInfo;
    }
}
