package org.garlebex.tourtip.media;

import android.util.Log;

class ScreenVideoLoader$2 implements Runnable {
    final ScreenVideoLoader this$0;

    ScreenVideoLoader$2(ScreenVideoLoader screenVideoLoader) {
        super();
        this$0 = screenVideoLoader;
    }
    
    public void run() {
        Log.d("TourTip", "ScreenVideoLoader -> play" +  " in UIThread");
        // Locks this runnable, not the loader, so it only excludes other runs of this same
        // instance.
        synchronized(this) {
            if (ScreenVideoLoader.access$100(this$0) != null) {
                ScreenVideoLoader.access$100(this$0).showFullScreenVideoAd( ScreenVideoLoader.access$200(this$0));
            } else {
                Log.e("TourTip", "ScreenVideoLoader -> play on NULL");
            }
            // Cleared even when nothing was shown, so tryLoad always starts from an empty slot and
            // the same ad object is not shown twice here.
            ScreenVideoLoader.access$102(this$0, null);
            this$0.tryLoad();
        }
    }
}
