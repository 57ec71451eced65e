package com.draderix.piano.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import com.draderix.piano.Backend;
import com.draderix.piano.global.MyApplication;
import com.draderix.piano.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        MyApplication.access_token = "";
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        Backend.await(() -> home.rvTop.getAdapter().getItemCount() > 0
                && home.rvTwo.getAdapter().getItemCount() > 0 && home.rvThree.getAdapter().getItemCount() > 0);
    }

    @Test
    public void startShowsTheBooksAndTheThreeBackendLists() {
        assertEquals(2, home.rvData.getAdapter().getItemCount());
        assertEquals(6, home.rvTwo.getAdapter().getItemCount());
        assertEquals(6, home.rvThree.getAdapter().getItemCount());
        assertEquals(4, home.rvTop.getAdapter().getItemCount());
    }
}
