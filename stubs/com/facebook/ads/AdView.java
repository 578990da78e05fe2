/* Stand-in for the facebook ads SDK: the members the app calls; it never fills. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /**
     * Does nothing, so no callback fires; the real SDK fetches an ad.
     */
    public void loadAd() {
    }

    public void loadAd(AdViewLoadConfig config) {
    }

    public void destroy() {
        listener = null;
    }

    public class AdViewLoadConfig {

        public AdViewLoadConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
