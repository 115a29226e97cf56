/*
 * Runs AppActivity under Robolectric against the SDK stubs and checks AdsService through the log
 * lines those stubs write. Before each test builtInIds resets the static ad ids. start then writes
 * online params into the shared preferences that the MobclickAgent stub reads, clears the log and
 * launches the activity. log() keeps only the ad and engine lines for assertions.
 */
package com.dordetec.carrotFantasyTD;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Starts with ca-app-pub-, the only form the AdRequest stub fills, so ads with this id load
     * while the placeholder ids fail.
     */
    static final String REAL_ID = "ca-app-pub-1/1";

    /**
     * The ids are static, so without this reset values from an earlier test or its online config
     * would carry over.
     */
    @Before
    public void builtInIds() {
        AdsService.bannerId = "YOUR_ADMOB_BANNER_ID";
        AdsService.bigAdId = "YOUR_ADMOB_INTERSTITIAL_ID";
        AdsService.vedioAdId = "YOUR_ADMOB_REWARDED_VIDEO_ID";
        AdsService.adBuddizAdId = "YOUR_ADBUDDIZ_PUBLISHER_KEY";
    }

    // Starts the launcher activity with these online params: key, value, ...
    static ActivityController<AppActivity> start(String... params) {
        Context app = RuntimeEnvironment.getApplication();
        // clear drops params from an earlier start, so a key not passed reads as empty in the
        // MobclickAgent stub.
        SharedPreferences.Editor config = app.getSharedPreferences("umeng_online_config", 0).edit().clear();
        // Params go in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < params.length; i += 2) config.putString(params[i], params[i + 1]);
        config.commit();
        ShadowLog.clear();
        return Robolectric.buildActivity(AppActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    static String log() {
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // matches needs the whole tag to match, so Ad.* keeps AdMob, AdBuddiz and AdsService
            // lines.
            if (item.tag.matches("Ad.*|cocos2dcpp")) log += item.tag + ": " + item.msg + "\n";
        }
        return log;
    }

    @Test
    public void start_runsTheAdsInOrder() {
        AppActivity activity = start().get();
        assertEquals("android.intent.action.MAIN", activity.getIntent().getAction());
        assertSame(activity, AdsService.getContext());
        String shown = "AdBuddiz: ad shown for YOUR_ADBUDDIZ_PUBLISHER_KEY\n";
        assertEquals("AdBuddiz: rewarded video shown for YOUR_ADBUDDIZ_PUBLISHER_KEY\nAdsService: call ShowInterstitialAds\n"
                + shown + shown + "AdMob: rewarded video resumed for YOUR_ADMOB_REWARDED_VIDEO_ID\n", log());
    }

    @Test
    public void onlineConfig_swapsNonEmptyIdsOnlyWhenIsdeadIsOne() {
        start("isdead", "0", "bannerid", REAL_ID);
        assertEquals("YOUR_ADMOB_BANNER_ID", AdsService.bannerId);
        start("isdead", "1", "bannerid", REAL_ID, "bigid", "", "adBuddizAdId", "REMOTE");
        assertEquals(REAL_ID + " YOUR_ADMOB_INTERSTITIAL_ID REMOTE",
                AdsService.bannerId + " " + AdsService.bigAdId + " " + AdsService.adBuddizAdId);
    }

    @Test
    public void rewardedVideo_fallsBackToAdBuddizOnEachFailedLoad() {
        start();
        AdsService.ShowVedioAds();
        // split gives one more piece than matches, so 3 means two rewarded videos shown: one
        // during start and one after this call.
        assertEquals(3, log().split("AdBuddiz: rewarded video shown").length);
    }

    @Test
    public void rewardedVideo_tellsTheGameWhenClosed() {
        AdsService.vedioAdId = REAL_ID;
        start();
        AdsService.ShowVedioAds();
        // Requires the closed callback line to follow the show line directly.
        assertTrue(log().contains("video shown for " + REAL_ID + "\ncocos2dcpp: onRewardedVideoAdClosedNative"));
    }

    @Test
    public void interstitial_showsAdMobsWhenTheIdFills() {
        start("isdead", "1", "bigid", REAL_ID);
        assertTrue(log().contains("AdMob: interstitial shown for " + REAL_ID));
    }

    @Test
    public void banner_isShownOverTheGameAndTakenAway() {
        // hdpi has density 1.5, so a 320x50 banner becomes 480x75 pixels.
        RuntimeEnvironment.setQualifiers("hdpi");
        AppActivity activity = start().get();
        AdsService.InitBannerAd(activity);
        View banner = AdsService.admobView;
        assertTrue(banner.isAttachedToWindow());
        assertEquals("480x75", banner.getLayoutParams().width + "x" + banner.getLayoutParams().height);
        View layout = (View) banner.getParent();
        AdsService.DestroyAdmobBannerAd();
        assertNull(banner.getParent());
        // The banner's parent layout is detached as well, not just the banner.
        assertNull(layout.getParent());
        assertNull(AdsService.admobView);
    }

    @Test
    public void lifecycle_reachesTheRewardedVideo() {
        ActivityController<AppActivity> activity = start();
        // Drops the launch lines so only lifecycle lines remain.
        ShadowLog.clear();
        activity.pause().resume().pause().stop().destroy();
        // Each matching AdMob line becomes its verb, so stop must log nothing and any other line
        // makes the match fail.
        assertEquals("paused resumed paused destroyed ", log().replaceAll("AdMob: rewarded video (\\w+) for \\S+\n", "$1 "));
    }
}
