/*
 * Builds the live screen in init: finds its views, creates the progress dialog, seek holder and
 * LiveController, lays the controller over the content, then builds ChannelManager from the
 * Intent's data and plays group 0, channel 0. Several members are static so ChannelManager,
 * SeekPreviewHelper and SimpleWebView can reach them without a reference. handler carries the
 * delayed tasks defined here.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import channel.ChannelManager;
import channel.SeekHolder;
import listener.LiveControlListener;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.player.LivePlayer;
import com.github.tvbox.osc.player.controller.LiveController;
import com.github.tvbox.osc.ui.tv.live.SimpleWebView;
import com.player.kua.R;

/** The live screen: plays the channels of the playlist that the launching Intent's data names. */
public class LivePlayActivity extends BaseActivity {
    public static ChannelManager channelManager;
    public static SeekHolder seekHolder;
    public static ProgressViews progressViews;
    public static SimpleWebView browserView;
    /** The playing channel's name. */
    public static String currentText;

    public Context context;
    public Handler handler;
    public boolean longPressed;
    public boolean showingControls;
    public int pendingSeek;
    public View controlLayout;
    public View infoLayout;
    public View bottomLayout;
    public TextView timeShiftView;
    public TextView modeView;
    public TextView audioTrackView;
    public TextView fpsView;
    public TextView videoSizeView;
    public TextView channelNameView;
    public LivePlayer player;
    public LiveController controller;

    public final Runnable hideControlsTask = () -> controlLayout.setVisibility(View.GONE);
    public final Runnable refreshTask = () -> {
        channelNameView.setText(currentText);
        controlLayout.setVisibility(View.VISIBLE);
    };
    /** Plays the current channel live again. */
    public final Runnable playLiveTask = () -> {
        // Clearing lastPlayedIndex stops loadChannel from skipping the channel, and passing
        // isChange keeps the source already chosen.
        ChannelManager.lastPlayedIndex = -1;
        channelManager.loadChannel(ChannelManager.groupIndex, ChannelManager.channelIndex, ChannelManager.isChange);
    };
    /** Moves to the channel's next source. */
    public final Runnable nextSourceTask = () -> controller.listener.onAction(0);

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_play;
    }

    @Override
    public void init() {
        context = this;
        // Bound to the main looper, so tasks posted here run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        controlLayout = findViewById(R.id.control_layout);
        infoLayout = findViewById(R.id.info_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        timeShiftView = findViewById(R.id.time_shift);
        modeView = findViewById(R.id.mode);
        audioTrackView = findViewById(R.id.audio_track);
        fpsView = findViewById(R.id.fps);
        videoSizeView = findViewById(R.id.video_size);
        channelNameView = findViewById(R.id.channel_name);
        player = findViewById(R.id.player);
        // Created before anything that reads it, such as a SeekPreviewHelper, whose constructor
        // uses its seek bar.
        progressViews = new ProgressViews(this);
        seekHolder = new SeekHolder(this);
        // Reset because the static field can still hold a view from an earlier activity;
        // ChannelManager creates a new one for the first web page.
        browserView = null;
        controller = new LiveController(this);
        controller.setListener(new LiveControlListener(this));
        addContentView(controller, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The player needs its controller before any play call, since it sends every play state
        // there.
        player.setController(controller);
        // Comes last because its play step uses player and controller; an empty or missing
        // playlist starts nothing, because loadChannel would index into an empty list.
        channelManager = new ChannelManager(this, getIntent().getData());
        if (!channelManager.groups.isEmpty()) {
            channelManager.loadChannel(0, 0, false);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending tasks are dropped before the player is released, so none runs against a released
        // player or destroyed views.
        handler.removeCallbacksAndMessages(null);
        channelManager.release();
        super.onDestroy();
    }

    /** The progress dialog of the seek preview. */
    public static class ProgressViews {
        public final Dialog dialog;
        public final SeekBar seekBar;
        /** The total of the seek bar's range. */
        public final TextView positionText;

        /**
         * The dialog is built but not shown; SeekPreviewHelper.onAction shows it.
         */
        ProgressViews(Context context) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_progress);
            seekBar = dialog.findViewById(R.id.seek_bar);
            positionText = dialog.findViewById(R.id.position);
        }
    }
}
