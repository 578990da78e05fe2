package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

/**
 * The back button of ChannelListActivity (7), WebPlayerActivity (11) and WebViewActivity (12).
 */
public class c_2 implements View.OnClickListener {

    public final Activity activity;

    public c_2(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
