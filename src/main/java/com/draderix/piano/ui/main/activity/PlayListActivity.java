/*
 * Opens a material for playback. The title, user and collect-count views are filled from the
 * extras of the same names, image_url is loaded into the cover through Glide, and the video at
 * play_url is started; the back icon finishes the screen.
 */
package com.draderix.piano.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.draderix.piano.R;

/**
 * Plays a material: shows its title, cover and counts, and plays play_url.
 */
public class PlayListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_total_user)).setText(intent.getStringExtra("total_user"));
        ((TextView) findViewById(R.id.tv_collect_count)).setText(intent.getStringExtra("collect_count"));
        Glide.with(this).load(intent.getStringExtra("image_url")).into((ImageView) findViewById(R.id.iv_cover));
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("play_url")));
        // start may run before the video is prepared; VideoView begins playback once preparation
        // ends.
        videoView.start();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
