/*
 * Tests saved videos from storage to screen. A helper seeds the database with two Laravel videos
 * and one Android video. One test walks from home through the saved-videos menu to the Laravel
 * list and plays a row. The others check the two-column tablet grid and DatabaseHandler's lookup
 * rules directly.
 */
package com.dradalia.learnprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dbhandler.DatabaseHandler;
import fragments.YouTubePlayerFragmentActivity;
import models.VideoVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {
    /**
     * Inserts in a fixed order, so Routing gets a lower id than Blade and comes first in Laravel
     * lookups. It returns the helper so a test can add more rows.
     */
    private static DatabaseHandler savedVideos() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addVideo(new VideoVO("vidLaravel1", "Routing", "Laravel"));
        db.addVideo(new VideoVO("vidAndroid1", "Intents", "Android"));
        db.addVideo(new VideoVO("vidLaravel2", "Blade", "Laravel"));
        return db;
    }

    @Test
    public void homeLeadsThroughAPhpSectionToItsSavedVideos() throws Exception {
        savedVideos();
        Activity home = AppHost.launch();
        home.findViewById(R.id.SavedVideos).performClick();
        Activity menu = AppHost.follow(home);

        // Ticking PHP must reveal only the PHP section; the loop checks that the other four
        // sections stay hidden.
        menu.findViewById(R.id.PHPCheckBox).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.PHPView).getVisibility());
        for (int other : new int[]{R.id.JavaView, R.id.IOSView, R.id.WebView, R.id.CSharpView}) {
            assertEquals(View.GONE, menu.findViewById(other).getVisibility());
        }
        menu.findViewById(R.id.Laravel).performClick();
        Activity saved = AppHost.follow(menu);

        assertEquals("Laravel", saved.getIntent().getStringExtra("PROG_TYPE"));
        RecyclerView list = saved.findViewById(R.id.recycler_view);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        // Two children means only the two Laravel rows were shown and the Android row was left
        // out. Child 1 is Blade because rows come oldest first.
        assertEquals(2, list.getChildCount());
        assertEquals("Blade", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // Tapping Blade must start the player with Blade's id, vidLaravel2.
        list.getChildAt(1).performClick();
        AppHost.assertStarted(saved, YouTubePlayerFragmentActivity.class, "VIDEO_ID", "vidLaravel2");
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsShowAGridOfColumns() throws Exception {
        savedVideos();
        RecyclerView list = (RecyclerView) AppHost.start(SavedVideosActivity.class, "PROG_TYPE", "Laravel").findViewById(R.id.recycler_view);

        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void videosAreFoundByTheExactParentNameOnceEachOldestFirst() {
        DatabaseHandler db = savedVideos();
        // The first call repeats an existing pair and is ignored, so Laravel keeps two rows. The
        // second call adds a new row, because uniqueness is per (video, parent) pair.
        db.addVideo(new VideoVO("vidLaravel1", "Routing", "Laravel"));
        db.addVideo(new VideoVO("vidLaravel1", "Routing", "Laravel 5"));

        ArrayList<VideoVO> laravel = db.getVideoWithParentName("Laravel");
        assertEquals(2, laravel.size());
        assertEquals("vidLaravel1", laravel.get(0).getVideoId());
        assertEquals("vidLaravel2", laravel.get(1).getVideoId());
        // Lookups are exact: lower-case "laravel" finds nothing, and "Laravel" does not pick up
        // the "Laravel 5" row.
        assertEquals(0, db.getVideoWithParentName("laravel").size());
        assertEquals(1, db.getVideoWithParentName("Laravel 5").size());
    }
}
