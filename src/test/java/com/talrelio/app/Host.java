/*
 * Gives the Robolectric tests one shared content server and a polling wait that advances the main
 * looper while background loads finish. It also has helpers that build activities with one
 * serializable extra, including a ChannelActivity for a fixed sample station.
 */
package com.talrelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talrelio.app.ui.home.activities.ChannelActivity;

import models.Station;

import java.io.Serializable;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ContentServer;

/** The tests' content server, a wait for its answers, and screens opened with an extra. */
public final class Host {

    /**
     * Static, so one server outlives each test; serve starts it once and nothing here stops it.
     */
    private static HttpServer server;

    public static void serve() throws Exception {
        if (server == null) {
            server = ContentServer.start();
        }
    }

    /** Runs the main looper until the condition holds. */
    public static void await(BooleanSupplier condition) throws Exception {
        // Polls up to 250 times, each time advancing the looper clock 20 ms and sleeping 20 ms of
        // real time so that network threads can answer, about 5 seconds in all.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * setup takes the screen through create, start and resume before it is returned.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, String key, Serializable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, extra);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    public static Station station() {
        Station station = new Station();
        station.name = "Channel One";
        station.title = "News";
        station.description = "News all day.";
        station.logo = "";
        station.url = "http://localhost:8089/live/one";
        return station;
    }

    public static ChannelActivity channel() {
        return open(ChannelActivity.class, "stations", station()).get();
    }
}
