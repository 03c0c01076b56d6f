package fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
    private static void assertOpened(Activity from, Class<?> activity, String progType) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(progType, intent.getStringExtra("PROG_TYPE"));
    }

    @Test
    public void withNoAdReadyATopicOpensAtOnce() throws Exception {
        Activity home = AppHost.launch();

        home.findViewById(R.id.Btn_Java).performClick();
        assertOpened(home, DetailsActivity.class, "java");
        home.findViewById(R.id.Btn_Android).performClick();
        assertOpened(home, MainActivityVideos.class, "Android");
        home.findViewById(R.id.Btn_python).performClick();
        assertOpened(home, MainActivityVideos.class, "Python");
    }

    @Test
    public void withATestAdTheTopicOpensWhenTheAdFinishes() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.launch();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.testMode = true;
        fragment.loadInterestialAds();
        try {
            home.findViewById(R.id.Btn_Php).performClick();
            assertOpened(home, DetailsActivity.class, "php");
        } finally {
            fragment.testMode = false;
            fragment.loadInterestialAds();
        }
    }

    @Test
    public void menuFragmentOpensTopicsWithoutAds() throws Exception {
        FragmentActivity host = (FragmentActivity) AppHost.launch();
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MenuFragment.newInstance(0)).commitNow();

        host.findViewById(R.id.Btn_Ios).performClick();
        assertOpened(host, DetailsActivity.class, "ios");
        host.findViewById(R.id.Btn_Android).performClick();
        assertOpened(host, MainActivityVideos.class, "Android");
    }
}
