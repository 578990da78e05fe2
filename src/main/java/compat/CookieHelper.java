/*
 * Lets pages in the given WebView set and read third-party cookies through CookieManager.
 */
package compat;

import android.webkit.CookieManager;
import android.webkit.WebView;

public class CookieHelper {

    public static void setAcceptThirdPartyCookies(CookieManager cookieManager, WebView webView) {
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
}
