/*
 * Buys VIP from the button. When BillingService.purchase reports success, VIP is stored as on and
 * the screen closes; otherwise the unpaid toast shows and the screen stays open for another try.
 */
package com.draderix.piano.ui.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.draderix.piano.R;
import com.draderix.piano.global.MyApplication;

import billing.BillingService;

/**
 * Buys VIP; only a paid purchase stores VIP on.
 */
public class RechargeVipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_vip);
        findViewById(R.id.btn_buy_vip).setOnClickListener(v -> {
            if (BillingService.purchase("vip")) {
                // Stored in the settings preferences, so it outlasts this process.
                MyApplication.setVip(true);
                finish();
            } else {
                Toast.makeText(this, R.string.unpaid, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
