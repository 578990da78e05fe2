package ads;

import com.google.android.gms.ads.AdListener;
import com.talrelio.app.ui.home.fragments.BooksFragment;

/**
 * BooksFragment's banner: a click goes to the click tracker, then the banner may be covered.
 */
public class BannerAdListener extends AdListener {

    public final BooksFragment fragment;

    public BannerAdListener(BooksFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked() {
        ServiceLocator.getClickTracker(fragment.activity).trackClick();
        fragment.addAdClickOverlay();
    }
}
