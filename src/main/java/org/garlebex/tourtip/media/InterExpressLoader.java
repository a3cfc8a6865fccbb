/*
 * Loads an express interstitial ad for a host Activity. init supplies the activity and load starts
 * a request with a CallbackBean and an ICallback; both are dispatched to Vmp.call1 with this
 * first. The static accessors below let the listener classes read and write the private ad, host,
 * start time and download flag, each through Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class InterExpressLoader {

    /**
     * The default request size is 320 by 320, square unlike the express banner's 320 by 70; no
     * Java body here reads these fields.
     */
    private int interWidth = 320;
    private int interHeight = 320;

    private long startTime = 0;

    private boolean mHasShowDownloadActive = false;

    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private TTNativeExpressAd mTTAd;
    private Activity mHost;
    private ICallback callback;
    private CallbackBean cbInfo;

    /**
     * Public, and never written by any Java body in this class.
     */
    public String lastPosId;

    public InterExpressLoader() {
        super();
    }

    // Accessors used by the nested listener classes; the bodies run in the Vmp interpreter.
    static Activity getHost(InterExpressLoader loader) {
        return (Activity) Vmp.call1(600, new Object[]{loader});
    }

    static TTNativeExpressAd getTTAd(InterExpressLoader loader) {
        return (TTNativeExpressAd) Vmp.call1(601, new Object[]{loader});
    }

    static TTNativeExpressAd setTTAd(InterExpressLoader loader, TTNativeExpressAd ad) {
        return (TTNativeExpressAd) Vmp.call1(602, new Object[]{loader, ad});
    }

    /**
     * Static counterpart of the private bindAdListener, dispatched under a different id.
     */
    static void bindAdListener(InterExpressLoader loader, TTNativeExpressAd ad) {
        Vmp.call1(603, new Object[]{loader, ad});
    }

    static long getStartTime(InterExpressLoader loader) {
        // The result is cast to Long and then unboxed, so a null result throws
        // NullPointerException.
        return (Long) Vmp.call1(604, new Object[]{loader});
    }

    static long setStartTime(InterExpressLoader loader, long value) {
        return (Long) Vmp.call1(605, new Object[]{loader, value});
    }

    static boolean hasShowDownloadActive(InterExpressLoader loader) {
        return (Boolean) Vmp.call1(606, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(InterExpressLoader loader, boolean value) {
        return (Boolean) Vmp.call1(607, new Object[]{loader, value});
    }

    /**
     * 初始化
     * @param activity 上下文
     */
    public void init(Activity activity) {
        Vmp.call1(609, new Object[]{this, activity});
    }

    public void load(CallbackBean cb, ICallback reslt) {
        Vmp.call1(610, new Object[]{this, cb, reslt});
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        Vmp.call1(608, new Object[]{this, ad});
    }
}
