/*
 * Plays a video in a landscape, edge-to-edge screen, taking the URL from the launching intent's
 * EXTRA_TEXT extra and showing it through an ExoPlayer bound to the layout's PlayerView. onCreate
 * binds the views and listeners, then starts playback through playVideo, which builds the player,
 * seeks to the optional start_position extra and stores the player in the player field. The
 * lifecycle callbacks share that field: onStart and onResume set play-when-ready, and onPause and
 * onStop clear it. onDestroy stops and releases the player and clears the field. A missing URL
 * ends the activity with a toast.
 */
package ir.fentatra.cartech.presentation.ui.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.media3.ui.PlayerView;

import ir.fentatra.cartech.R;

import java.util.WeakHashMap;

import androidx.media3.exoplayer.ExoPlayer;
import unnamed.FontScaleActivity;
import unnamed.FullScreenClickListener;
import unnamed.InsetsListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import unnamed.PlayerConfig;
import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

public final class FullScreenVideoPlayerActivity extends FontScaleActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until playVideo runs and again after onDestroy, so each lifecycle callback checks it
     * before use.
     */
    public ExoPlayer player;
    /**
     * Set in onCreate; playVideo throws the uninitialized-property exception if it runs before
     * this is assigned.
     */
    public PlayerView playerView;

    public final void playVideo(String videoUrl) {
        // Milliseconds; with no extra it is 0, so playback starts at the beginning.
        long startPositionMs = getIntent().getLongExtra("start_position", 0L);
        PlayerConfig listener = new PlayerConfig(3);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // A builder may only build one player.
        ExoPlayer exoPlayer = builder.build();
        exoPlayer.addListener(listener);
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl));
        exoPlayer.prepare();
        // With a single media item the current index is 0, so this seeks within that item to
        // startPositionMs.
        exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), startPositionMs);
        exoPlayer.setPlayWhenReady(true);
        this.player = exoPlayer;
        PlayerView playerView = this.playerView;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        playerView.setPlayer(exoPlayer);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_full_screen_video_player);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(0);
        View findViewById = findViewById(R.id.player_view);
        // Must be assigned before the playVideo call below, which binds the player to this view.
        this.playerView = (PlayerView) findViewById;
        ((FrameLayout) findViewById(R.id.layout_exo_quality)).setOnClickListener(new FullScreenClickListener(this, 0));
        ((ImageButton) findViewById(R.id.exo_fullscreen)).setOnClickListener(new FullScreenClickListener(this, 1));
        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        String videoUrl = getIntent().getStringExtra("android.intent.extra.TEXT");
        if (videoUrl == null) {
            // Duration 0 is Toast.LENGTH_SHORT; finish closes the activity without building a
            // player.
            Toast.makeText(this, "خطا در دریافت ویدیو!", 0).show();
            finish();
        } else {
            playVideo(videoUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.player != null) {
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.stop();
                // The field is cleared next, so no later callback touches the released instance.
                exoPlayerImpl.release();
            }
        }
        this.player = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.player != null) {
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.player != null) {
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // After onCreate the player usually exists already, so this branch only builds one when
        // the field is still null and a URL is present.
        if (this.player == null) {
            String videoUrl = getIntent().getStringExtra("android.intent.extra.TEXT");
            if (videoUrl != null) {
                playVideo(videoUrl);
            }
        } else if (this.player != null) {
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.player != null) {
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                // Pauses without releasing, so onStart can resume the same player from its current
                // position.
                exoPlayerImpl.setPlayWhenReady(false);
            }
        }
    }
}
