/*
 * Shows the launcher window with no title bar and a HomeFragment in its container. It wraps its
 * base context with Calligraphy so that font setup reaches the views it inflates.
 */
package com.dradalia.learnprogramming;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import fragments.HomeFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The launcher: shows the home screen of topics.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the existing HomeFragment, and adding
        // another would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
