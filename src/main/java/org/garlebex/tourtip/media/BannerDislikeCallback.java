/*
 * Relays the ad SDK's dislike events for a plain banner to Vmp.call1, each event under its own id
 * with this as the first element, and keeps the owning BannerLoader and the banner view for the
 * handling code.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class BannerDislikeCallback
implements TTAdDislike.DislikeInteractionCallback {

    final BannerLoader loader;
    final View bannerView;

    /**
     * position is boxed with Integer.valueOf and placed after this, followed by value, so the
     * array keeps the parameter order.
     */
    public void onSelected(int position, String value)
    {
        Vmp.call1(366, new Object[] {
            this, Integer.valueOf(position), value
        });
    }

    public void onCancel()
    {
        Vmp.call1(364, new Object[] {
            this
        });
    }

    public void onRefuse()
    {
        Vmp.call1(365, new Object[] {
            this
        });
    }

    BannerDislikeCallback(BannerLoader loader, View view) {
        this.loader = loader;
        bannerView = view;
    }
}
