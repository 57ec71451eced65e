package com.draderix.piano.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.piano.Backend;
import com.draderix.piano.R;
import com.draderix.piano.global.MyApplication;
import com.draderix.piano.ui.main.activity.MainActivity;
import com.draderix.piano.ui.main.activity.PlayListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import billing.BillingService;

@RunWith(RobolectricTestRunner.class)
public class LoginAndVipTest {

    /** Sets the billing stand-in to paid; only tests do. */
    @Implements(BillingService.class)
    public static class PaidBilling {
        @Implementation
        protected static boolean purchase(String productId) {
            return true;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The token is static, so it is cleared here to keep a login from reaching the next test.
        MyApplication.access_token = "";
        Backend.start();
    }

    /** The screen that a tap on the second item of the home tab's top list opens. */
    private static String homeItemOpens() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView top = main.findViewById(R.id.rv_fragment_second_top);
        // Position 1 is tapped, so at least two rows must be bound first.
        Backend.await(() -> top.getAdapter().getItemCount() > 1);
        top.findViewHolderForAdapterPosition(1).itemView.performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static Activity login(String phone) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static Activity buyVip() {
        Activity vip = Robolectric.buildActivity(RechargeVipActivity.class).setup().get();
        vip.findViewById(R.id.btn_buy_vip).performClick();
        return vip;
    }

    @Test
    public void anEmptyNumberIsRefused() {
        // A lone space is refused like an empty number: no token is set, the screen stays and the
        // phone_empty toast shows.
        Activity login = login(" ");
        assertEquals("", MyApplication.access_token);
        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.phone_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginSetsATokenSoGatedItemsNoLongerAskForIt() throws Exception {
        assertEquals(LoginActivity.class.getName(), homeItemOpens());
        // Any non-blank number logs in, so the screen finishes and a token is set.
        assertTrue(login("13800000000").isFinishing());
        assertNotEquals("", MyApplication.access_token);
        // After login and without VIP, the same row now asks for the purchase.
        assertEquals(RechargeVipActivity.class.getName(), homeItemOpens());
    }

    @Test
    public void buyingVipThroughTheStandInStaysUnpaid() {
        // Without the shadow the purchase answers false, so VIP stays off, the screen stays open
        // and the unpaid toast shows.
        Activity vip = buyVip();
        assertFalse(MyApplication.getVip());
        assertFalse(vip.isFinishing());
        assertEquals(vip.getString(R.string.unpaid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = PaidBilling.class)
    public void aPaidPurchaseStoresVipAndOpensGatedItems() throws Exception {
        // The token is set so that, once the purchase succeeds, nothing gates the row and it opens
        // PlayListActivity.
        MyApplication.access_token = "token";
        assertTrue(buyVip().isFinishing());
        assertTrue(MyApplication.getVip());
        assertEquals(PlayListActivity.class.getName(), homeItemOpens());
    }
}
