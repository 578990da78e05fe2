/*
 * Shows one Station passed under the "stations" extra: its title in the toolbar, its description,
 * name and logo. The watch-live button is hidden when the repository's watchLiveStatus is 1. Views
 * are bound by hand into an ActivityChannelBinding, which fails fast with the missing view's
 * resource name. When the stored ad_status is "1", it loads a native banner and a native ad with
 * randomly chosen placement ids, and also an interstitial once ad_count reaches ad_frequency.
 * onBackPressed shows that interstitial and resets ad_count. The top and bottom click views appear
 * only once the daily ad_clicks count reaches ad_click_allowed, and onDestroy releases the ads.
 */
package com.talrelio.app.ui.home.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.appbar.AppBarLayout;
import com.talrelio.app.ui.views.KHBTextView;
import com.talrelio.app.ui.views.KHMoulTextView;
import com.talrelio.app.ui.views.KHTextView;

import db.StationRepository;

import today.khmerpress.thaitvsi.databinding.ActivityChannelBinding;

import models.Station;

import java.util.ArrayList;
import java.util.Random;

import utils.PrefsStore;

import today.khmerpress.thaitvsi.R;

import today.khmerpress.thaitvsi.databinding.ToolbarBinding;

public class ChannelActivity extends BaseActivity {

    public ActivityChannelBinding binding;
    public final String className = this.getClass().getSimpleName();

    public Station station;

    /**
     * Value written to ad_count when the interstitial is shown on back press, restarting the count
     * toward ad_frequency.
     */
    public static final int DEFAULT_VALUE = 0;

    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    /**
     * The ads are kept in fields so that onDestroy can release them.
     */
    public com.facebook.ads.NativeAd nativeAd;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;

    /**
     * Replaces anything in layoutAdBottom with one 250-dp rectangle banner built from the
     * repository's rectangle ad id, so repeated calls leave a single banner, which onDestroy finds
     * as child 0. It reads activity.binding, so it may run only after onCreate has set that field.
     */
    public static void loadBannerAd(ChannelActivity activity) {
        activity.binding.layoutAdBottom.removeAllViews();
        BaseActivity currentActivity = activity.currentActivity;
        AdView adView = new AdView(currentActivity, StationRepository.getInstance(currentActivity).getRectangleAdId(), AdSize.RECTANGLE_HEIGHT_250);
        activity.binding.layoutAdBottom.addView(adView);
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(new BannerAdListener())
                .build();
        adView.loadAd(loadAdConfig);
    }

    /**
     * Shared back-button listener; the same ClickListener class, built with codes 0 and 1, serves
     * the two buttons below.
     */
    public final ClickListener clickListener = new ClickListener(this, 2);


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated without a parent, and its root must be a LinearLayout, the type
        // the binding takes.
        View root = inflater.inflate(R.layout.activity_channel, null, false);
        LinearLayout rootLayout = (LinearLayout) root;

        // Bind the views by hand; the first missing view is reported by its resource name
        int missingId;
        ActivityChannelBinding bound = null;
        // Each lookup sets missingId before it searches. For example, a layout lacking txt_info
        // breaks at that step, and the exception below names txt_info.
        bind:
        {
            missingId = R.id.bottom_click;
            View bottomClick = ViewBindings.findChildViewById(root, missingId);
            if (bottomClick == null) {
                break bind;
            }
            missingId = R.id.btn_view;
            TextView btnView = ViewBindings.findChildViewById(root, missingId);
            if (btnView == null) {
                break bind;
            }
            missingId = R.id.btn_watch_live;
            TextView btnWatchLive = ViewBindings.findChildViewById(root, missingId);
            if (btnWatchLive == null) {
                break bind;
            }
            missingId = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(root, missingId);
            if (content == null) {
                break bind;
            }
            missingId = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(root, missingId);
            if (imgLogo == null) {
                break bind;
            }
            missingId = R.id.layout_ad_bottom;
            LinearLayout layoutAdBottom = ViewBindings.findChildViewById(root, missingId);
            if (layoutAdBottom == null) {
                break bind;
            }
            missingId = R.id.layout_ad_top;
            // The six views from layout_ad_top to native_banner_ad_container must exist, but they
            // are only checked and are not passed to the binding.
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.layout_live;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.layout_view;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.my_template;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.native_ad_container;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.native_banner_ad_container;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.tool_bars;
            View toolBars = ViewBindings.findChildViewById(root, missingId);
            if (toolBars == null) {
                break bind;
            }
            missingId = R.id.btn_back;
            // The back button, toolbar and title are searched within tool_bars rather than the
            // whole layout, and that container is cast to AppBarLayout for the ToolbarBinding.
            ImageView btnBack = ViewBindings.findChildViewById(toolBars, missingId);
            if (btnBack == null) {
                break bind;
            }
            missingId = R.id.tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(toolBars, missingId);
            if (toolbar == null) {
                break bind;
            }
            missingId = R.id.txt_media_list_title;
            KHMoulTextView txtMediaListTitle = ViewBindings.findChildViewById(toolBars, missingId);
            if (txtMediaListTitle == null) {
                break bind;
            }
            ToolbarBinding toolbarBinding = new ToolbarBinding((AppBarLayout) toolBars, btnBack, toolbar, txtMediaListTitle);
            missingId = R.id.top_click;
            View topClick = ViewBindings.findChildViewById(root, missingId);
            if (topClick == null) {
                break bind;
            }
            missingId = R.id.txt_info;
            KHTextView txtInfo = ViewBindings.findChildViewById(root, missingId);
            if (txtInfo == null) {
                break bind;
            }
            missingId = R.id.txt_name;
            KHBTextView txtName = ViewBindings.findChildViewById(root, missingId);
            if (txtName == null) {
                break bind;
            }
            bound = new ActivityChannelBinding(rootLayout, bottomClick, btnView, btnWatchLive, content, imgLogo,
                    layoutAdBottom, toolbarBinding, topClick, txtInfo, txtName);
        }
        // bound stays null only when a break left the block, so missingId holds the id that
        // failed.
        if (bound == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = bound;
        // The content is set only after every required view has been found.
        setContentView(rootLayout);

        currentActivity = this;

        // A Station must be sent under "stations", because the next lines read it without a null
        // check.
        station = (Station) getIntent().getSerializableExtra("stations");
        binding.toolBars.txtMediaListTitle.setText(station.getTitle());
        binding.txtInfo.setText(station.description);
        binding.txtName.setText(station.getName());

        // The logo URL is trimmed of surrounding whitespace, and the launcher icon shows while the
        // image loads and if the load fails.
        com.bumptech.glide.Glide.with(this)
                .load(station.logo.trim())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(binding.imgLogo);

        // A watchLiveStatus of 1 hides the watch-live button; any other value shows it.
        binding.btnWatchLive.setVisibility(StationRepository.getInstance(currentActivity).watchLiveStatus == 1 ? View.GONE : View.VISIBLE);

        binding.toolBars.btnBack.setOnClickListener(clickListener);

        binding.btnWatchLive.setOnClickListener(new ClickListener(this, 0));
        binding.btnView.setOnClickListener(new ClickListener(this, 1));

        // Ads load only when ad_status is exactly "1"; this check is case-sensitive, unlike the
        // date check in the application class.
        if (PrefsStore.getInstance(currentActivity).getString("ad_status").equals("1")) {
            String placeId = "";
            StationRepository repository = StationRepository.getInstance(ChannelActivity.this);
            try {
                // nextInt(size) gives an index from 0 to size-1, so with three ids any of indexes
                // 0, 1 or 2 may be picked on each creation. An empty list makes nextInt(0) throw,
                // which lands in the catch below.
                Random random = new Random();
                ArrayList ids = repository.nativeBannerIds;
                placeId = (String) ids.get(random.nextInt(ids.size()));
            } catch (Exception e) {
                // no placement id available: the ad is loaded with an empty id
            }
            nativeBannerAd = new com.facebook.ads.NativeBannerAd(this, placeId);
            // The banner listener gets 1 and the native ad listener below gets 0, and both are
            // bound to this activity.
            NativeAdsListener nativeAdListener = new NativeAdsListener(this, 1);
            com.facebook.ads.NativeBannerAd.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .build();
            nativeBannerAd.loadAd(loadAdConfig);

            String nativePlaceId = "";
            repository = StationRepository.getInstance(ChannelActivity.this);
            try {
                Random random = new Random();
                ArrayList ids = repository.nativeAdIds;
                // This id is drawn from nativeAdIds independently of the banner's id.
                nativePlaceId = (String) ids.get(random.nextInt(ids.size()));
            } catch (Exception e) {
                // no placement id available: the ad is loaded with an empty id
            }
            nativeAd = new com.facebook.ads.NativeAd(this, nativePlaceId);
            NativeAdsListener nativeAdListener2 = new NativeAdsListener(this, 0);
            com.facebook.ads.NativeAd.NativeLoadAdConfig loadAdConfig2 = nativeAd.buildLoadAdConfig()
                    .withAdListener(nativeAdListener2)
                    .build();
            nativeAd.loadAd(loadAdConfig2);

            // The interstitial is loaded only when ad_count has reached ad_frequency: a count of 3
            // with a frequency of 3 loads it, and a count of 2 does not. This method does not
            // change ad_count.
            if (PrefsStore.getInstance(currentActivity).getInt("ad_count") >= PrefsStore.getInstance(currentActivity).getInt("ad_frequency")) {
                interstitialAd = new InterstitialAd(ChannelActivity.this, StationRepository.getInstance(currentActivity).getInterstitialAdId());
                InterstitialAd.InterstitialLoadAdConfig loadAdConfig_inter = interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(ChannelActivity.this)).build();
                interstitialAd.loadAd(loadAdConfig_inter);
            }

        }

        // ad_clicks is zeroed each new day by the application class. With ad_click_allowed set to
        // 5, a count of 5 or more shows both click views, and a count of 4 hides them.
        if (PrefsStore.getInstance(ChannelActivity.this).getInt("ad_clicks") >= PrefsStore.getInstance(ChannelActivity.this).getInt("ad_click_allowed")) {
            binding.topClick.setVisibility(View.VISIBLE);
            binding.bottomClick.setVisibility(View.VISIBLE);
        } else {
            binding.topClick.setVisibility(View.GONE);
            binding.bottomClick.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        int adCounts = PrefsStore.getInstance(currentActivity).getInt("ad_count");
        int freqAds = PrefsStore.getInstance(currentActivity).getInt("ad_frequency");
        // Shows the interstitial only if onCreate created it, it has finished loading, and
        // ad_count still meets ad_frequency. ad_count goes back to DEFAULT_VALUE just before show,
        // so the next interstitial waits for the count to climb again.
        if (interstitialAd != null && interstitialAd.isAdLoaded() && adCounts >= freqAds) {
            PrefsStore.getInstance(currentActivity).setInt(DEFAULT_VALUE, "ad_count");
            interstitialAd.show();
        }

        // The hold and exit animations replace the default transition for leaving this screen.
        currentActivity.finish();
        currentActivity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

    @Override
    protected void onDestroy() {
        // The ads hold this activity as their context, so they are destroyed with it.
        if (nativeAd != null) nativeAd.destroy();
        if (nativeBannerAd != null) nativeBannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // loadBannerAd leaves only its banner in layoutAdBottom, so child 0 is that banner when
        // one was added.
        View banner = binding.layoutAdBottom.getChildAt(0);
        if (banner instanceof AdView) ((AdView) banner).destroy();
        super.onDestroy();
    }

}
