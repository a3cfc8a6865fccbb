/*
 * Receives the ad SDK's download-progress callbacks for a full-screen video ad and forwards each
 * one, with its arguments, to Vmp.call1 under indices 414 to 419. Each call puts this listener
 * first in the argument array, so the delegated code can reach the owning ScreenVideoLoader
 * through the loader field.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class ScreenVideoDownloadListener implements TTAppDownloadListener {
    /**
     * Set once in the constructor and final, so a listener stays tied to a single loader for its
     * whole life.
     */
    final ScreenVideoLoader loader;

    ScreenVideoDownloadListener(ScreenVideoLoader loader) {
        super();
        this.loader = loader;
    }

    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The two byte counts are autoboxed to Long and placed in the array in the order total,
        // current, file name, app name.
        Vmp.call1(414, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(415, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Vmp.call1(416, new Object[]{this, totalBytes, fileName, appName});
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(417, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    public void onIdle() {
        Vmp.call1(418, new Object[]{this});
    }

    public void onInstalled(String fileName, String appName) {
        Vmp.call1(419, new Object[]{this, fileName, appName});
    }
}
