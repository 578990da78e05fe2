/* Stand-in for the facebook ads SDK: the members the app calls; it never fills. */
package com.facebook.ads;

import android.content.Context;

public class NativeAdBase implements Ad {

    public NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    /**
     * Fetches nothing, unlike the real SDK; tests call listener methods themselves.
     */
    public void loadAd(NativeLoadAdConfig config) {
    }

    public void destroy() {
        listener = null;
    }

    public class NativeLoadAdConfig {

        public NativeLoadAdConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
