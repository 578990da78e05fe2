/* Stand-in for Google Mobile Ads: only the members the app calls; no network, it never fills. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
