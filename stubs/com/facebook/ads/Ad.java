/* Stand-in for the facebook ads SDK: the members the app calls; it never fills. */
package com.facebook.ads;

public interface Ad {

    void destroy();
}
