package com.dradalia.learnprogramming;

import adapters.SavedVideoAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dbhandler.DatabaseHandler;

import java.util.ArrayList;

import models.VideoVO;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Lists the videos stored in the local database under the parent name passed as "PROG_TYPE".
 */
public class SavedVideosActivity extends Activity  implements
        View.OnClickListener {

    String PROG_TYPE="";
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recycler_view;

    ImageView BackBtn;

   ArrayList<VideoVO> videolist;
    DatabaseHandler db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);


            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            // Let the window draw the status bar background itself
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ResourcesCompat.getColor(getResources(),R.color.semi_transparent_black,null));
            }
            setContentView(R.layout.activity_saved_videos);

            Toolbar toolbar = findViewById(R.id.toolbar);
            BackBtn = findViewById(R.id.BackBtn);
            BackBtn.setOnClickListener(this);

            // Failures here are printed and leave the list empty. The outer catch silently absorbs
            // failures in window or layout setup.
            try {
                db = new DatabaseHandler(this);
                recycler_view = findViewById(R.id.recycler_view);
                // Lets the RecyclerView skip re-measuring itself when its items change.
                recycler_view.setHasFixedSize(true);

                Resources res = getResources();
                // Tablets get a multi-column grid, phones a single list.
                boolean isTablet = res.getBoolean(R.bool.isTablet);


                // Set the LayoutManager
                if (isTablet) {
                    // Column count also comes from resources, so it can differ between
                    // configurations.
                    int column_count = res.getInteger(R.integer.columns);
                    mLayoutManager = new StaggeredGridLayoutManager(column_count, StaggeredGridLayoutManager.VERTICAL);

                } else {
                    mLayoutManager = new LinearLayoutManager(this);

                }
                recycler_view.setLayoutManager(mLayoutManager);

                // Without the extra, no adapter is set and the list stays empty.
                if(getIntent().getStringExtra("PROG_TYPE")!=null){
                    // Trimmed so surrounding whitespace in a button label does not break the exact
                    // parent-name match.
                    PROG_TYPE=getIntent().getStringExtra("PROG_TYPE").trim();
                    videolist= db.getVideoWithParentName(PROG_TYPE);

                    SavedVideoAdapter adp = new SavedVideoAdapter(SavedVideosActivity.this, videolist);
                    recycler_view.setAdapter(adp);
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }


        } catch (Throwable e) {

        }

    }

    @Override
    public void onClick(View v) {
        if(v==BackBtn){
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


}
