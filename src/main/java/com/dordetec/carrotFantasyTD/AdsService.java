/*
 * Connects several ad SDKs to one host Activity through static state. InitOnlineAdConfig stores
 * the activity and reads remote config parameters through MobclickAgent, which may replace the
 * built-in ad unit IDs. It then starts AdBuddiz and Vungle. InitVedioAd builds the rewarded video
 * ad, and the show methods post their work to the UI thread through the stored activity. If an
 * AdMob load fails, the code falls back to AdBuddiz. InitOnlineAdConfig must run before the other
 * entry points, and InitVedioAd must run before onPause, onResume and Destroy.
 */
package com.dordetec.carrotFantasyTD;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.umeng.analytics.MobclickAgent;
import com.vungle.publisher.VunglePub;

public class AdsService {

    private static RewardedVideoAd mVedioAd;
    static InterstitialAd admobBigAd;
    static AdView admobView;
    private static Context _context;
    private static Activity _act;
    final static String vungleAppId = "YOUR_VUNGLE_APP_ID";
    final static VunglePub vunglePub = VunglePub.getInstance();
    static boolean isInit = false;
    public static final String VibrationModeName = "IsVibration";
    public static final String SoundModeName = "IsSound";
    public static final String picName = "hy";
    public static final String devName = "happygame";

    /**
     * These are filled from remote config in InitOnlineAdConfig; isdead equal to "1" allows the ad
     * unit IDs below to be replaced.
     */
    public static String isadmob, isdead, isMoPubBanner, isMoPubBig, isbuddiz, isinmobi;
    public static String bannerId = "YOUR_ADMOB_BANNER_ID";
    public static String bigAdId = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String vedioAdId = "YOUR_ADMOB_REWARDED_VIDEO_ID";
    public static String adBuddizAdId = "YOUR_ADBUDDIZ_PUBLISHER_KEY";

    public static void InitOnlineAdConfig(Activity act) {
        setContext(act);
        _act = act;
        isadmob = MobclickAgent.getConfigParams(act, "admob");
        isdead = MobclickAgent.getConfigParams(act, "isdead");
        isMoPubBanner = MobclickAgent.getConfigParams(act, "ismopub");

        // A remote ID is used only when it is non-empty and differs from the current one, ignoring
        // case, so an empty remote value keeps the built-in ID.
        if (isdead.equals("1")) {
            String online_id = MobclickAgent.getConfigParams(act, "bannerid");
            if (!online_id.equals("") && !online_id.equalsIgnoreCase(bannerId)) {
                bannerId = online_id;
            }
            online_id = MobclickAgent.getConfigParams(act, "bigid");
            if (!online_id.equals("") && !online_id.equalsIgnoreCase(bigAdId)) {
                bigAdId = online_id;
            }

            online_id = MobclickAgent.getConfigParams(act, "adBuddizAdId");
            if (!online_id.equals("") && !online_id.equalsIgnoreCase(adBuddizAdId)) {
                adBuddizAdId = online_id;
            }
        }

        // Init Ads
        AdBuddiz.setPublisherKey(adBuddizAdId);
        // The publisher key is set first so that caching and fetching use any remote key chosen
        // above.
        AdBuddiz.cacheAds(act);
        AdBuddiz.RewardedVideo.fetch(act);
        vunglePub.init(act, vungleAppId);
    }

    /**
     * This reads _act, so InitOnlineAdConfig must have run first. The listener is registered
     * before the first load so that a load failure reaches the AdBuddiz fallback.
     */
    public static void InitVedioAd() {
        AppLovinSdk.initializeSdk(_act);
        mVedioAd = MobileAds.getRewardedVideoAdInstance(_act);
        mVedioAd.setRewardedVideoAdListener(vedioListener);
        loadRewardedVideoAd();
    }

    /**
     * This is implemented in native code and is invoked each time a rewarded video is closed.
     */
    public static native void onRewardedVideoAdClosedNative();

    static RewardedVideoAdListener vedioListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoStarted() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
            onRewardedVideoAdClosedNative();
        }

        @Override
        public void onRewarded(RewardItem reward) {
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            // Fall back to an AdBuddiz rewarded video
            AdBuddiz.RewardedVideo.show(_act);
            // Fetching again after showing prepares the next AdBuddiz video for a later failure.
            AdBuddiz.RewardedVideo.fetch(_act);
        }
    };

    private static void loadRewardedVideoAd() {
        // This is called once at init and again after every show, so a fresh video is requested
        // each time.
        mVedioAd.loadAd(vedioAdId, new AdRequest.Builder().build());
    }

    /**
     * The banner is wrapped in its own full RelativeLayout, pinned bottom-center and laid over the
     * content view. DestroyAdmobBannerAd depends on this two-level nesting.
     */
    public static void InitBannerAd(Activity act) {
        admobView = new AdView(act);
        admobView.setAdSize(AdSize.BANNER);
        admobView.setAdUnitId(bannerId);
        RelativeLayout.LayoutParams params = getLayoutParams(act);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        RelativeLayout layout = new RelativeLayout(act);
        layout.addView(admobView, params);
        ((ViewGroup) act.findViewById(android.R.id.content)).addView(layout);
        admobView.loadAd(new AdRequest.Builder().build());
    }

    public static void ShowVedioAds() {
        Log.i("AdsService", "call ShowVedioAds");
        // The show and reload run on the UI thread because this may be called from another thread.
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVedioAd.show();
                loadRewardedVideoAd();
            }
        });
    }

    public static void ShowInterstitialAds() {
        Log.i("AdsService", "call ShowInterstitialAds");

        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowInterstitialAdsUiThread();
            }
        });
    }

    /**
     * Each call creates a new InterstitialAd that shows itself from onAdLoaded, or shows an
     * AdBuddiz ad on load failure if one is ready. Whatever the load outcome, a ready AdBuddiz ad
     * is also shown right away.
     */
    public static void ShowInterstitialAdsUiThread() {
        admobBigAd = new InterstitialAd(_act);
        admobBigAd.setAdUnitId(bigAdId);
        admobBigAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (AdBuddiz.isReadyToShowAd(_act)) {
                    AdBuddiz.showAd(_act);
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (admobBigAd.isLoaded()) {
                    admobBigAd.show();
                }
            }
        });
        admobBigAd.loadAd(new AdRequest.Builder().build());
        if (AdBuddiz.isReadyToShowAd(_act)) {
            AdBuddiz.showAd(_act);
        }
    }

    /**
     * The null guard makes repeated calls no-ops. Clearing the field afterwards lets InitBannerAd
     * run again and lets onPause and onResume skip the banner.
     */
    public static void DestroyAdmobBannerAd() {
        if (admobView == null) return;
        ViewGroup layout = (ViewGroup) admobView.getParent();
        // The banner is removed from its wrapper, then the wrapper is removed from the content
        // view.
        layout.removeView(admobView);
        ((ViewGroup) layout.getParent()).removeView(layout);
        admobView.destroy();
        admobView = null;
    }

    /**
     * The banner is optional and so is null-checked, but mVedioAd is used unguarded.
     */
    public static void onPause() {
        if (admobView != null) admobView.pause();
        vunglePub.onPause();
        mVedioAd.pause();
    }

    public static void onResume() {
        if (admobView != null) admobView.resume();
        mVedioAd.resume();
        vunglePub.onResume();
    }

    public static void Destroy() {
        mVedioAd.destroy();
    }

    public static Context getContext() {
        return _context;
    }

    public static void setContext(Context context) {
        _context = context;
    }

    // Layout params for a 320x50 dp banner, converted to pixels
    static RelativeLayout.LayoutParams getLayoutParams(Activity act) {
        float density = act.getResources().getDisplayMetrics().density;
        final int adWidthPixels = (int) (320.0f * density + 0.5f);
        final int adHeightPixels = (int) (50.0f * density + 0.5f);
        return new RelativeLayout.LayoutParams(adWidthPixels, adHeightPixels);
    }
}
