/*
 * onCreate sets the layout, binds the views, sets up the player and starts it at once. Back is
 * offered to the player first. onPause releases every video, so playback stops whenever the screen
 * leaves the foreground and does not restart, because startVideo is called only in onCreate.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.valvotro.newdoctor.R;

/**
 * Plays one video full screen with the JiaoZi player: "url" is the video, "title" its caption.
 * The close button or Back ends playback and the screen.
 */
public class VideoPlayActivity extends AppCompatActivity {
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.im_close)
    ImageView imClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Binding must follow setContentView, or the player and close views could not be found.
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        videoplayer.setUp(url, title == null ? "" : title);
        videoplayer.startVideo();
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player handles the Back press itself it returns true, and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
