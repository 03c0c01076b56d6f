/*
 * Tests the videos screen against a local YouTubeDataServer that is fed from a tab-separated data
 * file. The youtube.rootUrl system property is set to the server's address before each test and
 * cleared after it. Each test starts MainActivityVideos for a type and waits with
 * AppHost.idleUntil until the background tasks have posted their results. It then checks the
 * spinner, the cards and, through DatabaseHandler, what a save stored.
 */
package com.dradalia.learnprogramming;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbhandler.DatabaseHandler;
import fragments.YouTubePlayerFragmentActivity;
import youtubedata.YouTubeDataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * Kept as constants so the playlist line and the video lines in the data file use identical
     * ids.
     */
    private static final String ANDROID = "PLS1QulWo1RIbb1cYyzZpLFCKvdYV_yJ-E";
    private static final String SPRING = "PLBgMUB7xGcO31B2gBmy1igpZn6LK78-CJ";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private YouTubeDataServer server;

    @Before
    public void startServer() throws Exception {
        File data = folder.newFile("playlists.tsv");
        // Each line is tab-separated. A playlist line gives an id and a title, and a video line
        // gives a playlist id, a video id and a title. Android Basics gets three videos and Spring
        // MVC Course gets one.
        Files.write(data.toPath(), Arrays.asList(
                "playlist\t" + ANDROID + "\tAndroid Basics",
                "video\t" + ANDROID + "\tvid00000001\tSetup",
                "video\t" + ANDROID + "\tvid00000002\tLayouts",
                "video\t" + ANDROID + "\tvid00000003\tIntents",
                "playlist\t" + SPRING + "\tSpring MVC Course",
                "video\t" + SPRING + "\tvid00000004\tControllers"), StandardCharsets.UTF_8);
        // Port 0 lets the server take a free port, which is read back through getPort to build the
        // root URL.
        server = new YouTubeDataServer(0, data);
        server.start();
        System.setProperty("youtube.rootUrl", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that later tests in the same JVM do not pick up the address of a stopped
        // server.
        System.clearProperty("youtube.rootUrl");
    }

    private static RecyclerView cards(Activity videos) {
        // The fragment's RecyclerView is taken to be the first child of the container.
        return (RecyclerView) ((ViewGroup) videos.findViewById(R.id.container)).getChildAt(0);
    }

    private static MainActivityVideos videosFor(String progType) throws Exception {
        return (MainActivityVideos) AppHost.start(MainActivityVideos.class, "PROG_TYPE", progType);
    }

    @Test
    public void androidShowsItsPlaylistAsCardsToPlayAndSave() throws Exception {
        Activity home = AppHost.launch();
        home.findViewById(R.id.Btn_Android).performClick();
        final MainActivityVideos videos = (MainActivityVideos) AppHost.follow(home);
        // Cards appear only after both tasks have run: the playlists fill the spinner, and the
        // first selection then loads that playlist's items.
        AppHost.idleUntil(() -> cards(videos).getChildCount() > 0);

        assertEquals("Android Basics", videos.youtube_playlist_spinner.getSelectedItem());
        RecyclerView cards = cards(videos);
        assertEquals(3, cards.getChildCount());
        assertEquals("Layouts", ((TextView) cards.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        // Card 2 is Intents, the third video line, so its id must be vid00000003.
        cards.getChildAt(2).performClick();
        AppHost.assertStarted(videos, YouTubePlayerFragmentActivity.class, "VIDEO_ID", "vid00000003");

        // Saving Layouts must store it under "Android", the parent name the screen gave the cards,
        // and the toast must name that same parent.
        cards.getChildAt(1).findViewById(R.id.save).performClick();
        assertEquals("vid00000002",
                new DatabaseHandler(videos).getVideoWithParentName("Android").get(0).getVideoId());
        assertEquals("Saved under Android", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubTopicFetchesItsOwnPlaylist() throws Exception {
        // "Spring MVC" must map to the second playlist, whose single video gives one card.
        final MainActivityVideos videos = videosFor("Spring MVC");
        AppHost.idleUntil(() -> cards(videos).getAdapter() != null);

        assertEquals("Spring MVC Course", videos.youtube_playlist_spinner.getSelectedItem());
        assertEquals(1, cards(videos).getAdapter().getItemCount());
    }

    @Test
    public void aTypeWithNoPlaylistAsksForNothing() throws Exception {
        final MainActivityVideos videos = videosFor("Kotlin");
        AppHost.idleUntil(() -> videos.youtube_playlist_spinner.getAdapter() != null);

        assertEquals(0, videos.youtube_playlist_spinner.getCount());
        // Zero server requests shows that the API was never called for a type with no playlist;
        // the spinner still gets an adapter, just an empty one.
        assertEquals(0, server.requests());
    }

    @Test
    public void aFailedRequestLeavesTheListEmpty() throws Exception {
        // Stopping the server first makes the playlists request fail. The failed request must
        // still give the spinner an empty adapter, and that is what ends the wait.
        server.stop();
        final MainActivityVideos videos = videosFor("Android");
        AppHost.idleUntil(() -> videos.youtube_playlist_spinner.getAdapter() != null);

        assertEquals(0, videos.youtube_playlist_spinner.getCount());
    }
}
