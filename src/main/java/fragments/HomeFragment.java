/*
 * Shows the home screen of programming topics and puts a full-screen Unity ad in front of each
 * topic it opens. When the view is created, the eight topic buttons and the saved-videos label get
 * this fragment as their click listener, and the ad SDK is initialized. A topic click stores the
 * topic in selectedprogtype and then tries to show an ad. If the placement is not ready, or the
 * SDK throws, the topic screen opens at once. Otherwise the listener's finish or error callback
 * opens it later, reading the same stored topic.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradalia.learnprogramming.DetailsActivity;
import com.dradalia.learnprogramming.MainActivityVideos;
import com.dradalia.learnprogramming.MySavedVideosMainActivity;
import com.dradalia.learnprogramming.R;
import com.special.ResideMenu.ResideMenu;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class HomeFragment extends Fragment implements View.OnClickListener {
    private ResideMenu resideMenu;
    private View parentView;
    /**
     * Topic of the last click, kept so the ad listener can route after the ad closes; "Android",
     * "AWS" and "Python" in any case go to the video list, every other value goes to the details
     * screen.
     */
    String selectedprogtype="";
    String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * Placement whose readiness decides whether an ad is shown or the topic opens straight away.
     */
    private String placementIdFullScreen = "InterestialAd";
    /**
     * testMode is passed to UnityAds.initialize, so false requests live rather than test ads.
     */
    Boolean testMode = false,enableLoad=true;
    Button Btn_Java,Btn_Android,Btn_Ios,Btn_Php,Btn_Web,Btn_dotnet,Btn_aws,Btn_python;
    TextView SavedVideos,AboutUs,RateApp,ShareApp;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        parentView = inflater.inflate(R.layout.fragment_main, container, false);
        Btn_Java=parentView.findViewById(R.id.Btn_Java);
        Btn_Java.setOnClickListener(this);
        Btn_Android=parentView.findViewById(R.id.Btn_Android);
        Btn_Android.setOnClickListener(this);
        Btn_Ios=parentView.findViewById(R.id.Btn_Ios);
        Btn_Ios.setOnClickListener(this);
        Btn_Php=parentView.findViewById(R.id.Btn_Php);
        Btn_Php.setOnClickListener(this);
        Btn_Web=parentView.findViewById(R.id.Btn_Web);
        Btn_Web.setOnClickListener(this);
        Btn_dotnet=parentView.findViewById(R.id.Btn_dotnet);
        Btn_dotnet.setOnClickListener(this);
        Btn_aws=parentView.findViewById(R.id.Btn_aws);
        Btn_aws.setOnClickListener(this);
        Btn_python=parentView.findViewById(R.id.Btn_python);
        Btn_python.setOnClickListener(this);
        SavedVideos=parentView.findViewById(R.id.SavedVideos);
        SavedVideos.setOnClickListener(this);
        // Runs on every view creation, so each recreated view initializes the SDK again with a new
        // listener instance.
        loadInterestialAds();
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the topic that showInterestialAd stored, so no earlier choice stays in this field
        // after the fragment is destroyed.
        selectedprogtype="";
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        try {
            // The checks are separate ifs rather than else-ifs; a clicked view equals at most one
            // of these distinct references, so only one branch runs.
            if(view==Btn_Java)
            {
                showInterestialAd("java");
            }
            if(view==Btn_Android)
            {
                showInterestialAd("Android");
            }
            if(view==Btn_Ios)
            {
                showInterestialAd("ios");
            }
            if(view==Btn_Php)
            {
                showInterestialAd("php");
            }
            if(view==Btn_Web)
            {
                showInterestialAd("web");
            }
            if(view==Btn_dotnet)
            {
                showInterestialAd("dotnet");
            }
            if(view==Btn_aws)
            {
                showInterestialAd("AWS");
            }
            if(view==Btn_python)
            {
                showInterestialAd("Python");
            }
            if(view==SavedVideos)
            {
                // Saved videos open directly, with no ad and no PROG_TYPE extra.
                Intent intent = new Intent(getActivity(), MySavedVideosMainActivity.class);
                startActivity(intent);
            }
        } catch (Throwable e) {

        }
    }
    void loadInterestialAds() {
        try
        {
            // A fresh listener instance; it shares this fragment's selectedprogtype field, which
            // the callbacks read.
            UnityAdsListener unityads=new UnityAdsListener();
            UnityAds.initialize(getActivity(),unityGameID,unityads,testMode);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }
    void showInterestialAd(String selectedtype) {
        // Stored before any ad call, because the routing may happen later in the listener once the
        // ad finishes or fails.
        selectedprogtype=selectedtype;
        try {
            // When the placement is ready, nothing is opened here; navigation is left to
            // onUnityAdsFinish or onUnityAdsError.
            if (UnityAds.isReady(placementIdFullScreen)) {
                UnityAds.show(getActivity());
            }
            else {
                // Example: a click on Btn_aws stores "AWS", which matches here, so
                // MainActivityVideos starts with PROG_TYPE "AWS"; a click on "php" falls to the
                // else branch and DetailsActivity.
                if(selectedprogtype.equalsIgnoreCase("Android")||selectedprogtype.equalsIgnoreCase("AWS")||selectedprogtype.equalsIgnoreCase("Python")) {
                    Intent intent = new Intent(getActivity(), MainActivityVideos.class);
                    intent.putExtra("PROG_TYPE", selectedprogtype);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(getActivity(), DetailsActivity.class);
                    intent.putExtra("PROG_TYPE", selectedprogtype);
                    startActivity(intent);
                }

            }
        } catch (Throwable e) {
            // Same routing as the not-ready case, so an exception from the ad SDK still takes the
            // user to the chosen topic.
            if(selectedprogtype.equalsIgnoreCase("Android")||selectedprogtype.equalsIgnoreCase("AWS")||selectedprogtype.equalsIgnoreCase("Python")) {
                Intent intent = new Intent(getActivity(), MainActivityVideos.class);
                intent.putExtra("PROG_TYPE", selectedprogtype);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                intent.putExtra("PROG_TYPE", selectedprogtype);
                startActivity(intent);
            }
        }
    }

    /**
     * An inner, non-static class, so its callbacks can read the outer selectedprogtype and call
     * the fragment's startActivity and getActivity.
     */
    private class UnityAdsListener implements IUnityAdsListener
    {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Opens the topic for every finish state, whether skipped, completed or errored, and
            // whatever placement id s names.
            Log.e("Unity","Adfinish "+s);
            if(selectedprogtype.equalsIgnoreCase("Android")||selectedprogtype.equalsIgnoreCase("AWS")||selectedprogtype.equalsIgnoreCase("Python")) {
                Intent intent = new Intent(getActivity(), MainActivityVideos.class);
                intent.putExtra("PROG_TYPE", selectedprogtype);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                intent.putExtra("PROG_TYPE", selectedprogtype);
                startActivity(intent);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // An ad error also opens the stored topic, so a failed ad does not leave the click
            // without effect.
            Log.e("Unity","AdError "+unityAdsError.toString());
            if(selectedprogtype.equalsIgnoreCase("Android")||selectedprogtype.equalsIgnoreCase("AWS")||selectedprogtype.equalsIgnoreCase("Python")) {
                Intent intent = new Intent(getActivity(), MainActivityVideos.class);
                intent.putExtra("PROG_TYPE", selectedprogtype);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                intent.putExtra("PROG_TYPE", selectedprogtype);
                startActivity(intent);
            }
        }
    }
}
