package utils;

import android.content.Context;

/**
 * Keeps the application context for the classes that are handed none.
 */
public class ContextHolder {

    public static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }
}
