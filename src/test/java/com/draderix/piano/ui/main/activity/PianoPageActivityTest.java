/*
 * Checks PianoPageActivity under Robolectric, with Backend.start() run before each test. The title
 * comes from the "title" extra or falls back to a default. The pager is filled from a backend
 * answer, and the page counter follows the current item. A failed answer, whether it arrives
 * before or after the pages, changes neither the counter nor the pages. The back button finishes
 * the screen.
 */
package com.draderix.piano.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.draderix.piano.Backend;
import com.draderix.piano.R;
import com.draderix.piano.bean.BaseWordListBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PianoPageActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void titleComesFromTheExtraOrDefaults() {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("title", "小奏鸣曲");
        // The first build hands in the intent with the extra; the second has no intent, so the
        // default title must show.
        assertEquals("小奏鸣曲", Robolectric.buildActivity(PianoPageActivity.class, intent).setup().get().tvName.getText().toString());
        assertEquals("琴谱详情", Robolectric.buildActivity(PianoPageActivity.class).setup().get().tvName.getText().toString());
    }

    @Test
    public void pagesOfQinpuFillThePagerAndTheCounterFollowsIt() throws Exception {
        // An answer parsed with code "500" and no data plays the failed call.
        BaseWordListBean failed = new Gson().fromJson("{\"code\":\"500\"}", BaseWordListBean.class);
        // Only create() is run, and the failed answer is handed in before the pager holds
        // anything, so the counter is still blank.
        PianoPageActivity pages = Robolectric.buildActivity(PianoPageActivity.class).create().get();
        pages.returnPianoPageDetailsInfo(failed);
        assertEquals("", pages.tvPage.getText().toString());
        // The test goes on only once the adapter reports at least one page.
        Backend.await(() -> pages.vpAddType.getAdapter().getCount() > 0);
        assertEquals(3, pages.vpAddType.getAdapter().getCount());
        assertEquals("1/3", pages.tvPage.getText().toString());
        // The counter reads position plus one over the count, so item 2 of 3 shows "3/3".
        pages.vpAddType.setCurrentItem(2);
        assertEquals("3/3", pages.tvPage.getText().toString());
        // A failure after a success must keep both the counter and the three pages.
        pages.returnPianoPageDetailsInfo(failed);
        assertEquals("3/3", pages.tvPage.getText().toString());
        assertEquals(3, pages.vpAddType.getAdapter().getCount());
    }

    @Test
    public void backCloses() {
        PianoPageActivity pages = Robolectric.buildActivity(PianoPageActivity.class).setup().get();
        pages.findViewById(R.id.iv_back).performClick();
        assertTrue(pages.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets the next test click again
    }
}
