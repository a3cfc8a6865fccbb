package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Holds only the outer loader, so run has nothing else to read.
 */
class BannerLoader$1
implements Runnable {

    final BannerLoader this$0;

    BannerLoader$1(BannerLoader bannerloader) {
        this$0 = bannerloader;
    }

    public void run() {
        Vmp.call1(410, new Object[]{this});
    }
}
