/*
 * Lists the stations of a StationList passed under the "stations" extra. It binds views with
 * findViewById and shows the list title. While the InfoView shows loading, it starts an
 * asynchronous fetch of station.path through ApiClient, with a StationCallback that reports to
 * resultCallback. When ad_type is "fb" in any letter case, it puts a 50-dp banner in both the top
 * and bottom ad layouts and loads an interstitial, which onBackPressed shows once ad_count reaches
 * ad_frequency.
 */
package com.talrelio.app.ui.home.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.talrelio.app.ui.views.InfoView;
import com.talrelio.app.ui.views.KHMoulTextView;

import network.ApiClient;

import db.StationCallback;
import db.StationRepository;

import callbacks.ResponseCallback;

import models.StationList;

import java.util.List;

import utils.PrefsStore;

import today.khmerpress.thaitvsi.R;

public class ChannelListActivity extends BaseActivity {

    public InfoView infoView;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public KHMoulTextView titleView;
    public InterstitialAd interstitialAd;
    public List itemList;
    public StationList station;
    public LinearLayout topAdLayout;
    public LinearLayout bottomAdLayout;

    public final ResponseCallback resultCallback = new ResponseCallback(20, this);

    public final BackClickListener backClickListener = new BackClickListener(7, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);

        currentActivity = this;

        // A StationList is expected here, because its title and path are read without a null
        // check.
        station = (StationList) getIntent().getSerializableExtra("stations");

        infoView = findViewById(R.id.info_view);
        backButton = findViewById(R.id.btn_back);
        recyclerView = findViewById(R.id.recycler_view);
        titleView = findViewById(R.id.txt_media_list_title);
        titleView.setText(station.title);
        bottomAdLayout = findViewById(R.id.layout_ad_bottom);
        topAdLayout = findViewById(R.id.layout_ad_top);

        // A TextView marquee scrolls only while the view is selected.
        titleView.setSelected(true);

        backButton.setOnClickListener(backClickListener);

        if (PrefsStore.getInstance(currentActivity).getString("ad_type").equalsIgnoreCase("fb")) {
            // Clearing both layouts first leaves exactly one banner in each.
            bottomAdLayout.removeAllViews();
            topAdLayout.removeAllViews();
            AdView adView = new AdView(currentActivity, StationRepository.getInstance(currentActivity).getBannerAdId(), AdSize.BANNER_HEIGHT_50);
            topAdLayout.addView(adView);
            adView.loadAd();
            AdView adView2 = new AdView(currentActivity, StationRepository.getInstance(currentActivity).getBannerAdId(), AdSize.BANNER_HEIGHT_50);
            bottomAdLayout.addView(adView2);
            adView2.loadAd();

            // Unlike ChannelActivity, this loads the interstitial whenever ad_type is fb, whatever
            // ad_count holds.
            interstitialAd = new InterstitialAd(ChannelListActivity.this, StationRepository.getInstance(currentActivity).getInterstitialAdId());
            interstitialAd.loadAd();
        }

        infoView.showLoading();

        StationRepository repository = StationRepository.getInstance(currentActivity);
        ApiClient.getApi()
                .getStations(station.path)
                .enqueue(new StationCallback(repository, resultCallback, 7));
    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so leaving goes through finish and the exit animation
        // below; ad_count returns to 0 only when the interstitial is shown.
        if (PrefsStore.getInstance(currentActivity).getString("ad_type").equalsIgnoreCase("fb")) {
            if (interstitialAd != null && interstitialAd.isAdLoaded() && PrefsStore.getInstance(currentActivity).getInt("ad_count") >=
                    PrefsStore.getInstance(currentActivity).getInt("ad_frequency")) {
                PrefsStore.getInstance(currentActivity).setInt(0, "ad_count");
                interstitialAd.show();
            }
        }
        currentActivity.finish();
        currentActivity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

    /**
     * Forwards the flag to the InfoView's loading state; it uses infoView, so it works only after
     * onCreate has assigned it.
     */
    public void showLoading(boolean isShowLoading) {
        infoView.setLoading(isShowLoading);
    }

}
