/*
 * Checks single screens under Robolectric, each opened through Host with a sample station or
 * movie. It covers the channel's texts, buttons and ads, the station web page, and the movie
 * player, where landscape or fullscreen hides the bars. It also covers the ad-click limit that
 * covers banners. Ads are driven through the preferences ad_count, ad_status and ad_clicks and
 * through the stub SDKs' public listener fields, because the stub ads never load by themselves.
 */
package com.talrelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebChromeClient;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.talrelio.app.ui.home.activities.ChannelActivity;
import com.talrelio.app.ui.home.activities.MainActivity;
import com.talrelio.app.ui.home.activities.WebPlayerActivity;
import com.talrelio.app.ui.home.activities.WebViewActivity;
import com.talrelio.app.ui.home.fragments.BooksFragment;

import db.StationRepository;

import models.Station;

import utils.PrefsStore;

import models.Movie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import today.khmerpress.thaitvsi.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Robolectric gives each test a new application, so these preferences start empty in every
     * test.
     */
    private final PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());

    private static void assertShown(int visibility, View... views) {
        for (View view : views) {
            assertEquals(visibility, view.getVisibility());
        }
    }

    /**
     * The toolbar and both ad bars must share one visibility, because landscape and fullscreen
     * hide them together.
     */
    private static void assertBars(Activity screen, int visibility) {
        for (int id : new int[] {R.id.tool_bar, R.id.layout_ad_top, R.id.layout_ad_bottom}) {
            assertEquals(visibility, screen.findViewById(id).getVisibility());
        }
    }

    /**
     * Copies the current configuration so that only the orientation differs, then delivers it
     * through the controller as a device rotation would.
     */
    private static void rotate(ActivityController<?> controller, int orientation) {
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = orientation;
        controller.configurationChange(config);
    }

    @Test
    public void channelShowsTheStationAndItsButtonsWork() {
        // With watchLiveStatus 0 the watch-live button is visible; the end of the test checks that
        // 1 hides it.
        StationRepository.getInstance(RuntimeEnvironment.getApplication()).watchLiveStatus = 0;
        ChannelActivity channel = Host.channel();
        assertEquals("News", channel.binding.toolBars.txtMediaListTitle.getText().toString());
        assertEquals("Channel One", channel.binding.txtName.getText().toString());
        assertEquals("News all day.", channel.binding.txtInfo.getText().toString());
        assertShown(View.VISIBLE, channel.binding.btnWatchLive);

        // Watch live opens WebViewActivity with the same station, while the view button sends
        // ACTION_VIEW with the station's url.
        channel.binding.btnWatchLive.performClick();
        Intent live = shadowOf(channel).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("Channel One", ((Station) live.getSerializableExtra("stations")).getName());
        channel.binding.btnView.performClick();
        Intent view = shadowOf(channel).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost:8089/live/one", view.getDataString());
        channel.binding.toolBars.btnBack.performClick();
        assertTrue(channel.isFinishing());

        // Checked on a freshly opened channel, since the button state is set up when a channel is
        // created.
        StationRepository.getInstance(channel).watchLiveStatus = 1;
        assertShown(View.GONE, Host.channel().binding.btnWatchLive);
    }

    @Test
    public void stationPageLoadsItsUrlAndLandscapeHidesTheBars() {
        ActivityController<WebViewActivity> controller = Host.open(WebViewActivity.class, "stations", Host.station());
        WebViewActivity web = controller.get();
        // The station page loads the url itself rather than HTML data.
        assertEquals("http://localhost:8089/live/one", shadowOf(web.webView).getLastLoadedUrl());
        rotate(controller, Configuration.ORIENTATION_LANDSCAPE);
        assertBars(web, View.GONE);
        rotate(controller, Configuration.ORIENTATION_PORTRAIT);
        assertBars(web, View.VISIBLE);
    }

    @Test
    public void playerPlaysTheMovieFileAndFullscreenOrLandscapeTakesTheScreen() {
        Movie movie = new Movie();
        movie.title = "First Movie";
        movie.fileId = "file-1";
        ActivityController<WebPlayerActivity> controller = Host.open(WebPlayerActivity.class, "movie", movie);
        WebPlayerActivity player = controller.get();
        // The player loads HTML data rather than a URL, with the movie's fileId inside a preview
        // path.
        assertTrue(shadowOf(player.webView).getLastLoadData().data.contains("/file/d/file-1/preview"));

        WebChromeClient chrome = shadowOf(player.webView).getWebChromeClient();
        View video = new View(player);
        // A WebView calls onShowCustomView when a video goes fullscreen; here the test calls it
        // directly with a bare View and a no-op callback.
        chrome.onShowCustomView(video, () -> { });
        assertBars(player, View.GONE);
        assertTrue(video.isShown());
        chrome.onHideCustomView();
        assertBars(player, View.VISIBLE);
        assertTrue(player.webView.isShown());

        // Landscape hides the bars just as fullscreen does, and portrait restores them.
        rotate(controller, Configuration.ORIENTATION_LANDSCAPE);
        assertBars(player, View.GONE);
        rotate(controller, Configuration.ORIENTATION_PORTRAIT);
        assertBars(player, View.VISIBLE);
        player.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void channelAsksForAdsOnlyWhenAdStatusIsOneAndTheInterstitialAtTheFrequency() {
        // With ad_status not yet set, an ad_count of 3 gets all three ads created, while 2 leaves
        // out only the interstitial.
        prefs.setInt(3, "ad_count");
        ChannelActivity channel = Host.channel();
        assertNotNull(channel.nativeAd);
        assertNotNull(channel.nativeBannerAd);
        assertNotNull(channel.interstitialAd);
        prefs.setInt(2, "ad_count");
        assertNull(Host.channel().interstitialAd);

        // An ad_status of 0 creates none of the ads, even at the ad_count that gave an
        // interstitial above.
        prefs.setString("ad_status", "0");
        prefs.setInt(3, "ad_count");
        channel = Host.channel();
        assertNull(channel.nativeAd);
        assertNull(channel.interstitialAd);
    }

    @Test
    public void channelCoversItsAdsOnceAClickReachesTheLimit() {
        // One click short of the limit: after one more click, the next channel shows its covers
        // over both ad bars.
        prefs.setInt(2, "ad_clicks");
        ChannelActivity channel = Host.channel();
        assertShown(View.GONE, channel.binding.topClick, channel.binding.bottomClick);
        // The stub listeners are public fields, so the test fires the click that the SDK would
        // otherwise report.
        channel.nativeAd.listener.onAdClicked(channel.nativeAd);
        channel = Host.channel();
        assertShown(View.VISIBLE, channel.binding.topClick, channel.binding.bottomClick);
    }

    @Test
    public void aLoadedNativeAdIsShownAndAFailedOneLeavesOneRectangleBanner() {
        ChannelActivity channel = Host.channel();
        channel.nativeAd.listener.onAdLoaded(channel.nativeAd);
        assertTrue(channel.findViewById(R.id.native_ad_container).isShown());
        // Once both native ads fail, the bottom bar is left with a single Facebook AdView as the
        // fallback banner.
        channel.nativeAd.listener.onError(channel.nativeAd, new AdError());
        channel.nativeBannerAd.listener.onError(channel.nativeBannerAd, new AdError());
        assertEquals(1, channel.binding.layoutAdBottom.getChildCount());
        assertTrue(channel.binding.layoutAdBottom.getChildAt(0) instanceof AdView);
    }

    @Test
    public void booksBannerIsCoveredOnceWhenAClickReachesTheLimit() throws Exception {
        // The books tab loads from the server, so this test must start it too.
        Host.serve();
        prefs.setInt(2, "ad_clicks");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        BooksFragment books = HomeTest.show(home, R.id.btn_books, BooksFragment.class);
        assertEquals(1, books.adBottomLayout.getChildCount());
        ((com.google.android.gms.ads.AdView) books.adBottomLayout.getChildAt(0)).getAdListener().onAdClicked();
        // The click that reaches the limit adds a cover as a second child, and pause and resume
        // must not add another.
        assertEquals(2, books.adBottomLayout.getChildCount());
        home.pause().resume();
        assertEquals(2, books.adBottomLayout.getChildCount());
    }
}
