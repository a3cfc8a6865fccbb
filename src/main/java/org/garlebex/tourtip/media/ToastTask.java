package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Runnable that captures a message string in msg. Its body runs through Vmp.call1 index 359.
 */
final class ToastTask implements Runnable {
    final String msg;
    ToastTask(String msg) {
        super();
        this.msg = msg;
    }
    
    public void run() {
        Vmp.call1(359, new Object[]{this});
    }
}
