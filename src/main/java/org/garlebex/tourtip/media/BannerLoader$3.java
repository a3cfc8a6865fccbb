package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

/**
 * The banner view is fixed at construction. A later change to mBannerView does not change the view
 * this callback holds.
 */
class BannerLoader$3
implements TTAdDislike.DislikeInteractionCallback {

    final BannerLoader this$0;
    final View val$bannerView;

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

    BannerLoader$3(BannerLoader bannerloader, View view) {
        this$0 = bannerloader;
        val$bannerView = view;
    }
}
