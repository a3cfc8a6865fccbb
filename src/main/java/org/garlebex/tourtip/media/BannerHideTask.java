/*
 * Runnable whose run passes itself to Vmp.call1 so the handler can reach the BannerLoader stored
 * in loader.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class BannerHideTask
implements Runnable {

    final BannerLoader loader;

    BannerHideTask(BannerLoader loader) {
        this.loader = loader;
    }

    public void run() {
        Vmp.call1(410, new Object[]{this});
    }
}
