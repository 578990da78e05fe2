/*
 * Shows a movie in a WebView that can go fullscreen. onCreate reads the Movie from the intent,
 * sets the title, wires the back listener and enables JavaScript, media autoplay and cookies, then
 * loads inline HTML holding an iframe built from the movie's fileId. Fullscreen video goes to a
 * VideoChromeClient, which gets the normal layout, the video layout and a loading view, and whose
 * fullscreen-toggle callback is set before it is attached. The screen stays on while the window is
 * shown, and onConfigurationChanged hides the toolbar and both ad strips in landscape and restores
 * them in portrait.
 */
package com.talrelio.app.ui.home.activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.talrelio.app.ui.views.KHMoulTextView;
import com.talrelio.app.ui.views.VideoEnabledWebView;

import callbacks.ResponseCallback;

import compat.CookieHelper;

import models.Movie;

import player.VideoChromeClient;

import web.CustomWebViewClient;

import utils.PrefsStore;

import today.khmerpress.thaitvsi.R;

public class WebPlayerActivity extends BaseActivity {

    public Movie movie;
    public VideoEnabledWebView webView;
    public LinearLayout adTopLayout;
    public Toolbar toolBar;
    public LinearLayout adBottomLayout;
    public LinearLayout contentLayout;
    public ImageView backButton;

    public final BackClickListener backListener = new BackClickListener(11, this);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_player);

        currentActivity = this;
        // The intent must carry a Movie under "movie"; if it is absent the cast yields null and
        // the title line below throws a NullPointerException.
        movie = (Movie) getIntent().getSerializableExtra("movie");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        toolBar = findViewById(R.id.tool_bar);

        backButton = findViewById(R.id.btn_back);

        KHMoulTextView mediaTitleView = findViewById(R.id.txt_media_list_title);
        mediaTitleView.setText(movie.title);

        webView = findViewById(R.id.web_view);

        adBottomLayout = findViewById(R.id.layout_ad_bottom);
        adTopLayout = findViewById(R.id.layout_ad_top);
        contentLayout = findViewById(R.id.layout);

        backButton.setOnClickListener(backListener);
        // One listener instance serves both the back button and the content layout, so a click on
        // either reaches the same handler.
        contentLayout.setOnClickListener(backListener);

        /************** WebView Configuration **************/
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        // Together with the wide viewport setting, the page is laid out at its viewport width and
        // zoomed out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Lets the embedded player start media without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        CookieManager.getInstance().setAcceptCookie(true);

        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieHelper.setAcceptThirdPartyCookies(CookieManager.getInstance(), webView);
        }

        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        // Inflated with a null parent, so layout attributes on that layout's root are not applied
        // here.
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);

        VideoChromeClient webChromeClient = new VideoChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        webChromeClient.toggledFullscreenCallback = new ResponseCallback(21, this);
        webView.setWebChromeClient(webChromeClient);

        webView.setWebViewClient(new CustomWebViewClient(2, this));
        // The iframe takes 100% of the WebView's width and height, and the movie's fileId is
        // spliced into its source path.
        String htmlSourceCode = "<iframe src=\"https://drive.google.com/file/d/"+ movie.fileId +"/preview\" width=\"100%\" height=\"100%\"></iframe>";
        webView.loadData(htmlSourceCode, "text/html", "utf-8");
        /************** WebView Configuration **************/

        PrefsStore.getInstance(currentActivity).getString("ad_status").equals("1");

    }

    @Override
    public void onBackPressed() {

        currentActivity.finish();
        // Must follow finish() directly so the hold/exit animations replace the default close
        // transition; the superclass back handling is not invoked.
        currentActivity.overridePendingTransition(R.anim.hold, R.anim.exit);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Called only when the activity handles orientation changes itself, otherwise the activity
        // is recreated; orientations other than landscape or portrait leave visibility unchanged.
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
