package ib;

import com.facebook.ads.InterstitialAdListener;
import com.talrelio.app.ui.home.activities.ChannelActivity;

/**
 * ChannelActivity's interstitial: its clicks go to the click tracker.
 */
public class InterstitialListener extends BannerAdListener implements InterstitialAdListener {

    public InterstitialListener(ChannelActivity activity) {
    }
}
