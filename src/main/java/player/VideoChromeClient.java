/*
 * Fields hold the two layouts and the loading view that the constructor receives.
 * toggledFullscreenCallback must be set before a page goes fullscreen, since both show and hide
 * call it. Hiding relies on showing having stored videoViewCallback first.
 */
package player;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import callbacks.ResponseCallback;

import com.talrelio.app.ui.views.VideoEnabledWebView;

/**
 * Shows a page's fullscreen video in videoLayout in place of nonVideoLayout, and gives the screen
 * back, telling toggledFullscreenCallback each time.
 */
public class VideoChromeClient extends WebChromeClient {

    public final View nonVideoLayout;
    public final ViewGroup videoLayout;
    public final View loadingView;
    public ResponseCallback toggledFullscreenCallback;
    /**
     * Stored on entering fullscreen; calling it on exit tells the WebView that the custom view is
     * gone, so the page can leave its fullscreen state.
     */
    public CustomViewCallback videoViewCallback;

    public VideoChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoViewCallback = callback;
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // INVISIBLE rather than GONE keeps the page layout measured in place, so it comes back at
        // the same size.
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.setVisibility(View.VISIBLE);
        toggledFullscreenCallback.toggledFullscreen(true);
    }

    @Override
    public void onHideCustomView() {
        // The order is: tell the WebView, then empty and hide the video layout, then restore the
        // page and the activity's bars.
        videoViewCallback.onCustomViewHidden();
        videoLayout.removeAllViews();
        videoLayout.setVisibility(View.GONE);
        nonVideoLayout.setVisibility(View.VISIBLE);
        toggledFullscreenCallback.toggledFullscreen(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The WebView shows this view while a video buffers; it is the view given to the
        // constructor.
        return loadingView;
    }
}
