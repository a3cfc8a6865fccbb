package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK (not served): what the stand-in ads share. Their view is a plain
 * placeholder naming the slot. It is shown once attached to a window; a click goes to the ad's
 * listener and, with a download listener set, downloads and installs the advertised app; a long
 * click opens the dislike dialog when the ad has one.
 */
abstract class PlaceholderAd {
    static final int TYPE_DOWNLOAD = 4;

    final AdSlot slot;
    final TextView view;
    TTAdDislike dislike;
    private TTAppDownloadListener downloadListener;

    PlaceholderAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new TextView(context);
        view.setText("AD " + slot.getCodeId());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(21, 101, 192));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setOnClickListener(v -> {
            onClick();
            download();
        });
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.showDislikeDialog();
            }
            return dislike != null;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                onShow();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    void onShow() {
    }

    void onClick() {
    }

    void onDismiss() {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    private void download() {
        if (downloadListener != null) {
            String file = slot.getCodeId() + ".apk";
            downloadListener.onDownloadActive(100, 50, file, file);
            downloadListener.onDownloadFinished(100, file, file);
            downloadListener.onInstalled(file, file);
        }
    }

    /** Shows the view in a dialog over the activity; closing the dialog dismisses the ad. */
    void showDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onDismiss());
        dialog.show();
    }

    static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
