/*
 * Plays one YouTube video in a full-screen player fragment. onCreate reads the video id from the
 * VIDEO_ID intent extra. It then reuses the player fragment found by its tag, or adds a new one,
 * and initializes it. On success the video is cued. On failure the user sees a toast and a dialog
 * whose button opens the YouTube app's store listing and then closes this activity.
 */
package fragments;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.dradalia.learnprogramming.R;

public class YouTubePlayerFragmentActivity extends YouTubeBaseActivity
{
    /**
     * Static, so it outlives this instance; if a later intent has no VIDEO_ID extra, the id from
     * the previous launch is cued.
     */
    public static String VIDEO_ID = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player_fragment);
        try {
            // A missing extra leaves VIDEO_ID as it was rather than overwriting it with null.
            if(getIntent().getStringExtra("VIDEO_ID")!=null)
            {
                VIDEO_ID=getIntent().getStringExtra("VIDEO_ID");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        FragmentManager manager = getFragmentManager();
        // Looking up by tag lets a recreated activity reuse the fragment restored by the fragment
        // manager instead of stacking a second player.
        YouTubePlayerFragment playerFragment = (YouTubePlayerFragment) manager.findFragmentByTag(YouTubePlayerFragment.class.getSimpleName());

        if (playerFragment == null)
        {
            FragmentTransaction transaction = manager.beginTransaction();
            playerFragment = YouTubePlayerFragment.newInstance();

            // The player fills android.R.id.content, the activity's root content area, under the
            // same tag the lookup above uses.
            transaction.add(android.R.id.content, playerFragment, YouTubePlayerFragment.class.getSimpleName());
            transaction.commit();
        }

        // Initialization runs on both a new and a reused fragment, and the result arrives in one
        // of the two callbacks below.
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored)
            {
                // cueVideo loads the video without starting playback; the user starts it from the
                // player controls.
                youTubePlayer.cueVideo(VIDEO_ID);
                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onLoaded(String s) {

                    }

                    @Override
                    public void onAdStarted() {

                    }

                    @Override
                    public void onVideoStarted() {

                    }

                    @Override
                    public void onVideoEnded() {

                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {

                    }
                });
            }
            @Override
            public void onInitializationFailure(
                    YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // Failure tells the user twice: a short toast, then the install dialog with its
                // own action button.
                Toast.makeText(YouTubePlayerFragmentActivity.this, "Error while initializing YouTubePlayer.", Toast.LENGTH_SHORT).show();
                showDialog("Youtube Application Missing","Please install youtube application from playstore");
            }
        });
    }
    /**
     * Builds a custom dialog from error_dialog with the given heading and description; its single
     * button leads to the store.
     */
    void showDialog(String Title,String Description1) {

        final Dialog alertdialog = new Dialog(YouTubePlayerFragmentActivity.this);
        alertdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertdialog.setContentView(R.layout.error_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        alertdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button BtnExitYes = alertdialog.findViewById(R.id.BtnExitYes);
        TextView Headingtxt = alertdialog.findViewById(R.id.Headingtxt);
        TextView Description = alertdialog.findViewById(R.id.WorkOutNameedt);
        Headingtxt.setText(Title);
        Description.setText(Description1);

        BtnExitYes.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                try {
                    // The store URI for the YouTube app's package; it needs an installed store app
                    // to handle it, otherwise the catch below uses the web page.
                    Uri mUri = Uri.parse("market://details?id=" + "com.google.android.youtube");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    // The flags open the store as a separate document task that is not kept in
                    // history, away from this activity's stack.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        // After the store opens, the dialog is dismissed and this activity
                        // finished, because without the YouTube app the player cannot work.
                        startActivity(mIntent);
                        alertdialog.dismiss();
                        finish();
                    } catch (ActivityNotFoundException e) {
                        // No Play Store app: fall back to the web store page
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + "com.google.android.youtube")));
                        alertdialog.dismiss();
                        finish();
                    }
                } catch (Throwable e) {
                }
            }
        });

        alertdialog.show();

    }
}
