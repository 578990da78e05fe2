/*
 * Shows a loading state and requests the pages list from the API, routing the response to callback
 * through a StationCallback. It also places a com.facebook.ads banner in both the top and the
 * bottom ad strip. newInstance stores the Category under "types" and onCreate reads it back.
 * Banners are built here without checking ad_status, and each uses the placement id from
 * StationRepository.
 */
package com.talrelio.app.ui.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.talrelio.app.ui.views.InfoView;

import network.ApiClient;

import db.StationCallback;
import db.StationRepository;

import callbacks.ResponseCallback;

import models.Category;

import java.util.ArrayList;

import utils.PrefsStore;

import today.khmerpress.thaitvsi.R;

public class PagesFragment extends Fragment {

    public FragmentActivity activity;
    public View rootView;
    public RecyclerView recyclerView;
    public ArrayList items;
    public InfoView infoView;
    public LinearLayout adBottomLayout;
    public LinearLayout adTopLayout;

    public static PagesFragment newInstance(Category category) {
        
        Bundle args = new Bundle();
        args.putSerializable("types", category);

       PagesFragment fragment = new PagesFragment();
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

        rootView = inflater.inflate(R.layout.fragment_pages, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        adBottomLayout = rootView.findViewById(R.id.layout_ad_bottom);
        adTopLayout = rootView.findViewById(R.id.layout_ad_top);
        infoView.showLoading();

        StationRepository repository = StationRepository.getInstance(activity);
        // Enqueued, so the view is returned before the response arrives; callback already exists
        // because it is a field initializer.
        ApiClient.getApi().getPages("6808").enqueue(new StationCallback(repository, callback, 6));

        String adType = PrefsStore.getInstance(activity).getString("ad_type");

        // Clears any children the inflated layout declares, so each strip ends up holding only its
        // banner.
        adBottomLayout.removeAllViews();
        adTopLayout.removeAllViews();

        // Each strip gets its own AdView, since one view cannot have two parents; both share one
        // placement id and the 50dp banner height.
        AdView topAdView = new AdView(activity, StationRepository.getInstance(activity).getBannerPlacementId(), AdSize.BANNER_HEIGHT_50);
        adTopLayout.addView(topAdView);
        // loadAd runs after the view is in the hierarchy.
        topAdView.loadAd();

        AdView bottomAdView = new AdView(activity, StationRepository.getInstance(activity).getBannerPlacementId(), AdSize.BANNER_HEIGHT_50);
        adBottomLayout.addView(bottomAdView);
        bottomAdView.loadAd();

        return rootView;
    }

    /**
     * Initialized at construction, before onCreateView passes it to the request.
     */
    public final ResponseCallback callback = new ResponseCallback(22, this);

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Default ViewModel factories receive no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

}
