/*
 * Sets up app-wide state once per process. It initializes the context holder, loads the startup
 * config into the StartupManager and starts it, then configures and initializes the mobile ads
 * SDK. Next it keeps a per-day ad click counter by comparing today's "yyyy/MM/dd" string with the
 * stored date_key. Finally it attaches a ClickTrackerListener, backed by a fresh PrefsStore, to
 * the shared ClickTracker.
 */
package com.talrelio.app;

import android.app.Application;

import ads.AdsInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import storage.StartupConfigLoader;
import storage.StartupManager;

import utils.ContextHolder;
import utils.PrefsStore;

import ads.ServiceLocator;

import ads.ClickTrackerListener;

import ads.ClickTracker;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        ContextHolder.init(this);
        StartupManager manager = StartupManager.getInstance();
        StartupConfigLoader loader = new StartupConfigLoader();
        // The config is read only after load() has run, and it is handed to the manager before
        // start().
        loader.load();
        manager.setConfig(loader.getConfig());
        manager.start();

        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(new String[]{"10D703FB73EDB02C59750CBE894F6FE4"})).build();
        // The request configuration is set before initialize, so it is in place for the ad
        // requests that follow.
        MobileAds.setRequestConfiguration(configuration);
        MobileAds.initialize(this, new AdsInitListener());

        String dateForm="";
        String strCurrentDate="";

        String date_key = PrefsStore.getInstance(MyApplication.this).getString("date_key");
        // An empty date_key gets today's date and a zeroed ad_clicks, the same result as the
        // day-change branch below; ChannelActivity compares this ad_clicks value with
        // ad_click_allowed.
        if (date_key.equalsIgnoreCase("")){
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            try {
                dateForm = format.format(new Date());
            }catch (Exception e){
                e.toString();
            }
            PrefsStore.getInstance(MyApplication.this).setString("date_key", dateForm);
            PrefsStore.getInstance(MyApplication.this).setInt(0, "ad_clicks");

        }else{
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            try {
                 strCurrentDate = format.format(new Date());
            }catch (Exception e){
                e.toString();
            }
            // A stored day that differs from today zeroes ad_clicks and stores today as date_key.
            if (!strCurrentDate.equalsIgnoreCase(date_key)){
                PrefsStore.getInstance(MyApplication.this).setString("date_key", strCurrentDate);
                PrefsStore.getInstance(MyApplication.this).setInt(0, "ad_clicks");
            }

        }
        ClickTracker clickTracker = ServiceLocator.getClickTracker(MyApplication.this);
        // This is a new object from the default constructor, prepared by init and apply, not the
        // getInstance store used above; the click listener keeps it.
        PrefsStore prefsStore = new PrefsStore();
        prefsStore.init();
        prefsStore.apply();
        clickTracker.setListener(new ClickTrackerListener(prefsStore));
    }

}
