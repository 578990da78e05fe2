/*
 * Opens the launcher activity under Robolectric, waits until the PagesFragment in the container
 * has its items, then prints each page's title. It starts no server itself, so the content server
 * must already be running.
 */
package com.talrelio.app;

import com.talrelio.app.ui.home.activities.MainActivity;
import com.talrelio.app.ui.home.fragments.PagesFragment;

import models.StationList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import today.khmerpress.thaitvsi.R;

/** The README's start: the launcher activity against the running content server. */
@RunWith(RobolectricTestRunner.class)
public class HomeExample {

    @Test
    public void start() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        PagesFragment pages = (PagesFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        Host.await(() -> pages.items != null);
        for (Object page : pages.items) {
            // Every item is cast to StationList, so an item of another type throws
            // ClassCastException.
            System.out.println(((StationList) page).title);
        }
    }
}
