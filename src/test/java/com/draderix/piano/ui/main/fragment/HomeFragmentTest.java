/*
 * Checks HomeFragment inside MainActivity under Robolectric. Every test starts logged out, with
 * Backend.start() run and a fresh activity waiting until the backend-filled lists are full. Row
 * taps are read back as the intents they start, so each test checks which screen opens and which
 * extras it gets. The gates are login, VIP and the "open_vip" setting. The tests also cover failed
 * or partial answers, refreshing when the tab is shown again, the "more" links, the full-screen ad
 * and the pages the rows open.
 */
package com.draderix.piano.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.piano.Backend;
import com.draderix.piano.R;
import com.draderix.piano.bean.BaseWordListBean;
import com.draderix.piano.global.MyApplication;
import com.draderix.piano.ui.main.activity.MainActivity;
import com.draderix.piano.ui.main.activity.NewsPdfActivity;
import com.draderix.piano.ui.main.activity.PianoHotVideoListActivity;
import com.draderix.piano.ui.main.activity.PianoPageActivity;
import com.draderix.piano.ui.main.activity.PlayListActivity;
import com.draderix.piano.ui.mine.activity.LoginActivity;
import com.draderix.piano.ui.mine.activity.RechargeVipActivity;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The activity and fragment are replaced by each launch(), so helpers always act on the latest
     * pair.
     */
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // The token is static, so it is cleared here to keep one test's login from reaching the
        // next.
        MyApplication.access_token = "";
        Backend.start();
        launch();
    }

    private void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is looked up in the framework FragmentManager under the content container.
        home = (HomeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // This waits for the three backend lists to reach 6, 6 and 4 rows; the book list is not
        // waited on.
        Backend.await(() -> count(home.rvTwo) == 6 && count(home.rvThree) == 6 && count(home.rvTop) == 4);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only bound
     * positions can be read.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each tap must be read
     * before the next one, and null means nothing started.
     */
    private Intent tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the item at the position in all four lists and checks the screens and extras they open. */
    private void assertItemsOpen(int position) {
        Intent book = tap(home.rvData, position);
        assertEquals(NewsPdfActivity.class.getName(), book.getComponent().getClassName());
        // Row 0 must name "piano_one.pdf" and every other row "piano_two.pdf".
        assertEquals(position == 0 ? "piano_one.pdf" : "piano_two.pdf", book.getStringExtra("pdf_url"));
        assertEquals(text(home.rvData, position, R.id.tv_title), book.getStringExtra("title"));
        RecyclerView[] lists = {home.rvTwo, home.rvThree, home.rvTop};
        // The scene codes follow the order of the lists above them.
        String[] scenes = {"gq0jc", "jcyl", "zftb"};
        String base = activity.getString(R.string.base_url);
        for (int i = 0; i < lists.length; i++) {
            Intent play = tap(lists[i], position);
            assertEquals(PlayListActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(scenes[i], play.getStringExtra("type"));
            assertEquals(text(lists[i], position, R.id.tv_name), play.getStringExtra("title"));
            // Both the user total and the collect count are taken from the same tv_count text.
            assertEquals(text(lists[i], position, R.id.tv_count), play.getStringExtra("total_user"));
            assertEquals(text(lists[i], position, R.id.tv_count), play.getStringExtra("collect_count"));
            // Positions are zero-based, so for rvThree at position 1 the cover is base +
            // "cover/jcyl2.jpg".
            assertEquals(base + "cover/" + scenes[i] + (position + 1) + ".jpg", play.getStringExtra("image_url"));
            assertEquals(base + "video/" + scenes[i] + (position + 1) + ".mp4", play.getStringExtra("play_url"));
        }
    }

    /**
     * The second row (position 1) is tapped because it is gated, while row 0 opens even when
     * logged out.
     */
    private void assertItemsGoTo(Class<?> screen) {
        for (RecyclerView list : new RecyclerView[]{home.rvData, home.rvTwo, home.rvThree, home.rvTop}) {
            assertEquals(screen.getName(), tap(list, 1).getComponent().getClassName());
        }
    }

    @Test
    public void startShowsTheBooksAndTheThreeBackendLists() throws Exception {
        // The two books are there without waiting on the backend.
        assertEquals(2, count(home.rvData));
        assertEquals("约翰汤普森简易钢琴教程1", text(home.rvData, 0, R.id.tv_title));
        assertEquals("钢琴入门第一课", text(home.rvTwo, 0, R.id.tv_name));
        assertEquals("拜厄第一条", text(home.rvThree, 0, R.id.tv_name));
        assertEquals("小星星变奏曲", text(home.rvTop, 0, R.id.tv_name));
    }

    @Test
    public void anAnswerOtherThan200LeavesTheLists() throws Exception {
        BaseWordListBean failed = new Gson().fromJson("{\"code\":\"500\",\"msg\":\"busy\"}", BaseWordListBean.class);
        home.returnPianoListTwo(failed);
        home.returnPianoListThree(failed);
        home.returnPianoListFour(failed);
        // A failed answer leaves the counts that setUp waited for.
        assertEquals(6, count(home.rvTwo));
        assertEquals(6, count(home.rvThree));
        assertEquals(4, count(home.rvTop));
    }

    @Test
    public void showingTheTabAgainAsksTheBackendAgain() throws Exception {
        // A one-item answer with code "200" replaces each list, so rvTwo drops from 6 rows to 1.
        BaseWordListBean one = new Gson().fromJson("{\"code\":\"200\",\"data\":[{\"materialName\":\"x\"}]}", BaseWordListBean.class);
        home.returnPianoListTwo(one);
        home.returnPianoListThree(one);
        home.returnPianoListFour(one);
        assertEquals(1, count(home.rvTwo));
        // commitNow runs the hide and the show at once, and the wait afterwards proves that
        // showing the tab asked the backend again.
        activity.getFragmentManager().beginTransaction().hide(home).commitNow();
        activity.getFragmentManager().beginTransaction().show(home).commitNow();
        Backend.await(() -> count(home.rvTwo) == 6 && count(home.rvThree) == 6 && count(home.rvTop) == 4);
    }

    @Test
    public void itemTapsAreGatedByLoginAndVip() throws Exception {
        // Logged out, row 0 opens while row 1 asks for login; once logged in, row 1 asks for VIP.
        assertItemsOpen(0);
        assertItemsGoTo(LoginActivity.class);
        MyApplication.access_token = "token";
        assertItemsGoTo(RechargeVipActivity.class);
        // commit() writes at once, so the next tap already sees open_vip as false and row 1 opens
        // without VIP.
        activity.getSharedPreferences("settings", 0).edit().putBoolean("open_vip", false).commit();
        assertItemsOpen(1);
        // With open_vip back on, row 1 opens only because VIP is now set.
        activity.getSharedPreferences("settings", 0).edit().putBoolean("open_vip", true).commit();
        MyApplication.setVip(true);
        assertItemsOpen(1);
    }

    @Test
    public void moreLinksOpenTheHotVideosAndTheScorePages() throws Exception {
        activity.findViewById(R.id.tv_fragment_common_more).performClick();
        // Here the idle call lets ButterKnife take the second click, as it waits for the main
        // thread between clicks.
        assertEquals(PianoHotVideoListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's clicks wait for the main thread between them
        activity.findViewById(R.id.tv_fragment_second_common_more_one).performClick();
        assertEquals(PianoPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // lets the next test click again
    }

    @Test
    public void theAdShowsOnlyWithoutVip() throws Exception {
        // At launch without VIP the ad is logged as shown; the log is cleared so the check after
        // relaunch sees only the new launch.
        assertTrue(ShadowLog.getLogsForTag(HomeFragment.TAG).stream().anyMatch(l -> l.msg.equals("Callback --> FullVideoAd show")));
        ShadowLog.clear();
        MyApplication.setVip(true);
        launch();
        assertFalse(ShadowLog.getLogsForTag(HomeFragment.TAG).stream().anyMatch(l -> l.msg.equals("Callback --> FullVideoAd show")));
    }

    @Test
    public void anItemPlaysInPlayListActivity() throws Exception {
        Intent intent = tap(home.rvTop, 0);
        // The intent from the tap is fed straight into PlayListActivity, so its screen is built
        // from those extras.
        PlayListActivity play = Robolectric.buildActivity(PlayListActivity.class, intent).setup().get();
        assertEquals("小星星变奏曲", ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(intent.getStringExtra("total_user"), ((TextView) play.findViewById(R.id.tv_total_user)).getText().toString());
        assertEquals(intent.getStringExtra("collect_count"), ((TextView) play.findViewById(R.id.tv_collect_count)).getText().toString());
        // The shadow VideoView reports the URI it was given, which must equal play_url.
        assertEquals(intent.getStringExtra("play_url"), shadowOf((VideoView) play.findViewById(R.id.video_view)).getVideoURIString());
        play.findViewById(R.id.iv_back).performClick();
        assertTrue(play.isFinishing());
    }

    /**
     * PdfRenderer cannot run under Robolectric here: on SDK 35 it calls FileDescriptor.getOwnerId$(),
     * which only Android's own libcore has. So this checks the title and the asset handed to it.
     */
    @Test
    public void eachBookShowsItsTitleAndOpensItsAsset() throws Exception {
        // Logging in and setting VIP let both rows open the book, since row 1 is otherwise gated.
        MyApplication.access_token = "token";
        MyApplication.setVip(true);
        for (int position = 0; position < 2; position++) {
            Intent intent = tap(home.rvData, position);
            ActivityController<NewsPdfActivity> book = Robolectric.buildActivity(NewsPdfActivity.class, intent);
            try {
                book.setup();
            } catch (NoSuchMethodError pdfRendererOutsideAndroid) {
                // as said above
            }
            assertEquals(intent.getStringExtra("title"), ((TextView) book.get().findViewById(R.id.tv_title)).getText().toString());
            // The asset is copied to the cache directory under its pdf_url name, and "%PDF-" is
            // the header every PDF file starts with.
            File copy = new File(book.get().getCacheDir(), intent.getStringExtra("pdf_url"));
            assertTrue(new String(Files.readAllBytes(copy.toPath())).startsWith("%PDF-"));
        }
    }
}
