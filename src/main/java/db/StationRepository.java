/*
 * A lazily created singleton that copies some values out of the StartupManager config once, in its
 * constructor. Its getters instead read the config on every call, so the config must be set before
 * the first getInstance, while later config changes reach the getters but not the fields.
 */
package db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import storage.StartupManager;

/**
 * The ad ids and the watch-live switch, filled from the startup config.
 */
public class StationRepository {

    private static StationRepository instance;

    public int watchLiveStatus;
    public ArrayList nativeBannerIds;
    public ArrayList nativeAdIds;
    public String adUnitId;
    public final StartupManager config = StartupManager.getInstance();

    public static StationRepository getInstance(Context context) {
        if (instance == null) {
            instance = new StationRepository();
        }
        return instance;
    }

    private StationRepository() {
        watchLiveStatus = Integer.parseInt(config.getString("watch_live_status"));
        // The comma-separated ids become a list: "native-1,native-2" gives two entries, and any
        // spaces around the commas are kept.
        nativeBannerIds = new ArrayList<>(Arrays.asList(config.getString("native_banner_ids").split(",")));
        nativeAdIds = new ArrayList<>(Arrays.asList(config.getString("native_ad_ids").split(",")));
        adUnitId = config.getString("ad_unit_id");
    }

    /**
     * Unlike the fields above, this getter and the next three read the config on each call.
     */
    public String getRectangleAdId() {
        return config.getString("rectangle_ad_id");
    }

    public String getBannerAdId() {
        return config.getString("banner_ad_id");
    }

    public String getBannerPlacementId() {
        return config.getString("banner_placement_id");
    }

    public String getInterstitialAdId() {
        return config.getString("interstitial_ad_id");
    }
}
