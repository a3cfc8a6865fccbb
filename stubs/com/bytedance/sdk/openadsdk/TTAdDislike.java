package com.bytedance.sdk.openadsdk;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the ad SDK (not served): the dialog where the user says why an ad is unwanted. */
public class TTAdDislike {
    /**
     * The stub always offers these three fixed reasons, while the SDK's dislike dialog lists the
     * reasons that come with the ad.
     */
    private static final String[] REASONS = {"Not interested", "Seen too often", "Poor quality"};

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }

    private final Context context;
    private DislikeInteractionCallback callback;

    TTAdDislike(Context context) {
        this.context = context;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(context)
                .setItems(REASONS, (dialog, which) -> callback.onSelected(which, REASONS[which]))
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
