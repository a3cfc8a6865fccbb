/*
 * Forwards app-download status for an express interstitial ad to Vmp.call1 under one id per
 * callback, with this first so the handler reaches the owning InterExpressLoader through loader.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class InterExpressDownloadListener
implements TTAppDownloadListener {

    final InterExpressLoader loader;

    InterExpressDownloadListener(InterExpressLoader loader) {
        this.loader = loader;
    }

    /**
     * Byte counts are boxed with Long.valueOf. onDownloadFinished omits the current count, and
     * onIdle and onInstalled carry no counts at all, so the array length differs from one callback
     * to another.
     */
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(614, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName});
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(615, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName});
    }

    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Vmp.call1(616, new Object[]{this, Long.valueOf(totalBytes), fileName, appName});
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(617, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName});
    }

    public void onIdle() {
        Vmp.call1(618, new Object[]{this});
    }

    public void onInstalled(String fileName, String appName) {
        Vmp.call1(619, new Object[]{this, fileName, appName});
    }
}
