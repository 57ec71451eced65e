package com.draderix.piano.global;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.draderix.piano.R;
import com.draderix.piano.api.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app: the login token, the stored VIP state, the membership and ad switches, and the backend
 * service whose address is the base_url setting.
 */
public class MyApplication extends Application {
    /** The signed-in user's token, "" until login. */
    public static String access_token = "";

    private static MyApplication instance;
    private ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    private static SharedPreferences settings() {
        return instance.getSharedPreferences("settings", MODE_PRIVATE);
    }

    /** The stored VIP state, off until a purchase succeeds. */
    public static boolean getVip() {
        return settings().getBoolean("vip", false);
    }

    public static void setVip(boolean vip) {
        settings().edit().putBoolean("vip", vip).apply();
    }

    /** The membership switch: while it is off, a logged-in user opens every item. */
    public static boolean getOpenVip() {
        return settings().getBoolean("open_vip", true);
    }

    /** The ad switch. */
    public static boolean getAdOpen() {
        return settings().getBoolean("ad_open", true);
    }

    public static ApiService getApiService() {
        if (instance.apiService == null) {
            instance.apiService = new Retrofit.Builder()
                    .baseUrl(instance.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the screens on the main thread, whatever the platform.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return instance.apiService;
    }
}
