/*
 * Builds its content in code, a centred spinner and message. showMessage hides the spinner and
 * setLoading brings it back and hides the message, so after any call the spinner and the message
 * are not both visible.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands over a list while it loads, and says when a load came back empty or failed.
 */
public class InfoView extends LinearLayout {

    public final ProgressBar progressBar;
    public final TextView messageView;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        addView(progressBar);
        addView(messageView);
        // Starts hidden, with the spinner already in place for the next showLoading.
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);
        // setLoading(false) hides the whole view but leaves the spinner visible inside it, ready
        // for the next time it shows.
        setVisibility(loading ? VISIBLE : GONE);
    }

    public void showLoading() {
        setLoading(true);
    }

    /**
     * Takes a string resource id, which setText(int) resolves.
     */
    public void showMessage(int message) {
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }
}
