package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Carries only the outer loader, so run has nothing to work from but that loader's state.
 */
class BannerExpressLoader$1
implements Runnable {

    final BannerExpressLoader this$0;

    BannerExpressLoader$1(BannerExpressLoader bannerexpressloader) {
        this$0 = bannerexpressloader;
    }

    public void run() {
        Vmp.call1(611, new Object[]{this});
    }
}
