package com.dordetec.carrotFantasyTD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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
    static final String REAL_ID = "ca-app-pub-1/1";

    @Before
    public void builtInIds() {
        AdsService.bannerId = "YOUR_ADMOB_BANNER_ID";
        AdsService.bigAdId = "YOUR_ADMOB_INTERSTITIAL_ID";
        AdsService.vedioAdId = "YOUR_ADMOB_REWARDED_VIDEO_ID";
        AdsService.adBuddizAdId = "KEY";
    }

    // Starts the launcher activity with the given online params, as key, value pairs.
    static ActivityController<AppActivity> start(String... params) {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor config = app.getSharedPreferences("umeng_online_config", 0).edit().clear();
        for (int i = 0; i < params.length; i += 2) config.putString(params[i], params[i + 1]);
        config.commit();
        ShadowLog.clear();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, launcher).setup();
    }

    static String log() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (!item.tag.equals("LifecycleMonitor")) log.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void start_runsTheAdsInOrder() {
        assertSame(start().get(), AdsService.getContext());
        assertEquals("AdBuddiz: rewarded video shown for KEY\nAdsService: call ShowInterstitialAds\n"
                + "AdBuddiz: ad shown for KEY\nAdBuddiz: ad shown for KEY\n", log());
    }

    @Test
    public void onlineConfig_swapsNonEmptyIdsOnlyWhenIsdeadIsOne() {
        start("isdead", "1", "bannerid", REAL_ID, "bigid", "", "adBuddizAdId", "REMOTE");
        assertEquals(REAL_ID, AdsService.bannerId);
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", AdsService.bigAdId);
        assertTrue(log().contains("AdBuddiz: ad shown for REMOTE"));

        builtInIds();
        start("isdead", "0", "bannerid", REAL_ID, "adBuddizAdId", "REMOTE");
        assertEquals("YOUR_ADMOB_BANNER_ID", AdsService.bannerId);
        assertEquals("KEY", AdsService.adBuddizAdId);
    }

    @Test
    public void rewardedVideo_tellsTheGameWhenClosed() {
        AdsService.vedioAdId = REAL_ID;
        start();
        AdsService.ShowVedioAds();
        assertTrue(log().contains("AdMob: rewarded video shown for " + REAL_ID + "\ncocos2dcpp: onRewardedVideoAdClosedNative"));
    }

    @Test
    public void rewardedVideo_fallsBackToAdBuddizOnEachFailedLoad() {
        start();
        AdsService.ShowVedioAds();
        assertEquals(3, log().split("AdBuddiz: rewarded video shown").length);
    }

    @Test
    public void interstitial_showsAdMobsOrFallsBackToAdBuddiz() {
        start("isdead", "1", "bigid", REAL_ID);
        assertTrue(log().contains("AdMob: interstitial shown for " + REAL_ID));

        builtInIds();
        start();
        assertFalse(log().contains("AdMob: interstitial shown"));
        assertTrue(log().contains("AdBuddiz: ad shown"));
    }
}
