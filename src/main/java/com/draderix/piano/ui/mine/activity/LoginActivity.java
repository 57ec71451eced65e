/*
 * Signs in from the phone field. A blank entry shows the phone_empty toast and leaves the screen
 * open; otherwise SignInService's result replaces the app-wide token and the screen closes.
 */
package com.draderix.piano.ui.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.draderix.piano.R;
import com.draderix.piano.global.MyApplication;

import signin.SignInService;

/**
 * Signs in with a phone number; the token it gets becomes MyApplication.access_token.
 */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText phone = findViewById(R.id.et_phone);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            String number = phone.getText().toString().trim();
            // The trim above makes an entry of only spaces count as empty.
            if (number.isEmpty()) {
                Toast.makeText(this, R.string.phone_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            MyApplication.access_token = SignInService.signIn(number);
            finish();
        });
    }
}
