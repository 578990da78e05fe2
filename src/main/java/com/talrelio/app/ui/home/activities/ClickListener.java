/*
 * One listener class serves three buttons and picks its action from the which code fixed when it
 * is built.
 */
package com.talrelio.app.ui.home.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * ChannelActivity's buttons: 0 watch live, 1 view, 2 back.
 */
public class ClickListener implements View.OnClickListener {

    public final ChannelActivity activity;
    public final int which;

    public ClickListener(ChannelActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            // The current station goes to WebViewActivity under the "stations" key.
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("stations", activity.station));
        } else if (which == 1) {
            // The station's url is handed to whatever app handles ACTION_VIEW.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.station.url)));
        } else {
            // Any which other than 0 or 1 acts as back.
            activity.onBackPressed();
        }
    }
}
