/*
 * A com.facebook.ads listener whose error and load handlers are empty. Clicks reach the tracker
 * through ContextHolder, since this listener is given no context; NativeAdsListener overrides the
 * empty handlers.
 */
package com.talrelio.app.ui.home.activities;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import utils.ContextHolder;

import ads.ServiceLocator;

/**
 * ChannelActivity's rectangle banner: its clicks go to the click tracker.
 */
public class BannerAdListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        // ContextHolder.init must have run before a click arrives.
        ServiceLocator.getClickTracker(ContextHolder.context).trackClick();
    }
}
