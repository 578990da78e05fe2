/*
 * Robolectric tests that run the application object and check what its startup leaves in the same
 * SharedPreferences the app uses. They cover the daily reset of the ad click count, config values
 * reaching StartupManager, PrefsStore and StationRepository, and one click counted through the
 * shared tracker.
 */
package com.talrelio.app;

import static org.junit.Assert.assertEquals;

import db.StationRepository;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import storage.StartupManager;

import utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final PrefsStore prefs = PrefsStore.getInstance(app);
    /**
     * Today's date in the yyyy/MM/dd form that startup is expected to store under date_key.
     */
    private final String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());

    @Test
    public void startZeroesAdClicksOnlyOnANewDay() {
        prefs.setString("date_key", "");
        prefs.setInt(5, "ad_clicks");
        // onCreate is called again, directly, on the application Robolectric has already created.
        app.onCreate();
        assertEquals(today, prefs.getString("date_key"));
        assertEquals(0, prefs.getInt("ad_clicks"));

        // Same day: the count must survive another onCreate.
        prefs.setInt(5, "ad_clicks");
        app.onCreate();
        assertEquals(5, prefs.getInt("ad_clicks"));

        // A past date means a new day, so the clicks reset and date_key moves to today.
        prefs.setString("date_key", "2000/01/01");
        app.onCreate();
        assertEquals(0, prefs.getInt("ad_clicks"));
        assertEquals(today, prefs.getString("date_key"));
    }

    @Test
    public void configReachesManagerPrefsAndRepository() {
        // The expected values match the startup.properties that the test run loads.
        assertEquals("books-token", StartupManager.getInstance().getString("token_key"));
        assertEquals("fb", prefs.getString("ad_type"));
        assertEquals(3, prefs.getInt("ad_click_allowed"));
        StationRepository repository = StationRepository.getInstance(app);
        assertEquals("interstitial", repository.getInterstitialAdId());
        // native_ad_ids, split on commas, gives two ids.
        assertEquals(Arrays.asList("native-1", "native-2"), repository.nativeAdIds);
    }

    @Test
    public void anAdClickAddsOneToTheDaysClicks() {
        // Read first so the check is relative to whatever count startup left.
        int clicks = prefs.getInt("ad_clicks");
        ServiceLocator.getClickTracker(app).trackClick();
        // This passes only if startup gave the shared tracker a listener that writes to ad_clicks.
        assertEquals(clicks + 1, prefs.getInt("ad_clicks"));
    }
}
