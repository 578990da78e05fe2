/*
 * ContextHolder must be set before load is called. The Properties object is filled in place, so
 * getConfig returns the same instance before and after loading.
 */
package storage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import utils.ContextHolder;

import today.khmerpress.thaitvsi.R;

/**
 * Reads the startup config that ships with the app (res/raw/startup.properties).
 */
public class StartupConfigLoader {

    public final Properties config = new Properties();

    public void load() {
        try (InputStream in = ContextHolder.context.getResources().openRawResource(R.raw.startup)) {
            config.load(in);
        } catch (IOException e) {
            // Rethrown unchecked, with the IOException kept as its cause, so an unreadable config
            // stops startup instead of leaving the config empty.
            throw new IllegalStateException("startup config unreadable", e);
        }
    }

    public Properties getConfig() {
        return config;
    }
}
