/*
 * Shows a loading state, requests one page of movies from the API and hands the response to
 * moviesCallback through a StationCallback, which fills the list. newInstance stores the Category
 * under "types", and onCreate reads it back. When the stored ad_status is not "1", both ad strips
 * are hidden; otherwise they stay as the layout declares, and no ad view is added here.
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

import com.talrelio.app.ui.views.InfoView;

import network.ApiClient;

import db.StationCallback;
import db.StationRepository;

import models.Category;

import java.util.List;

import callbacks.ResponseCallback;

import utils.PrefsStore;

import today.khmerpress.thaitvsi.R;

public class MoviesFragment extends Fragment {

    public FragmentActivity activity;
    public View rootView;
    public RecyclerView recyclerView;
    public List items;
    public InfoView infoView;
    public LinearLayout adBottomLayout;
    public LinearLayout adTopLayout;
    /**
     * The field is final, so every request asks for page 1.
     */
    public final int page = 1;
    /**
     * Created at construction, so it exists before onCreateView enqueues the request.
     */
    public final ResponseCallback moviesCallback = new ResponseCallback(24, this);

    public static MoviesFragment newInstance(Category category) {
        
        Bundle args = new Bundle();
        args.putSerializable("types", category);

       MoviesFragment fragment = new MoviesFragment();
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

        rootView = inflater.inflate(R.layout.fragment_movies, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        adBottomLayout = rootView.findViewById(R.id.layout_ad_bottom);
        adTopLayout = rootView.findViewById(R.id.layout_ad_top);
        // The loading view goes up before the request so it shows until the response is handled.
        infoView.showLoading();

        StationRepository repository = StationRepository.getInstance(activity);
        // The call is enqueued rather than run inline, so onCreateView returns the view before any
        // data arrives.
        ApiClient.getApi().getMovies("6808", page).enqueue(new StationCallback(repository, moviesCallback, 4));

        /************** Ad Configuration **************/
        if (!PrefsStore.getInstance(activity).getString("ad_status").equals("1")) {
            adBottomLayout.setVisibility(View.GONE);
            adTopLayout.setVisibility(View.GONE);
        }

        /************** Ad Configuration **************/

        return rootView;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No creation extras are offered to default ViewModel factories.
        return CreationExtras.Empty.INSTANCE;
    }

}
