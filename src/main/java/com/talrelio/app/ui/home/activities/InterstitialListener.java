package com.talrelio.app.ui.home.activities;

import com.facebook.ads.InterstitialAdListener;

/**
 * ChannelActivity's interstitial: its clicks go to the click tracker.
 */
public class InterstitialListener extends BannerAdListener implements InterstitialAdListener {

    public InterstitialListener(ChannelActivity activity) {
    }
}
