// Stand-in for the AdBuddiz SDK.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
    private static String publisherKey;
    private static boolean cached;

    public static void setPublisherKey(String key) {
        publisherKey = key;
    }

    public static void cacheAds(Activity activity) {
        cached = true;
    }

    /**
     * True right after cacheAds, unlike AdBuddiz, which must download first.
     */
    public static boolean isReadyToShowAd(Activity activity) {
        return cached;
    }

    public static void showAd(Activity activity) {
        Log.i("AdBuddiz", "ad shown for " + publisherKey);
    }

    public static class RewardedVideo {
        private static boolean fetched;

        public static void fetch(Activity activity) {
            fetched = true;
        }

        public static void show(Activity activity) {
            if (fetched) {
                fetched = false;
                Log.i("AdBuddiz", "rewarded video shown for " + publisherKey);
            }
        }
    }
}
