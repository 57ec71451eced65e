package com.draderix.piano.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draderix.piano.Backend;
import com.draderix.piano.R;
import com.draderix.piano.global.MyApplication;
import com.draderix.piano.ui.mine.activity.LoginActivity;
import com.draderix.piano.ui.mine.activity.RechargeVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PianoHotVideoListActivityTest {
    private PianoHotVideoListActivity hot;

    @Before
    public void setUp() throws Exception {
        // The token is static and outlives a test, so it is reset before each one.
        MyApplication.access_token = "";
        Backend.start();
        hot = Robolectric.buildActivity(PianoHotVideoListActivity.class).setup().get();
        Backend.await(() -> hot.rvVideoStudy.getAdapter().getItemCount() > 0);
    }

    private Intent tap(int position) {
        hot.rvVideoStudy.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the Intent the tap started, or null if the tap started none.
        return shadowOf(hot).getNextStartedActivity();
    }

    private void assertOpensPlay(int position) {
        Intent play = tap(position);
        TextView name = hot.rvVideoStudy.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name);
        String base = hot.getString(R.string.base_url);
        assertEquals(PlayListActivity.class.getName(), play.getComponent().getClassName());
        // The type extra names the item's list, and every item on this screen is expected to carry
        // rmsp.
        assertEquals("rmsp", play.getStringExtra("type"));
        assertEquals(name.getText().toString(), play.getStringExtra("title"));
        // The addresses derive from the position: position 0 expects base_url followed by
        // cover/rmsp1.jpg, and base_url followed by video/rmsp1.mp4.
        assertEquals(base + "cover/rmsp" + (position + 1) + ".jpg", play.getStringExtra("image_url"));
        assertEquals(base + "video/rmsp" + (position + 1) + ".mp4", play.getStringExtra("play_url"));
        // Both extras are expected to carry the same value.
        assertEquals(play.getStringExtra("total_user"), play.getStringExtra("collect_count"));
    }

    @Test
    public void theGridShowsTheRmspItemsInTwoColumns() {
        assertEquals(5, hot.rvVideoStudy.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) hot.rvVideoStudy.getLayoutManager()).getSpanCount());
        assertEquals("野蜂飞舞", ((TextView) hot.rvVideoStudy.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void tapsAreGatedByLoginAndVip() {
        // Item 0 opens without login. Item 1 needs a token and then VIP, unless open_vip is off.
        // With VIP stored, item 2 opens as well.
        assertOpensPlay(0);
        assertEquals(LoginActivity.class.getName(), tap(1).getComponent().getClassName());
        MyApplication.access_token = "token";
        assertEquals(RechargeVipActivity.class.getName(), tap(1).getComponent().getClassName());
        hot.getSharedPreferences("settings", 0).edit().putBoolean("open_vip", false).commit();
        assertOpensPlay(1);
        hot.getSharedPreferences("settings", 0).edit().putBoolean("open_vip", true).commit();
        MyApplication.setVip(true);
        assertOpensPlay(2);
    }

    @Test
    public void backCloses() {
        hot.findViewById(R.id.iv_back).performClick();
        assertTrue(hot.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets the next test click again
    }
}
