package com.talrelio.app.ui.home.activities;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import today.khmerpress.thaitvsi.R;

/**
 * ChannelActivity's native ad (0) and native banner ad (1): a loaded one is shown in its container,
 * and a failed one gives way to the rectangle banner.
 */
public class NativeAdsListener extends BannerAdListener implements NativeAdListener {

    public final ChannelActivity activity;
    public final int which;

    public NativeAdsListener(ChannelActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        ChannelActivity.loadBannerAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdLayout = activity.findViewById(which == 0 ? R.id.native_ad_container : R.id.native_banner_ad_container);
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
    }
}
