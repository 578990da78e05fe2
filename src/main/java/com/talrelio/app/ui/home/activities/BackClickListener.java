/*
 * A click calls the activity's onBackPressed, so the toolbar's back button acts exactly like the
 * system back key.
 */
package com.talrelio.app.ui.home.activities;

import android.app.Activity;
import android.view.View;

/**
 * The back button of ChannelListActivity (7), WebPlayerActivity (11) and WebViewActivity (12).
 */
public class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
