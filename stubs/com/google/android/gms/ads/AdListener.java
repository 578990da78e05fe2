/* Stand-in for Google Mobile Ads: the members the app calls; it never fills. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }
}
