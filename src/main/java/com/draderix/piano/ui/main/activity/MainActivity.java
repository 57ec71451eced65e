/*
 * Launches the app by placing a HomeFragment in the window's content area.
 */
package com.draderix.piano.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;

import com.draderix.piano.ui.main.fragment.HomeFragment;

/**
 * The launcher: shows the home tab.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a second HomeFragment.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
