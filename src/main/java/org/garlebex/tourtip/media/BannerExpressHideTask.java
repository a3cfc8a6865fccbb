/*
 * Runnable whose run forwards itself to Vmp.call1, giving the handling code the
 * BannerExpressLoader held in loader.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class BannerExpressHideTask
implements Runnable {

    final BannerExpressLoader loader;

    BannerExpressHideTask(BannerExpressLoader loader) {
        this.loader = loader;
    }

    public void run() {
        Vmp.call1(611, new Object[]{this});
    }
}
