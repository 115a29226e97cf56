// Stand-in for the Vungle SDK: no ads are served.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {

    public static VunglePub getInstance() {
        return new VunglePub();
    }

    public void init(Context context, String appId) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
