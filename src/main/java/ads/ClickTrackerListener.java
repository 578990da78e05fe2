/*
 * Adds one to the stored click count each time the tracker reports a click.
 */
package ads;

import utils.PrefsStore;

/**
 * Counts the day's ad clicks under "ad_clicks".
 */
public class ClickTrackerListener {

    public final PrefsStore prefsStore;

    public ClickTrackerListener(PrefsStore prefsStore) {
        this.prefsStore = prefsStore;
    }

    public void onClick() {
        prefsStore.setInt(prefsStore.getInt("ad_clicks") + 1, "ad_clicks");
    }
}
