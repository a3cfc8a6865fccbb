package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class ScreenVideoLoader$1 implements Runnable {
    final ScreenVideoLoader this$0;

    ScreenVideoLoader$1(ScreenVideoLoader screenVideoLoader) {
        super();
        this$0 = screenVideoLoader;
    }
    
    /**
     * The body runs through Vmp.call1 index 620, passing only this runner.
     */
    public void run() {
        Vmp.call1(620, new Object[]{this});
    }
    
}
