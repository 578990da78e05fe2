/*
 * Lists books in a RecyclerView, fetching them a page at a time from the API, and can show a
 * banner at the bottom. newInstance stores the Category in the arguments. onCreateView inflates
 * the views, registers the scroll listener and starts the first load. It builds the banner when
 * the stored ad_status is "1" and hides both ad strips otherwise. loadBooks marks a load in
 * progress and hands the API response to responseListener through a StationCallback. On each
 * resume, addAdClickOverlay lays a clickable blank view over the banner once the stored click
 * count reaches the allowed count.
 */
package com.talrelio.app.ui.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BookAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.talrelio.app.ui.views.InfoView;

import network.ApiClient;

import db.StationCallback;
import db.StationRepository;

import callbacks.ResponseCallback;

import models.Category;

import java.util.List;

import ads.BannerAdListener;

import storage.StartupManager;

import utils.PrefsStore;

import today.khmerpress.thaitvsi.R;

public class BooksFragment extends Fragment {

    public FragmentActivity activity;
    public View rootView;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public List items;
    public BookAdapter adapter;
    public InfoView infoView;
    public FrameLayout adBottomLayout;
    public LinearLayout adTopLayout;
    /**
     * page is sent with each request and starts at 1; loading is set when a request starts.
     */
    public int page = 1;
    public boolean loading = false;
    public boolean loaded = false;

    /**
     * The category is stored under "types", the key onCreate reads back.
     */
    public static BooksFragment newInstance(Category category) {

        Bundle args = new Bundle();
        args.putSerializable("types", category);

        BooksFragment fragment = new BooksFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        activity = getActivity();

        if (getArguments() != null) {
            Category category = (Category) getArguments().getSerializable("types");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_books, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        adBottomLayout = rootView.findViewById(R.id.layout_ad_bottom);
        adTopLayout = rootView.findViewById(R.id.layout_ad_top);
        // scrollListener is a field initializer, so it already exists here even though it is
        // declared further down.
        recyclerView.addOnScrollListener(scrollListener);

        // Requests the first page with the loading indicator on.
        loadBooks(true);

        /************** Ad Configuration **************/
        if (PrefsStore.getInstance(activity).getString("ad_status").equals("1")) {

            // Any exception while building or loading the banner is swallowed, leaving the bottom
            // layout without it.
            try {

                AdView adView = new AdView(activity);

                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(StationRepository.getInstance(activity).adUnitId);
                adView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                // The listener is attached after loadAd has been called.
                adView.setAdListener(new BannerAdListener(this, 0));

                // The banner becomes the bottom layout's first child, which the child count in
                // addAdClickOverlay relies on.
                adBottomLayout.addView(adView);
            } catch (Exception e) {
                // the banner is optional
            }

        } else {
            // With ads off both strips are hidden; with ads on the top strip keeps its layout
            // visibility and gets no ad view.
            adBottomLayout.setVisibility(View.GONE);
            adTopLayout.setVisibility(View.GONE);
        }
        /************** Ad Configuration **************/

        return rootView;
    }

    public final void loadBooks(boolean isLoading) {

        // loading is only set here; this method never clears it.
        loading = true;

        infoView.setLoading(isLoading);
        StationRepository repository = StationRepository.getInstance(activity);
        String token = StartupManager.getInstance().getString("token_key");
        // Each call requests the current page with the stored token; page is not advanced here.
        ApiClient.getApi().getBooks("0", token, page).enqueue(new StationCallback(repository, responseListener, 1));

    }

    /**
     * Instance field initializers run at construction, before any lifecycle callback, so both
     * listeners are ready when onCreateView uses them.
     */
    public final ResponseCallback responseListener = new ResponseCallback(19, this);

    public final BooksScrollListener scrollListener = new BooksScrollListener(1, this);

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Default ViewModel factories get no extras, so the fragment's arguments and application
        // are not passed through them.
        return CreationExtras.Empty.INSTANCE;
    }

    public final void addAdClickOverlay() {

        // Example: ad_clicks 3 and ad_click_allowed 3 enable the overlay; 2 and 3 do not.
        boolean adClickOverlayEnabled = PrefsStore.getInstance(activity).getInt("ad_clicks") >= PrefsStore.getInstance(activity).getInt("ad_click_allowed");
        // Two or more children means the banner and the overlay are both present, so a later
        // resume does not stack another overlay.
        boolean adOverlayAdded = adBottomLayout.getChildCount() >= 2;

        // Ensure the overlay is added only under the correct conditions
        if (adClickOverlayEnabled && !adOverlayAdded) {
            View blankView = new View(activity);
            // Width spans the layout and height equals the banner's 50dp in pixels, e.g. 100 px at
            // density 2.0.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    AdSize.BANNER.getHeightInPixels(activity)
            );
            // A clickable view consumes taps, and a FrameLayout draws later children on top, so it
            // covers the banner.
            blankView.setClickable(true);
            adBottomLayout.addView(blankView, params);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs after onCreateView, so adBottomLayout is set; the check repeats on each resume and
        // picks up click counts stored since.
        addAdClickOverlay();

    }
}
