package storage;

import java.util.Properties;

import utils.ContextHolder;
import utils.PrefsStore;

/**
 * Holds the startup config and puts the screens' ad settings into PrefsStore.
 */
public class StartupManager {

    private static final StartupManager instance = new StartupManager();

    public Properties config = new Properties();

    public static StartupManager getInstance() {
        return instance;
    }

    public void setConfig(Properties config) {
        this.config = config;
    }

    public void start() {
        PrefsStore prefs = PrefsStore.getInstance(ContextHolder.context);
        prefs.setString("ad_status", getString("ad_status"));
        prefs.setString("ad_type", getString("ad_type"));
        prefs.setInt(Integer.parseInt(getString("ad_frequency")), "ad_frequency");
        prefs.setInt(Integer.parseInt(getString("ad_click_allowed")), "ad_click_allowed");
    }

    /**
     * A config value, "" when the config does not hold the key.
     */
    public String getString(String key) {
        return config.getProperty(key, "");
    }
}
