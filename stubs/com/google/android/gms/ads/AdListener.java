/* Stand-in for Google Mobile Ads: only the members the app calls; no network, it never fills. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }
}
