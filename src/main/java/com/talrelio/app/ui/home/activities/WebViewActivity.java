/*
 * Shows a Station's web page. onCreate reads the Station from the intent, sets the title, keeps
 * the screen on, enables JavaScript and media autoplay, and loads station.url straight into a
 * WebView with a stock WebChromeClient. Unlike the movie player it loads a URL rather than inline
 * HTML, sets no cookie policy, and attaches the back listener only to the button. Back presses
 * finish with the hold/exit animation, and orientation changes hide the toolbar and ad strips in
 * landscape and show them in portrait.
 */
package com.talrelio.app.ui.home.activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.talrelio.app.ui.views.KHMoulTextView;

import models.Station;

import web.CustomWebViewClient;

import utils.PrefsStore;

import today.khmerpress.thaitvsi.R;

public class WebViewActivity extends BaseActivity {

    public Station station;
    public WebView webView;
    public LinearLayout adTopLayout;
    public Toolbar toolBar;
    public LinearLayout adBottomLayout;
    public ImageView backButton;

    public final BackClickListener backListener = new BackClickListener(12, this);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        currentActivity = this;
        // The extra key is "stations"; a missing extra leaves station null and getName() below
        // throws.
        station = (Station) getIntent().getSerializableExtra("stations");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        toolBar = findViewById(R.id.tool_bar);

        backButton = findViewById(R.id.btn_back);

        KHMoulTextView mediaTitleView = findViewById(R.id.txt_media_list_title);
        mediaTitleView.setText(station.getName());

        webView = findViewById(R.id.web_view);

        adBottomLayout = findViewById(R.id.layout_ad_bottom);
        adTopLayout = findViewById(R.id.layout_ad_top);

        backButton.setOnClickListener(backListener);

        /************** WebView Configuration **************/
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // The stock WebChromeClient is used here; no fullscreen-video layouts are supplied as in
        // WebPlayerActivity.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new CustomWebViewClient(3, this));
        // The URL is loaded after both clients are set, so the first navigation already goes
        // through them.
        webView.loadUrl(station.url);
        /************** WebView Configuration **************/

        PrefsStore.getInstance(currentActivity).getString("ad_status").equals("1");

    }

    @Override
    public void onBackPressed() {

        currentActivity.finish();
        // Called straight after finish() so the animations apply to this close; the superclass
        // back handling is not invoked.
        currentActivity.overridePendingTransition(R.anim.hold, R.anim.exit);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // As in the player, orientation values other than landscape or portrait change nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            toolBar.setVisibility(View.GONE);
            adTopLayout.setVisibility(View.GONE);
            adBottomLayout.setVisibility(View.GONE);

        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            toolBar.setVisibility(View.VISIBLE);
            adTopLayout.setVisibility(View.VISIBLE);
            adBottomLayout.setVisibility(View.VISIBLE);

        }

    }
}
