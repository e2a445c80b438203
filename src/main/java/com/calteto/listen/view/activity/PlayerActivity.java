/*
 * Plays one stream named by the launching intent's extras and titles the screen after the station.
 */
package com.calteto.listen.view.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

public class PlayerActivity extends Activity implements MediaPlayer.OnPreparedListener {

    private final MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("radioTitle"));
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra("radioStreamUrl"));
        } catch (Exception e) {
            // A bad or missing URL ends the activity, and the return skips prepareAsync on a
            // player that has no source.
            finish();
            return;
        }
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources whether or not playback started.
        mediaPlayer.release();
        super.onDestroy();
    }
}
