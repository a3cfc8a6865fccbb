/*
 * Forwards the download-status callbacks of an interstitial ad to Vmp.call1, one id per callback,
 * with this first so the handler can reach the InterstitialLoader stored in loader.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class InterstitialDownloadListener
implements TTAppDownloadListener {

    final InterstitialLoader loader;

    InterstitialDownloadListener(InterstitialLoader loader) {
        this.loader = loader;
    }

    public void onIdle() {
        Vmp.call1(625, new Object[]{this});
    }

    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // totalBytes and currBytes are autoboxed into Long objects, the same as the Long.valueOf
        // calls in the other download listeners.
        Vmp.call1(621, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName)
    {
        Vmp.call1(624, new Object[] {this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName)
    {
        Vmp.call1(622, new Object[] {this, totalBytes, currBytes, fileName, appName});
    }

    public void onDownloadFinished(long totalBytes, String fileName, String appName)
    {
        // There is no current byte count here, so the array holds this, the total and then the two
        // names.
        Vmp.call1(623, new Object[] {this, totalBytes, fileName, appName});
    }

    public void onInstalled(String fileName, String appName)
    {
        Vmp.call1(626, new Object[] {this, fileName, appName});
    }
}
