/*
 * Shows the lecture list for one programming topic, picked by the "PROG_TYPE" string in the
 * launching intent. onCreate builds the window and views, then titles and colours the toolbar
 * through settoolbarColor. It then asks Utility for that topic's ProgDetailsVO list and gives it
 * to a ProgDetailsAdapter on a vertical RecyclerView. The back button and the home action both
 * close the screen, and attachBaseContext wraps the context so views use the Calligraphy font.
 */
package com.dradalia.learnprogramming;

import adapters.ProgDetailsAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import models.ProgDetailsVO;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import utilities.Utility;

public class DetailsActivity extends Activity implements View.OnClickListener {
    ImageView backbtn;
    ArrayList<ProgDetailsVO> listprog;
    ProgDetailsAdapter adapter;
    RecyclerView list;
    TextView Title;
    private RecyclerView.LayoutManager mLayoutManager;
    String res;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must run before setContentView, because Android rejects window feature requests once
            // content has been set.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window window = this.getWindow();
            // Setting this flag and clearing the translucent one lets the window paint the status
            // bar background itself, rather than drawing content under a see-through bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.setContentView(R.layout.activity_details_);
            this.toolbar = this.findViewById(R.id.toolbar);
            this.backbtn = this.findViewById(R.id.backbtn);
            this.backbtn.setOnClickListener(this);
            this.list = this.findViewById(R.id.list);
            // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents
            // change.
            this.list.setHasFixedSize(true);
            this.mLayoutManager = new LinearLayoutManager(this);
            this.list.setLayoutManager(this.mLayoutManager);
            this.Title = this.findViewById(R.id.Title);
            // Without the extra, res stays null, so the title and the toolbar colour keep their
            // layout defaults, and res is still passed to Utility below.
            if (this.getIntent().getStringExtra("PROG_TYPE") != null) {
                this.res = this.getIntent().getStringExtra("PROG_TYPE");
                // Gives a generic title such as "java Lectures List", which settoolbarColor
                // replaces when it knows the topic.
                Title.setText(res + " Lectures List");
                this.settoolbarColor(this.res);
            }

            listprog = Utility.getProgrammingtypeArrayList(this.res);
            adapter = new ProgDetailsAdapter(listprog, this);
            this.list.setAdapter(this.adapter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A reference comparison is enough here, because this listener is registered only on
        // backbtn.
        if (v == this.backbtn) {
            this.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        switch (menuitem.getItemId()) {
            // android.R.id.home is the action-bar Up button, and any other item falls through to
            // the default handling.
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuitem);
    }

    /**
     * Matches the topic without regard to case, so "JAVA", "Java" and "java" all get photoshopbg
     * and the title "JAVA". An unknown topic leaves both the colour and the title unchanged. The
     * checks are separate ifs, but the values all differ, so at most one applies.
     */
    void settoolbarColor(String value) {
        try {
            if (value.equalsIgnoreCase("java")) {
                this.toolbar.setBackgroundResource(R.color.photoshopbg);
                Title.setText("JAVA");
            }
            if (value.equalsIgnoreCase("Android")) {
                this.toolbar.setBackgroundResource(R.color.corelbg);
                Title.setText("ANDROID");
            }
            if (value.equalsIgnoreCase("ios")) {
                this.toolbar.setBackgroundResource(R.color.fireworksbg);
                Title.setText("IOS");
            }
            if (value.equalsIgnoreCase("php")) {
                this.toolbar.setBackgroundResource(R.color.illustratorbg);
                Title.setText("PHP");
            }
            if (value.equalsIgnoreCase("web")) {
                this.toolbar.setBackgroundResource(R.color.aftereffectsbg);
                Title.setText("WEB");
            }
            if (value.equalsIgnoreCase("dotnet")) {
                this.toolbar.setBackgroundResource(R.color.autocadbg);
                Title.setText(".NET");
            }
            // For example, "aws" gives the toolbar sketchupbg and the title "AMAZON WEBSERVICES".
            if (value.equalsIgnoreCase("AWS")) {
                this.toolbar.setBackgroundResource(R.color.sketchupbg);
                Title.setText("AMAZON WEBSERVICES");
            }
            if (value.equalsIgnoreCase("Python")) {
                this.toolbar.setBackgroundResource(R.color.autodesk);
                Title.setText("PYTHON");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
