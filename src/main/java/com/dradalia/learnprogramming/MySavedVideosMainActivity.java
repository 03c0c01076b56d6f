package com.dradalia.learnprogramming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Menu of saved-video categories. Checking a box expands one section, and each button opens
 * SavedVideosActivity with a programming type.
 */
public class MySavedVideosMainActivity extends Activity  implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    ImageView BackBtn;
    LinearLayout JavaView, IOSView, WebDevView,PHPView,CSharpView;
    CheckBox JavaCheckBox, IOSCheckBox, WebCheckBox, PHPCheckBox, CSharpBox;
    Button Android, AWSBox, PythonBox, JavaBasics;
    Button JavaGrail;
    Button DotNet;
    Button Laravel, JavaSpring, Symphony, JavaStruct;
    Button JavaHibernate, JavaVaadin, JavaJSF, CodeIgniture, Yii2;
    Button CakePhp, Fuel, CsharpBasics, Zend;
    Button IOSBasics, ObjC, Swift, Asp;
    Button wpf, wcf, xna, WebBasics, JavaScript,Angular,jQuery,emberJs, PhpBasics;

    /**
     * Holds the last type launched. It is cleared in onDestroy so a new instance starts empty.
     */
    String selectedprogtype="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);


            // Must come before setContentView, otherwise Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            // Let the window draw the status bar background itself
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ResourcesCompat.getColor(getResources(),R.color.semi_transparent_black,null));
            }
            setContentView(R.layout.activity_my_saved_videos);

            Toolbar toolbar = findViewById(R.id.toolbar);
            BackBtn = findViewById(R.id.BackBtn);
            BackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            JavaBasics = findViewById(R.id.JavaBasics);
            JavaBasics.setOnClickListener(this);


            JavaSpring = findViewById(R.id.JavaSpring);
            JavaSpring.setOnClickListener(this);

            JavaStruct = findViewById(R.id.JavaStruct);
            JavaStruct.setOnClickListener(this);

            JavaHibernate = findViewById(R.id.JavaHibernate);
            JavaHibernate.setOnClickListener(this);


            JavaVaadin = findViewById(R.id.JavaVaadin);
            JavaVaadin.setOnClickListener(this);

            JavaJSF = findViewById(R.id.JavaJSF);
            JavaJSF.setOnClickListener(this);

            JavaGrail = findViewById(R.id.JavaGrail);
            JavaGrail.setOnClickListener(this);


            Android = findViewById(R.id.Android);
            Android.setOnClickListener(this);

            IOSBasics = findViewById(R.id.IOSBasics);
            IOSBasics.setOnClickListener(this);


            ObjC = findViewById(R.id.ObjC);
            ObjC.setOnClickListener(this);

            Swift = findViewById(R.id.Swift);
            Swift.setOnClickListener(this);


            PhpBasics = findViewById(R.id.PhpBasics);
            PhpBasics.setOnClickListener(this);


            Laravel = findViewById(R.id.Laravel);
            Laravel.setOnClickListener(this);

            Symphony = findViewById(R.id.Symphony);
            Symphony.setOnClickListener(this);

            CodeIgniture = findViewById(R.id.CodeIgniture);
            CodeIgniture.setOnClickListener(this);

            Yii2 = findViewById(R.id.Yii2);
            Yii2.setOnClickListener(this);

            CakePhp = findViewById(R.id.CakePhp);
            CakePhp.setOnClickListener(this);

            Zend = findViewById(R.id.Zend);
            Zend.setOnClickListener(this);

            Fuel = findViewById(R.id.Fuel);
            Fuel.setOnClickListener(this);


            WebBasics = findViewById(R.id.WebBasics);
            WebBasics.setOnClickListener(this);


            JavaScript = findViewById(R.id.JavaScript);
            JavaScript.setOnClickListener(this);


            Angular= findViewById(R.id.Angular);
            Angular.setOnClickListener(this);

            jQuery= findViewById(R.id.jQuery);
            jQuery.setOnClickListener(this);

            emberJs= findViewById(R.id.emberJs);
            emberJs.setOnClickListener(this);

            CsharpBasics = findViewById(R.id.CsharpBasics);
            CsharpBasics.setOnClickListener(this);


            DotNet= findViewById(R.id.DotNet);
            DotNet.setOnClickListener(this);

            Asp = findViewById(R.id.Asp);
            Asp.setOnClickListener(this);

            wpf = findViewById(R.id.wpf);
            wpf.setOnClickListener(this);


            wcf = findViewById(R.id.wcf);
            wcf.setOnClickListener(this);

            xna = findViewById(R.id.xna);
            xna.setOnClickListener(this);


            AWSBox = findViewById(R.id.AWSBox);
            AWSBox.setOnClickListener(this);


            PythonBox = findViewById(R.id.PythonBox);
            PythonBox.setOnClickListener(this);


            // Each checkbox reveals its matching section through onCheckedChanged and
            // showHideMenu.
            JavaCheckBox = findViewById(R.id.JavaCheckBox);
            JavaCheckBox.setOnCheckedChangeListener(this);


            IOSCheckBox = findViewById(R.id.IOSCheckBox);
            IOSCheckBox.setOnCheckedChangeListener(this);

            PHPCheckBox = findViewById(R.id.PHPCheckBox);
            PHPCheckBox.setOnCheckedChangeListener(this);

            WebCheckBox = findViewById(R.id.WebCheckBox);
            WebCheckBox.setOnCheckedChangeListener(this);

            CSharpBox = findViewById(R.id.CSharpBox);
            CSharpBox.setOnCheckedChangeListener(this);


            JavaView = findViewById(R.id.JavaView);
            IOSView = findViewById(R.id.IOSView);
            PHPView = findViewById(R.id.PHPView);
            // The web section is bound to the layout id R.id.WebView, not to an id named after the
            // field.
            WebDevView = findViewById(R.id.WebView);
            CSharpView = findViewById(R.id.CSharpView);


        } catch (Throwable e) {
            // If any lookup or cast above throws, the fields after it stay null for the life of
            // the activity.
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        selectedprogtype="";
        super.onDestroy();

    }



    /**
     * Most branches pass the button's visible label as PROG_TYPE. SavedVideosActivity queries
     * saved videos by that exact parent name, so renaming a label changes which videos are found.
     */
    @Override
    public void onClick(View v) {
        if(v==JavaBasics){
            openSavedVideos(JavaBasics.getText().toString());
        }

        if(v==JavaSpring){
            openSavedVideos(JavaSpring.getText().toString());
        }

        if(v==JavaStruct){
            openSavedVideos(JavaStruct.getText().toString());
        }


        if(v==JavaHibernate){
            openSavedVideos(JavaHibernate.getText().toString());
        }

        if(v==JavaVaadin){
            openSavedVideos(JavaVaadin.getText().toString());
        }

        if(v==JavaJSF){
            openSavedVideos(JavaJSF.getText().toString());
        }

        if(v==JavaGrail){
            openSavedVideos(JavaGrail.getText().toString());
        }

        if(v==Android){
            openSavedVideos(Android.getText().toString());
        }

        if(v==IOSBasics){
            openSavedVideos(IOSBasics.getText().toString());
        }

        if(v==ObjC){
            openSavedVideos(ObjC.getText().toString());
        }
        if(v==Swift){
            openSavedVideos(Swift.getText().toString());
        }

        if(v==PhpBasics){
            openSavedVideos(PhpBasics.getText().toString());
        }

        if(v==Laravel){
            openSavedVideos(Laravel.getText().toString());
        }

        if(v==Symphony){
            openSavedVideos(Symphony.getText().toString());
        }

        if(v==CodeIgniture){
            openSavedVideos(CodeIgniture.getText().toString());
        }

        if(v==Yii2){
            openSavedVideos(Yii2.getText().toString());
        }

        if(v==CakePhp){
            openSavedVideos(CakePhp.getText().toString());
        }

        if(v==Zend){
            openSavedVideos(Zend.getText().toString());
        }

        if(v==Fuel){
            openSavedVideos(Fuel.getText().toString());
        }

        if(v==WebBasics){
            openSavedVideos(WebBasics.getText().toString());
        }
        if(v==JavaScript){
            openSavedVideos(JavaScript.getText().toString());
        }

        if(v==Angular){
            openSavedVideos(Angular.getText().toString());
        }

        if(v==jQuery){
            openSavedVideos(jQuery.getText().toString());
        }
        if(v==emberJs){
            openSavedVideos(emberJs.getText().toString());
        }

        if(v==CsharpBasics){
            openSavedVideos(CsharpBasics.getText().toString());
        }
        if(v==DotNet){
            openSavedVideos(DotNet.getText().toString());
        }

        if(v==Asp){
            openSavedVideos(Asp.getText().toString());
        }

        if(v==wpf){
            openSavedVideos(wpf.getText().toString());
        }
        if(v==wcf){
            openSavedVideos(wcf.getText().toString());
        }
        if(v==xna){
            openSavedVideos(xna.getText().toString());
        }
        // AWS and Python send fixed strings, so relabeling these two buttons does not change the
        // query.
        if(v==AWSBox){
            openSavedVideos("AWS");
        }
        if(v==PythonBox){
            openSavedVideos("Python");
        }



    }

    /**
     * Launches SavedVideosActivity; no ad is shown. If the first launch throws, it is tried once
     * more, and a second failure escapes to the caller.
     */
    void openSavedVideos(String item){
        try {
            selectedprogtype = item;
            Intent intent = new Intent(MySavedVideosMainActivity.this, SavedVideosActivity.class);
            // The same "PROG_TYPE" key is read by SavedVideosActivity, which trims the value.
            intent.putExtra("PROG_TYPE", selectedprogtype);
            startActivity(intent);
        }
        catch(Throwable ex)
        {
            Intent intent = new Intent(MySavedVideosMainActivity.this, SavedVideosActivity.class);
            intent.putExtra("PROG_TYPE", selectedprogtype);
            startActivity(intent);
        }
    }

    void loadInterestialAds() {
    }


    /**
     * A box becoming checked opens its section. Unchecking a box shows the section of a box that
     * is still checked, or hides every section when none is.
     */
    @Override
    public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
        try {
            if (checkbox == JavaCheckBox && isChecked) {
                showHideMenu("java");
            } else if (checkbox == IOSCheckBox && isChecked) {
                showHideMenu("ios");

            } else if (checkbox == WebCheckBox && isChecked) {
                showHideMenu("web");

            } else if (checkbox == CSharpBox && isChecked) {
                showHideMenu("csharp");
            } else if (checkbox == PHPCheckBox && isChecked) {
                showHideMenu("php");
            }
            else if (checkbox == Android ) {
                Intent intent = new Intent(MySavedVideosMainActivity.this, SavedVideosActivity.class);
                intent.putExtra("PROG_TYPE",Android.getText().toString());
                startActivity(intent);

            }
            else {
                // With no box checked the string holds none of the section keys, so showHideMenu
                // takes its final branch and hides them all.
                showHideMenu((JavaCheckBox.isChecked() ? "java" : "") + (IOSCheckBox.isChecked() ? "ios" : "")
                        + (PHPCheckBox.isChecked() ? "php" : "") + (CSharpBox.isChecked() ? "csharp" : "")
                        + (WebCheckBox.isChecked() ? "web" : ""));
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Keys are matched by substring in the order java, ios, php, csharp, web. A string containing
     * several keys shows only the first one matched. At most one section is visible at a time.
     */
    void showHideMenu(String menu) {
        if (menu.contains("java")) {
            JavaView.setVisibility(View.VISIBLE);
            IOSView.setVisibility(View.GONE);
            WebDevView.setVisibility(View.GONE);
            PHPView.setVisibility(View.GONE);
            CSharpView.setVisibility(View.GONE);
        } else if (menu.contains("ios")) {
            JavaView.setVisibility(View.GONE);
            IOSView.setVisibility(View.VISIBLE);
            WebDevView.setVisibility(View.GONE);
            PHPView.setVisibility(View.GONE);
            CSharpView.setVisibility(View.GONE);
        }
        else if (menu.contains("php")) {
            JavaView.setVisibility(View.GONE);
            IOSView.setVisibility(View.GONE);
            WebDevView.setVisibility(View.GONE);
            PHPView.setVisibility(View.VISIBLE);
            IOSView.setVisibility(View.GONE);
            CSharpView.setVisibility(View.GONE);
        }
        else if (menu.contains("csharp")) {
            JavaView.setVisibility(View.GONE);
            IOSView.setVisibility(View.GONE);
            WebDevView.setVisibility(View.GONE);
            PHPView.setVisibility(View.GONE);
            CSharpView.setVisibility(View.VISIBLE);
        }
        else if (menu.contains("web")) {
            JavaView.setVisibility(View.GONE);
            IOSView.setVisibility(View.GONE);
            WebDevView.setVisibility(View.VISIBLE);
            PHPView.setVisibility(View.GONE);
            CSharpView.setVisibility(View.GONE);
        } else {
            JavaView.setVisibility(View.GONE);
            IOSView.setVisibility(View.GONE);
            WebDevView.setVisibility(View.GONE);
            PHPView.setVisibility(View.GONE);
            CSharpView.setVisibility(View.GONE);
        }

    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * The system back key is swallowed, so this screen is left only through BackBtn.
     */
    @Override
    public void onBackPressed() {
    }


}
