package com.talrelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrelio.app.ui.home.activities.ChannelListActivity;
import com.talrelio.app.ui.home.activities.MainActivity;
import com.talrelio.app.ui.home.fragments.PagesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gb.StationList;

import today.khmerpress.thaitvsi.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void serve() throws Exception {
        Server.start();
    }

    @Test
    public void homeListsPagesAndAPageOpensItsStations() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        PagesFragment pages = (PagesFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        Server.await(() -> pages.items != null && pages.recyclerView.getChildCount() == 2);
        assertEquals("News", ((TextView) pages.recyclerView.getChildAt(0).findViewById(R.id.title)).getText().toString());
        pages.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("news", ((StationList) next.getSerializableExtra("stations")).path);
    }
}
