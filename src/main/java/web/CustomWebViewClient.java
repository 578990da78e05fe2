package web;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a page in the activity's own web view: 2 WebPlayerActivity, 3 WebViewActivity.
 */
public class CustomWebViewClient extends WebViewClient {

    public CustomWebViewClient(int kind, Activity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
