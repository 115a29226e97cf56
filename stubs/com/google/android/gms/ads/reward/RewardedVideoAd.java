// Stand-in for AdMob's rewarded video: it loads or fails at once, and a loaded one plays through when shown.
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

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i("AdMob", "rewarded video shown for " + adUnitId);
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }

    public void pause() {
        Log.i("AdMob", "rewarded video paused for " + adUnitId);
    }

    public void resume() {
        Log.i("AdMob", "rewarded video resumed for " + adUnitId);
    }

    public void destroy() {
        Log.i("AdMob", "rewarded video destroyed for " + adUnitId);
    }
}
