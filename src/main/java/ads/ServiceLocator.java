/*
 * Every call returns the one ClickTracker created when the class loads.
 */
package ads;

import android.content.Context;

public class ServiceLocator {

    private static final ClickTracker clickTracker = new ClickTracker();

    public static ClickTracker getClickTracker(Context context) {
        return clickTracker;
    }
}
