/*
 * Hosts one home list fragment at a time in R.id.container, and the three buttons swap it by
 * replacing that container's content. Each switch builds a fresh fragment with a new Category
 * named from a string resource, so a list's earlier scroll position and items are not kept.
 */
package com.talrelio.app.ui.home.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talrelio.app.ui.home.fragments.BooksFragment;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import com.talrelio.app.ui.home.fragments.PagesFragment;

import models.Category;

import today.khmerpress.thaitvsi.R;

/**
 * Home: the pages list first, and a switch to the movies and the books.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_pages).setOnClickListener(this);
        findViewById(R.id.btn_movies).setOnClickListener(this);
        findViewById(R.id.btn_books).setOnClickListener(this);
        // Only on a fresh start: after a restore, the fragment manager brings back the fragment
        // that was shown, and replacing it here would throw away its restored state.
        if (savedInstanceState == null) {
            show(PagesFragment.newInstance(new Category(getString(R.string.pages))));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_movies) {
            show(MoviesFragment.newInstance(new Category(getString(R.string.movies))));
        } else if (id == R.id.btn_books) {
            show(BooksFragment.newInstance(new Category(getString(R.string.books))));
        } else {
            show(PagesFragment.newInstance(new Category(getString(R.string.pages))));
        }
    }

    public void show(Fragment fragment) {
        // The swap is not added to the back stack, so back leaves the activity instead of
        // returning to the previous list. commit is scheduled, not immediate, and it throws if
        // called after the activity's state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
