/*
 * Receives the click, show and render results of an express banner and hands each one to Vmp.call1
 * under its own id, with this first and then the view and the boxed event values.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.vmp.Vmp;

class BannerExpressInteractionListener
implements TTNativeExpressAd.ExpressAdInteractionListener {

    final BannerExpressLoader loader;

    BannerExpressInteractionListener(BannerExpressLoader loader) {
        this.loader = loader;
    }

    public void onAdClicked(View view, int type) {
        Vmp.call1(506, new Object[]{this, view, Integer.valueOf(type)});
    }

    public void onAdShow(View view, int type) {
        Vmp.call1(507, new Object[]{this, view, Integer.valueOf(type)});
    }

    public void onRenderFail(View view, String msg, int code) {
        Vmp.call1(508, new Object[]{this, view, msg, Integer.valueOf(code)});
    }

    /**
     * Width and height are boxed with Float.valueOf, so the handler receives Float objects rather
     * than primitives.
     */
    public void onRenderSuccess(View view, float width, float height) {
        Vmp.call1(509, new Object[]{this, view, Float.valueOf(width), Float.valueOf(height)});
    }
}
