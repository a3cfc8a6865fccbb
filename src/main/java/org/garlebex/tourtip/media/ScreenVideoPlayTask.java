/*
 * Runnable that shows the loader's held full-screen ad on the loader's host Activity, logs an
 * error when no ad is held, and in both cases clears the held ad and calls tryLoad.
 */
package org.garlebex.tourtip.media;

import android.util.Log;

class ScreenVideoPlayTask implements Runnable {
    final ScreenVideoLoader loader;

    ScreenVideoPlayTask(ScreenVideoLoader loader) {
        super();
        this.loader = loader;
    }
    
    public void run() {
        Log.d("TourTip", "ScreenVideoLoader -> play" +  " in UIThread");
        // Locks on this task rather than on the loader, so only runs of the same task instance are
        // serialized against each other.
        synchronized(this) {
            if (ScreenVideoLoader.getTTScreenVideoAd(loader) != null) {
                ScreenVideoLoader.getTTScreenVideoAd(loader).showFullScreenVideoAd( ScreenVideoLoader.getHost(loader));
            } else {
                Log.e("TourTip", "ScreenVideoLoader -> play on NULL");
            }
            ScreenVideoLoader.setTTScreenVideoAd(loader, null);
            loader.tryLoad();
        }
    }
}
