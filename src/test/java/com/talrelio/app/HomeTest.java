/*
 * Drives the home screens under Robolectric against the content server: the pages list with its
 * banners, a page's station list, the movie and book tabs, and the messages shown when a load
 * fails or comes back empty. Tests reach a screen either by clicking a tab button (show) or by
 * opening an activity with a serialized extra (Host.open). They then poll with Host.await until
 * the background loads have filled the RecyclerView.
 */
package com.talrelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.talrelio.app.ui.home.activities.ChannelListActivity;
import com.talrelio.app.ui.home.activities.MainActivity;
import com.talrelio.app.ui.home.fragments.BooksFragment;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import com.talrelio.app.ui.home.fragments.PagesFragment;

import models.Station;
import models.StationList;

import storage.StartupManager;

import utils.PrefsStore;

import models.Movie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import today.khmerpress.thaitvsi.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void serve() throws Exception {
        // Runs before every test, but Host.serve starts the server only on its first call, so all
        // tests share one server.
        Host.serve();
    }

    /**
     * Clicks a tab button and idles the main looper so the fragment transaction commits. It then
     * casts whatever now sits in R.id.container; a fragment of another type throws
     * ClassCastException.
     */
    static <T> T show(ActivityController<MainActivity> home, int button, Class<T> type) {
        home.get().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(home.get().getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /**
     * The path is what the station list is fetched by; the title is the same for every page built
     * here.
     */
    private static StationList page(String path) {
        StationList page = new StationList();
        page.title = "News";
        page.path = path;
        return page;
    }

    @Test
    public void pagesAreListedWithBannersAndAPageOpensItsStations() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        PagesFragment pages = (PagesFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Counts laid-out child views, so this waits for layout as well as for the data to arrive.
        Host.await(() -> pages.recyclerView.getChildCount() == 2);
        assertEquals("News", ((TextView) pages.recyclerView.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertTrue(pages.adTopLayout.getChildAt(0) instanceof AdView);
        assertTrue(pages.adBottomLayout.getChildAt(0) instanceof AdView);
        // A row click starts ChannelListActivity with that row's StationList serialized under
        // "stations", and its path "news" is what the next screen lists.
        pages.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("news", ((StationList) next.getSerializableExtra("stations")).path);
    }

    @Test
    public void stationsOfThePathAreListedAndAStationOpensItsDetail() throws Exception {
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        // Set before the screen opens so that it builds Facebook banners, which the two asserts
        // below check.
        prefs.setString("ad_type", "FB");
        ChannelListActivity list = Host.open(ChannelListActivity.class, "stations", page("news")).get();
        assertTrue(list.topAdLayout.getChildAt(0) instanceof AdView);
        assertTrue(list.bottomAdLayout.getChildAt(0) instanceof AdView);
        Host.await(() -> list.recyclerView.getChildCount() == 2);
        // Each test gets fresh preferences, so an ad_count of 1 means this one station open was
        // counted once.
        list.recyclerView.getChildAt(1).performClick();
        assertEquals("Channel Two", ((Station) shadowOf(list).getNextStartedActivity().getSerializableExtra("stations")).getName());
        assertEquals(1, prefs.getInt("ad_count"));
        list.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void moviesAreListedAndAMovieOpensThePlayer() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MoviesFragment movies = show(home, R.id.btn_movies, MoviesFragment.class);
        Host.await(() -> movies.recyclerView.getChildCount() == 2);
        movies.recyclerView.getChildAt(1).performClick();
        // The player receives the clicked Movie serialized under "movie"; the second row carries
        // fileId file-2.
        assertEquals("file-2", ((Movie) shadowOf(home.get()).getNextStartedActivity().getSerializableExtra("movie")).fileId);
    }

    @Test
    public void booksPageOnScrollingToTheEndUntilAPageComesBackEmpty() throws Exception {
        BooksFragment books = show(Robolectric.buildActivity(MainActivity.class).setup(), R.id.btn_books, BooksFragment.class);
        Host.await(() -> books.items != null);
        // The first page holds 10 books. Scrolling far past the end requests page 2, which adds 2
        // (12 in all), and the next scroll gets an empty page that sets loaded.
        assertEquals(10, books.items.size());
        books.recyclerView.scrollBy(0, 10000);
        Host.await(() -> books.items.size() == 12);
        books.recyclerView.scrollBy(0, 10000);
        Host.await(() -> books.loaded);
        // Once loaded is set, scrolling back and to the end again must request nothing more: page
        // stays 3 and the adapter still holds 12.
        books.recyclerView.scrollBy(0, -100);
        books.recyclerView.scrollBy(0, 10000);
        assertEquals(3, books.page);
        assertEquals(12, books.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aFailedOrEmptyLoadIsSaidInTheInfoView() throws Exception {
        // The server answers 403 with no body to a token that differs from the one in its config,
        // and the fragment then shows "Could not load".
        StartupManager.getInstance().config.setProperty("token_key", "not-the-token");
        BooksFragment books = show(Robolectric.buildActivity(MainActivity.class).setup(), R.id.btn_books, BooksFragment.class);
        Host.await(() -> books.infoView.messageView.isShown());
        assertEquals("Could not load", books.infoView.messageView.getText().toString());

        // The server answers [] when no data file matches the call, and an empty station list
        // shows "Nothing to show".
        ChannelListActivity list = Host.open(ChannelListActivity.class, "stations", page("sport")).get();
        Host.await(() -> list.infoView.messageView.isShown());
        assertEquals("Nothing to show", list.infoView.messageView.getText().toString());
    }
}
