package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.dradalia.learnprogramming.AppHost;
import com.dradalia.learnprogramming.R;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static Activity play(String videoId) throws Exception {
        return AppHost.start(YouTubePlayerFragmentActivity.class, "VIDEO_ID", videoId);
    }

    @Test
    public void withTheYouTubeAppThePlayerCuesTheVideo() throws Exception {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);

        Activity player = play("dQw4w9WgXcQ");

        TextView screen = (TextView) player.getFragmentManager()
                .findFragmentByTag(YouTubePlayerFragment.class.getSimpleName()).getView();
        assertEquals("Cued video dQw4w9WgXcQ", screen.getText().toString());
    }

    @Test
    public void withoutTheYouTubeAppTheDialogOpensTheStorePage() throws Exception {
        Activity player = play("dQw4w9WgXcQ");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Youtube Application Missing",
                ((TextView) dialog.findViewById(R.id.Headingtxt)).getText().toString());
        dialog.findViewById(R.id.BtnExitYes).performClick();
        Intent store = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.google.android.youtube", store.getDataString());
        assertTrue(player.isFinishing());
    }
}
