/*
 * Routes app-download status for an express banner ad to Vmp.call1, each callback under its own id
 * and with an array starting with this, so the handler reaches the owning BannerExpressLoader
 * through loader.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class BannerExpressDownloadListener
implements TTAppDownloadListener
{

    final BannerExpressLoader loader;

    BannerExpressDownloadListener(BannerExpressLoader loader)
    {
        this.loader = loader;
    }

    /**
     * Both byte counts are boxed with Long.valueOf and placed after this, followed by the file and
     * app names, the same layout the failed and paused callbacks use.
     */
    public void onDownloadActive(long totalBytes, long currBytes, String filename, String appName) {
        Vmp.call1(635, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), filename, appName});
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(636, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName});
    }

    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Vmp.call1(637, new Object[]{this, Long.valueOf(totalBytes), fileName, appName});
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(638, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName});
    }

    public void onIdle() {
        Vmp.call1(639, new Object[]{this});
    }

    public void onInstalled(String fileName, String appName) {
        Vmp.call1(640, new Object[]{this, fileName, appName});
    }
}
