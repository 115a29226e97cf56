// Stand-in for AdMob's ad request: ids of AdMob's form are filled.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public boolean fills(String adUnitId) {
        return adUnitId.startsWith("ca-app-pub-");
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
