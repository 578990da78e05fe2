package com.talrelio.app.ui.home.fragments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of books when the list is scrolled to its end.
 */
public class BooksScrollListener extends RecyclerView.OnScrollListener {

    public final BooksFragment fragment;

    public BooksScrollListener(int kind, BooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !fragment.loading && !fragment.loaded && !recyclerView.canScrollVertically(1)) {
            fragment.page++;
            fragment.loadBooks(false);
        }
    }
}
