/*
 * Forwards the status callbacks of a banner ad's app download to Vmp.call1, one id per callback,
 * passing this first so the handler can reach the owning BannerLoader through loader. Byte counts
 * are boxed with Long.valueOf because the argument array holds only objects.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class BannerDownloadListener
implements TTAppDownloadListener
{

    final BannerLoader loader;

    BannerDownloadListener(BannerLoader loader)
    {
        this.loader = loader;
    }

    public void onDownloadActive(long totalBytes, long currBytes, String filename, String appName) {
        Vmp.call1(445, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), filename, appName});
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(446, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName});
    }

    /**
     * Unlike the active, failed and paused callbacks, finished carries no current byte count, so
     * its array has one element fewer: this, the total, then the file and app names.
     */
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Vmp.call1(447, new Object[]{this, Long.valueOf(totalBytes), fileName, appName});
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(448, new Object[]{this, Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName});
    }

    public void onIdle() {
        Vmp.call1(449, new Object[]{this});
    }

    public void onInstalled(String fileName, String appName) {
        Vmp.call1(450, new Object[]{this, fileName, appName});
    }
}
