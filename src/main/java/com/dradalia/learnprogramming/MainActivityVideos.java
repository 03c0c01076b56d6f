package com.dradalia.learnprogramming;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import utilities.ApiKey;
import utilities.Utility;

/**
 * Shows the YouTube playlists for the programming type given in the "PROG_TYPE" extra, with a
 * Unity banner ad pinned at the bottom.
 */
public class MainActivityVideos extends FragmentActivity implements View.OnClickListener{
	
    Button MySavedVideos, RateUs, ShareApp;
	/**
	 * This activity's own spinner, which its YouTubeRecyclerViewFragment fills.
	 */
	public Spinner youtube_playlist_spinner;
	private String[] YOUTUBE_PLAYLISTS;
    /**
     * Static and set only when the extra is present, so without it this keeps the value left by an
     * earlier instance.
     */
    public static String Titlestr;
	ImageView backbtn;
	DrawerLayout drawer;

	Toolbar toolbar;
	TextView Title;
	RelativeLayout adContainer;
	BannerView bottomBanner;
	String bannerPlacement = "bannerAd";
	UnityBannerListener bannerListener = new UnityBannerListener();


	private static boolean isloaded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);


			// Must run before setContentView below, otherwise Android throws once the content has
			// been set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window window = getWindow();
			// Let the window draw the status bar background itself
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// The translucent flag has to be off, or the status bar colour set next is not used.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// setStatusBarColor exists only from API 21 (Lollipop).
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				window.setStatusBarColor(ResourcesCompat.getColor(getResources(),R.color.semi_transparent_black,null));
			}



			setContentView(R.layout.activity_main_videos);
			adContainer = findViewById(R.id.bannerAd) ;
			youtube_playlist_spinner = findViewById(R.id.youtube_playlist_spinner);


			toolbar = findViewById(R.id.toolbar);
			backbtn=findViewById(R.id.backbtn);
			backbtn.setOnClickListener(this);
			Title=findViewById(R.id.Title);



			// adContainer has to be looked up first, because loadBannerAd adds the banner into it.
			loadBannerAd();

			// Without the extra, YOUTUBE_PLAYLISTS stays null and that null is passed to the
			// fragment.
			if(getIntent().getStringExtra("PROG_TYPE")!=null){
				Title.setText(getIntent().getStringExtra("PROG_TYPE").toString()+" Video Lectures");
				YOUTUBE_PLAYLISTS = Utility.getProgrammingPlayList(getIntent().getStringExtra("PROG_TYPE"));
				Titlestr=getIntent().getStringExtra("PROG_TYPE").toString();
				// For a known type this replaces the title text set above with a fixed label.
				settoolbarColor(Titlestr);
			}


			if (ApiKey.API_KEY.startsWith("Your API")) {
				new AlertDialog.Builder(this)
						.setMessage("Edit ApiKey.java and replace " +
								"\"YOUR_API_KEY\" with your Applications Browser API Key")
						.setTitle("Missing API Key")
						.setNeutralButton("Ok, I got it!", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								finish();
							}
						}).create().show();
			} else if (savedInstanceState == null) {
				// Runs only on first creation. After a recreation the fragment manager restores
				// the fragment itself, so adding it again would stack a second copy.
				mYoutubeDataApi = new YouTube.Builder(
						mTransport, mJsonFactory, null)
						.setApplicationName(getResources().getString(R.string.app_name))
						.setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL))
						.build();
				getSupportFragmentManager().beginTransaction()
						.add(R.id.container, YouTubeRecyclerViewFragment.newInstance(mYoutubeDataApi, YOUTUBE_PLAYLISTS))
						.commit();
			}
		}
		catch(Throwable ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Field initializers run before onCreate, so these are ready even though they are declared
	 * below it.
	 */
	private YouTube mYoutubeDataApi;
	private final GsonFactory mJsonFactory = new GsonFactory();
	private final HttpTransport mTransport = AndroidHttp.newCompatibleTransport();
	

	@Override
	public void onClick(View view) {
		if(view==backbtn){
			finish();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}





	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
		// activity.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	/**
	 * Matching ignores case. A title that matches none of these leaves the toolbar colour and the
	 * title text unchanged.
	 */
	void settoolbarColor(String title) {
		try {
			if (title.equalsIgnoreCase("java")) {
				toolbar.setBackgroundResource(R.color.photoshopbg);
				Title.setText("JAVA");
			}


			if (title.equalsIgnoreCase("Android")) {
				toolbar.setBackgroundResource(R.color.corelbg);
				Title.setText("ANDROID");
			}
			if (title.equalsIgnoreCase("ios")) {
				toolbar.setBackgroundResource(R.color.fireworksbg);
				Title.setText("IOS");
			}

			if (title.equalsIgnoreCase("php")) {
				toolbar.setBackgroundResource(R.color.illustratorbg);
				Title.setText("PHP");
			}

			if (title.equalsIgnoreCase("web")) {
				toolbar.setBackgroundResource(R.color.aftereffectsbg);
				Title.setText("WEB");
			}

			if (title.equalsIgnoreCase("dotnet")) {
				toolbar.setBackgroundResource(R.color.autocadbg);
				Title.setText(".NET");
			}

			if (title.equalsIgnoreCase("AWS")) {
				toolbar.setBackgroundResource(R.color.sketchupbg);
				Title.setText("AMAZON WEBSERVICES");
			}
			if (title.equalsIgnoreCase("Python")) {
				toolbar.setBackgroundResource(R.color.autodesk);
				Title.setText("PYTHON");
			}
		}
		catch(Throwable ex){
			ex.printStackTrace();
		}
	}
	void loadBannerAd() {
		try {
			// A fixed 320x50 banner. If creating or loading it fails, the stack trace is printed
			// and the screen works without an ad.
			bottomBanner = new BannerView(MainActivityVideos.this, bannerPlacement, new UnityBannerSize(320, 50));
			bottomBanner.setListener(bannerListener);
			adContainer.addView(bottomBanner);
			bottomBanner.load();
		}
		catch(Throwable ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Only load failures are acted on (logged). The other callbacks do nothing.
	 */
	private class UnityBannerListener implements BannerView.IListener {
		@Override
		public void onBannerLoaded(BannerView bannerView) {

		}

		@Override
		public void onBannerClick(BannerView bannerView) {

		}

		@Override
		public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

			Log.d("SupportTest", "Banner Error" + bannerErrorInfo);
		}

		@Override
		public void onBannerLeftApplication(BannerView bannerView) {

		}


	}
}
