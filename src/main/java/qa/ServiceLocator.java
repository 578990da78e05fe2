package qa;

import android.content.Context;

import za.ClickTracker;

public class ServiceLocator {

    private static final ClickTracker clickTracker = new ClickTracker();

    public static ClickTracker getClickTracker(Context context) {
        return clickTracker;
    }
}
