/*
 * Forwards the game activity's lifecycle to AdsService. onCreate first loads the remote config,
 * which stores the activity, then sets up rewarded video and then requests an interstitial. Pause,
 * resume and destroy are passed on.
 */
package com.dordetec.carrotFantasyTD;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsService.InitOnlineAdConfig(this);
        AdsService.InitVedioAd();
        AdsService.ShowInterstitialAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdsService.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsService.onResume();
    }

    @Override
    protected void onDestroy() {
        AdsService.Destroy();
        super.onDestroy();
    }
}
