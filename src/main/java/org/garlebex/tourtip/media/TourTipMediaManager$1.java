package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Runnable that captures a message string as val$msg. Its body runs through Vmp.call1 index 359.
 */
final class TourTipMediaManager$1 implements Runnable {
    final String val$msg;
    TourTipMediaManager$1(String msg) {
        super();
        val$msg = msg;
    }
    
    public void run() {
        Vmp.call1(359, new Object[]{this});
    }
}
