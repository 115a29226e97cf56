// Stand-in for AdMob's rewarded video.
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        loaded = request.fills(adUnitId);
        if (loaded) listener.onRewardedVideoAdLoaded();
        else listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    /**
     * Fires open, start, reward and close in one call, unlike AdMob, which reports them as the
     * user watches.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        log("shown");
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }

    public void pause() {
        log("paused");
    }

    public void resume() {
        log("resumed");
    }

    public void destroy() {
        log("destroyed");
    }

    private void log(String what) {
        Log.i("AdMob", "rewarded video " + what + " for " + adUnitId);
    }
}
