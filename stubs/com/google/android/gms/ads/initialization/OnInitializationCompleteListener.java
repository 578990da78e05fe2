/* Stand-in for Google Mobile Ads: only the members the app calls; no network, it never fills. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
