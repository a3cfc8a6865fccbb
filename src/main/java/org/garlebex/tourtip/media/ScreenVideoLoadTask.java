/*
 * Runnable that, when run, passes itself to Vmp.call1 index 620, carrying its ScreenVideoLoader in
 * the final loader field.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class ScreenVideoLoadTask implements Runnable {
    final ScreenVideoLoader loader;

    ScreenVideoLoadTask(ScreenVideoLoader loader) {
        super();
        this.loader = loader;
    }
    
    public void run() {
        Vmp.call1(620, new Object[]{this});
    }
    
}
