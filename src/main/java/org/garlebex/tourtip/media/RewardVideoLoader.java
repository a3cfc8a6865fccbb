/*
 * Preloads a rewarded video at init and plays it on request, either at once when one is held or
 * after a fresh load is cached. tryPlay stores the game's bean and callback, and every later event
 * of the ad answers them: shown, rewarded, closed or failed. Each play drops the held ad and
 * starts the next load, so at most one ad is held. A verified reward with no callback goes to the
 * game through the reward target kept in ScreenVideoLoader's static fields.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;

/**
 * Rewarded-video loader, shaped like ScreenVideoLoader: preloads at init, plays a loaded video on the
 * UI thread or loads it and plays it once cached. The verified reward answers the callback, or without
 * one goes to the game by ScreenVideoLoader.sendMessage.
 */
public class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {

    private TTAdNative mTTAdNative;
    private Activity mHost;

    //是否主动加载后立即播放
    private boolean isPlayOnLoad = false;
    private TTRewardVideoAd mTTRewardVideoAd;
    private ICallback callback;
    private CallbackBean cbInfo;

    public void init(Activity host) {
        mHost = host;
        mTTAdNative = TourTipMediaManager.getTTAdNative(host);
        // Starts a preload so a later tryPlay can often show without waiting.
        tryLoad();
    }

    private void tryLoad() {
        // Skips loading while an unplayed ad is held, so repeated calls do not replace it.
        if (mTTRewardVideoAd == null) {
            // The request itself is made on the UI thread.
            mHost.runOnUiThread(this::load);
        }
    }

    private void load() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constants.REWARDED_VIDEO_POS_ID).build();
        mTTAdNative.loadRewardVideoAd(adSlot, this);
    }

    public void tryPlay(CallbackBean bean, ICallback iCallback) {
        // Stored before playing or loading, because the ad's listener reads these fields when each
        // event arrives, not when the ad was loaded.
        cbInfo = bean;
        callback = iCallback;
        if (mTTRewardVideoAd != null) {
            play();
        } else {
            // Marks that the next cached ad must play; onRewardVideoCached clears the mark.
            isPlayOnLoad = true;
            tryLoad();
        }
    }

    private void play() {
        mHost.runOnUiThread(() -> {
            Log.d(TourTipMediaManager.TAG, "RewardVideoLoader -> play in UIThread");
            // Checked again on the UI thread, because an earlier play posted before this one may
            // already have cleared the ad.
            if (mTTRewardVideoAd != null) {
                mTTRewardVideoAd.showRewardVideoAd(mHost);
            }
            // Cleared after showing so the same ad is not shown twice, and so tryLoad, which loads
            // only when nothing is held, fetches the next one.
            mTTRewardVideoAd = null;
            tryLoad();
        });
    }

    @Override
    public void onError(int code, String message) {
        Log.e(TourTipMediaManager.TAG, "RewardVideoLoader error " + code + " " + message);
        // Cancels a pending play so a later preload that gets cached is not shown unasked.
        isPlayOnLoad = false;
        CallbackBean.answer(callback, cbInfo, CallbackBean.FAILED, code, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Held but not played here; playback waits for onRewardVideoCached or the next tryPlay.
        mTTRewardVideoAd = ad;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                CallbackBean.answer(callback, cbInfo, CallbackBean.SHOWN);
            }

            @Override
            public void onVideoComplete() {
                Log.d(TourTipMediaManager.TAG, "RewardVideoLoader -> video complete");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // An unverified reward answers nothing.
                if (!rewardVerify) {
                    return;
                }
                if (callback != null) {
                    CallbackBean.answer(callback, cbInfo, CallbackBean.REWARDED);
                } else {
                    ScreenVideoLoader.sendMessage(ScreenVideoLoader.rewardObject, ScreenVideoLoader.rewardFunction,
                            ScreenVideoLoader.rewardId);
                }
            }

            @Override
            public void onAdClose() {
                CallbackBean.answer(callback, cbInfo, CallbackBean.CLOSED);
            }
        });
    }

    @Override
    public void onRewardVideoCached() {
        // Plays only when tryPlay asked for it; a preload just stays held.
        if (isPlayOnLoad) {
            isPlayOnLoad = false;
            play();
        }
    }
}
