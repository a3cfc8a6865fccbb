package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

/**
 * Implements TTAdNative.InteractionAdListener itself, so onError and onInteractionAdLoad are
 * public methods of the loader.
 */
public class InterstitialLoader implements TTAdNative.InteractionAdListener {

    private Activity mHost;

    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;

    private ICallback callback;
    private CallbackBean cbInfo;

    public InterstitialLoader() {
        super();
    }

    // Accessor used by the nested listener classes; the body runs in the Vmp interpreter.
    static Activity getHost(InterstitialLoader loader) {
        return (Activity) Vmp.call1(405, new Object[]{loader});
    }

    /**
     * 初始化
     * @param activity 上下文
     */
    public void init(Activity activity) {
        Vmp.call1(406, new Object[]{this, activity});
    }

    public void load(CallbackBean cb, ICallback reslt) {
        Vmp.call1(407, new Object[]{this, cb, reslt});
    }

    /**
     * code is autoboxed into the array, the same as Integer.valueOf.
     */
    public void onError(int code, String message) {
        Vmp.call1(408, new Object[]{this, code, message});
    }

    public void onInteractionAdLoad(TTInteractionAd ad) {
        Vmp.call1(409, new Object[]{this, ad});
    }

}
