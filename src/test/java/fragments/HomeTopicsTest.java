/*
 * Checks which screen and PROG_TYPE each topic button starts. It covers HomeFragment with no ad
 * loaded and with a test ad, and MenuFragment, which opens topics without ads.
 */
package fragments;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dradalia.learnprogramming.AppHost;
import com.dradalia.learnprogramming.DetailsActivity;
import com.dradalia.learnprogramming.MainActivityVideos;
import com.dradalia.learnprogramming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTopicsTest {
    @Test
    public void withNoAdReadyATopicOpensAtOnce() throws Exception {
        Activity home = AppHost.launch();

        home.findViewById(R.id.Btn_Java).performClick();
        // Topics with sub-topics go to DetailsActivity with a lower-case key, while Android and
        // Python go straight to MainActivityVideos with a capitalised name.
        AppHost.assertStarted(home, DetailsActivity.class, "PROG_TYPE", "java");
        home.findViewById(R.id.Btn_Android).performClick();
        AppHost.assertStarted(home, MainActivityVideos.class, "PROG_TYPE", "Android");
        home.findViewById(R.id.Btn_python).performClick();
        AppHost.assertStarted(home, MainActivityVideos.class, "PROG_TYPE", "Python");
    }

    @Test
    public void withATestAdTheTopicOpensWhenTheAdFinishes() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.launch();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // testMode is set before the load, and the PHP tap must still end at DetailsActivity with
        // "php".
        fragment.testMode = true;
        fragment.loadInterestialAds();
        try {
            home.findViewById(R.id.Btn_Php).performClick();
            AppHost.assertStarted(home, DetailsActivity.class, "PROG_TYPE", "php");
        } finally {
            // Resets testMode and loads again, so that the fragment is no longer set up with the
            // test ad.
            fragment.testMode = false;
            fragment.loadInterestialAds();
        }
    }

    @Test
    public void menuFragmentOpensTopicsWithoutAds() throws Exception {
        FragmentActivity host = (FragmentActivity) AppHost.launch();
        // MenuFragment replaces HomeFragment in the same container. Its buttons must start the
        // same activities with the same extras that home's buttons do.
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MenuFragment.newInstance(0)).commitNow();

        host.findViewById(R.id.Btn_Ios).performClick();
        AppHost.assertStarted(host, DetailsActivity.class, "PROG_TYPE", "ios");
        host.findViewById(R.id.Btn_Android).performClick();
        AppHost.assertStarted(host, MainActivityVideos.class, "PROG_TYPE", "Android");
    }
}
