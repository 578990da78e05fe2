/* Stand-in for the facebook Audience Network SDK: only the members the app calls; it never fills. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
