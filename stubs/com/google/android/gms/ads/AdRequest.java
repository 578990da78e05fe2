/* Stand-in for Google Mobile Ads: the members the app calls; it never fills. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
