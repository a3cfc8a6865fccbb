/*
 * Passes the dislike events of an express banner to Vmp.call1 under one id per event, with this
 * first so the handler reaches the BannerExpressLoader in loader; unlike the plain banner version
 * it keeps no view.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class BannerExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    final BannerExpressLoader loader;

    public void onSelected(int position, String value)
    {
        Vmp.call1(363, new Object[]{
            this, Integer.valueOf(position), value
        });
    }

    public void onCancel()
    {
        Vmp.call1(361, new Object[] {
            this
        });
    }

    public void onRefuse()
    {
        Vmp.call1(362, new Object[] {
            this
        });
    }

    BannerExpressDislikeCallback(BannerExpressLoader loader) {
        this.loader = loader;
    }
}
