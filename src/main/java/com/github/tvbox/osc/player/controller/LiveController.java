/*
 * Turns touch gestures and player state changes on the live playback screen into actions on
 * LivePlayActivity and the shared ChannelManager. Long presses and taps are routed by which fifth
 * of the screen width they land in, while flings become numbered listener actions.
 * onPlayStateChanged updates labels, the seek bar and handler-posted tasks for each state code.
 * Most state lives in the activity reached through the listener and in static fields of
 * LivePlayActivity and ChannelManager, so setListener must receive a LiveControlListener before
 * any gesture or state callback arrives. The longPressed flag set by onLongPress is read and
 * cleared by the next onSingleTapUp.
 */
package com.github.tvbox.osc.player.controller;

import util.ScreenUtils;
import util.ThreadUtils;

import callback.ControlListener;

import task.ClosePreviewTask;
import task.ShowControlsTask;

import state.PlaybackState;

import channel.ChannelManager;
import channel.SeekHolder;
import channel.SeekPreviewHelper;

import common.PlayerConfig;
import common.StringUtils;
import common.ToastUtils;

import listener.LiveControlListener;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.live.SimpleWebView;
import com.orhanobut.hawk.Hawk;
import com.player.kua.R;

import java.util.HashMap;

/**
 * Overrides gesture and play-state callbacks of BaseController; every override except getLayoutId
 * and initView goes through the listener set by setListener.
 */
public class LiveController extends BaseController {
    /**
     * Pixels a fling must travel along its main axis before onFling treats it as a swipe.
     */
    public final int minDistance = 100;  // 最小滑动距离
    /**
     * Compared with the absolute velocity that onFling receives for the matching axis.
     */
    public final int minVelocity = 10;   // 最小滑动速度
    /**
     * Computed once in the constructor from the screen width, so at 1080 px wide vertical flings
     * act only when they end past 540.
     */
    public final int halfWidth;
    /**
     * Null until setListener is called, and every gesture and state handler dereferences it.
     */
    public ControlListener listener = null;

    public LiveController(Context context) {
        super(context);
        halfWidth = ScreenUtils.getScreenWidth(getContext())/2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_live_control_view;
    }

    @Override
    public final void initView() {
        super.initView();
    }

    public void setListener(ControlListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // The listener must have been set through setListener to a LiveControlListener;
        // otherwise this cast or the field access fails.
        LivePlayActivity livePlayActivity = ((LiveControlListener) listener).activity;
        // 设置标志位防止长按事件发生时同时触发单击事件
        livePlayActivity.longPressed = true;

        // 屏幕横向分为五等份
        int fifthWidth = ScreenUtils.getScreenWidth(livePlayActivity.context) / 5;

        // The left two fifths open the seek preview, the right part past three fifths seeks by -1,
        // and the middle fifth does nothing. At 1920 px wide, fifthWidth is 384, so left means
        // under 768 and right means over 1152.
        if (e.getX() > 0 && e.getX() < fifthWidth * 2) {
            // The preview helper is created lazily and then kept in the static holder, so later
            // long presses reuse the same instance.
            SeekHolder holder = LivePlayActivity.seekHolder;
            if (holder.seekPreview == null) {
                holder.seekPreview = new SeekPreviewHelper(livePlayActivity);
            }

            LivePlayActivity.seekHolder.seekPreview.onAction();

            // Runs a ClosePreviewTask on the ThreadUtils executor with the helper and the argument
            // 4, whose meaning is decided inside that task.
            ThreadUtils.execute(new ClosePreviewTask(LivePlayActivity.seekHolder.seekPreview, 4));
            // Hides the control bar only when it is both visible and flagged as showing; posting
            // to the handler runs the hide task on the handler's thread.
            if (livePlayActivity.controlLayout.getVisibility() == View.VISIBLE && livePlayActivity.showingControls) {
                livePlayActivity.handler.post(livePlayActivity.hideControlsTask);
            }

        } else if (e.getX() > fifthWidth * 3) {
            // A long press in the right zone passes -1 to the seek holder and leaves the controls
            // as they are.
            LivePlayActivity.seekHolder.onSeekAction(-1);
        }
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        float deltaX = moveEvent.getX() - downEvent.getX();
        float deltaY = moveEvent.getY() - downEvent.getY();
        // The angle is taken from absolute deltas, so 0 is a purely horizontal move and 90 a
        // purely vertical one; dx 200 and dy 100 give about 26.6 degrees and count as horizontal.
        double angle = Math.toDegrees(Math.atan2(Math.abs(deltaY), Math.abs(deltaX)));

        // 左滑/右滑
        if (Math.abs(deltaX) > minDistance && Math.abs(velocityX) > minVelocity && angle <= 45.0f) {
            // Rightward swipes send action 1 and leftward swipes send 0; the listener decides what
            // each number does.
            if (deltaX > 0) {
                // 右滑
                listener.onAction(1);
            } else {
                // 左滑
                listener.onAction(0);
            }
            return true;
        }

        // 垂直滑动（判断角度大于45度）
        else if (Math.abs(deltaY) > minDistance && Math.abs(velocityY) > minVelocity && angle > 45.0f) {
            // Downward swipes send 3 and upward swipes send 2, but only when the end point is
            // right of halfWidth; on the left half the fling is still consumed and returns true
            // with no action.
            if (deltaY > 0) {
                // 下滑，仅右半屏生效
                if (moveEvent.getX() > halfWidth) {
                    listener.onAction(3);
                }
            } else {
                // 上滑，仅右半屏生效
                if (moveEvent.getX() > halfWidth) {
                    listener.onAction(2);
                }
            }
            return true;
        }
        // Flings that are too short or too slow on their main axis fall through unconsumed; dx 80
        // and dy 90 give about 48 degrees, but 90 is under minDistance, so this returns false.
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Same cast as in onLongPress, so the listener must be a LiveControlListener here as well.
        LivePlayActivity livePlayActivity = ((LiveControlListener) listener).activity;

        // 屏幕横向分为五等份
        int fifthWidth = ScreenUtils.getScreenWidth(livePlayActivity.context) / 5;

        // 点击左侧区域，重新加载频道
        if (e.getX() > 0 && e.getX() < fifthWidth * 2) {
            // A tap that ends a long press only clears the flag. Otherwise lastPlayedIndex is
            // reset to -1, the current channel is released and loaded again from the static group
            // and channel indexes, and the channel list is reloaded.
            if (!livePlayActivity.longPressed) {
                ChannelManager.lastPlayedIndex = -1;
                ChannelManager manager = LivePlayActivity.channelManager;
                manager.release();
                manager.loadChannel(ChannelManager.groupIndex, ChannelManager.channelIndex, ChannelManager.isChange);
                LivePlayActivity.channelManager.reloadChannels();
            }
            // The flag is cleared in each zone, so only the single tap that follows a long press
            // is skipped.
            livePlayActivity.longPressed = false;
        } else if (e.getX() > fifthWidth * 2 && e.getX() < fifthWidth * 3) {
            if (!livePlayActivity.longPressed) {
                // 中间区域：显示或隐藏控制栏
                if (livePlayActivity.controlLayout.getVisibility() == View.GONE) {
                    // Shows the controls through refreshTask and restarts the 5000 ms auto-hide
                    // timer; removing the old callback first leaves just one pending hide.
                    livePlayActivity.handler.post(livePlayActivity.refreshTask);
                    livePlayActivity.handler.removeCallbacks(livePlayActivity.hideControlsTask);
                    livePlayActivity.handler.postDelayed(livePlayActivity.hideControlsTask, 5000L);
                } else if (livePlayActivity.controlLayout.getVisibility() == View.VISIBLE && livePlayActivity.showingControls) {
                    livePlayActivity.handler.post(livePlayActivity.hideControlsTask);
                }
            }
            livePlayActivity.longPressed = false;
        } else if (e.getX() > fifthWidth * 3) {
            // The right zone repeats the left-zone reload, so a tap on either side reloads the
            // current channel.
            if (!livePlayActivity.longPressed) {
                ChannelManager.lastPlayedIndex = -1;
                ChannelManager manager = LivePlayActivity.channelManager;
                manager.release();
                manager.loadChannel(ChannelManager.groupIndex, ChannelManager.channelIndex, ChannelManager.isChange);
                LivePlayActivity.channelManager.reloadChannels();
            }
            livePlayActivity.longPressed = false;
        }

        // Taps are always reported as handled. A tap exactly on a zone boundary, such as x equal
        // to fifthWidth * 2, or at x 0 or below matches no branch and leaves longPressed
        // unchanged.
        return true;
    }

    @Override
    public final void onPlayStateChanged(int playstate) {
        // Base handling runs first, then the activity reacts according to the numeric state code.
        super.onPlayStateChanged(playstate);

        LivePlayActivity livePlayActivity = ((LiveControlListener) listener).activity;
        // Handled codes are -1 and 5 for failure and completion, 1 and 6 for preparing and
        // buffering, 2 for prepared, and 3 and 7 for playing; all other codes are ignored.
        switch (playstate) {
            /* 播放失败 / 播放完成 */
            case -1:
            case 5: {
                boolean isVod = PlaybackState.isVod;
                // In VOD mode, completion or progress at or past maxDuration - offset moves on to
                // the next segment. With maxDuration 3600 and offset 60, progress 3540 counts as
                // finished even when the state is -1.
                if (isVod && playstate == 5
                        || isVod && ChannelManager.currentProgress >= ChannelManager.maxDuration - ChannelManager.offset) {
                    // 动态序列切集
                    int nextIndex = ChannelManager.currentIndex + 1;
                    // When nextIndex equals the adapter count there is no further segment. For
                    // example, 24 items with currentIndex 23 gives 24, so it falls back to
                    // playLiveTask.
                    if (nextIndex == LivePlayActivity.channelManager.channelAdapter.getItemCount()) {
                        livePlayActivity.handler.post(livePlayActivity.playLiveTask);
                        ToastUtils.show(ToastUtils.context, "当天回看已播放至最后，切换为直播");
                    } else {
                        // Plays the next segment index with the same source, group and channel
                        // indexes.
                        LivePlayActivity.channelManager.playChannel(ChannelManager.sourceIndex, nextIndex,
                                ChannelManager.groupIndex, ChannelManager.channelIndex, ChannelManager.isChange);
                        ToastUtils.show(ToastUtils.context, "回放结束，准备播放下一段");
                    }
                }
                // 播放失败
                else if (playstate == -1) {
                    // Both pending tasks are removed first, so only the one chosen by the back
                    // mode stays queued.
                    livePlayActivity.handler.removeCallbacks(livePlayActivity.nextSourceTask);
                    livePlayActivity.handler.removeCallbacks(livePlayActivity.playLiveTask);
                    if (PlayerConfig.get().getBackMode() == 0) {
                        // Mode 0 moves to the next source after timeout * 5000 + 5000 ms, so a
                        // timeout of 2 gives 15000 ms. Modes 1 to 4 play live again after 1, 3, 5
                        // or 10 s, and any other mode posts nothing.
                        livePlayActivity.handler.postDelayed(livePlayActivity.nextSourceTask, PlayerConfig.get().getControlTimeout() * 5000L + 5000L);
                    } else if (PlayerConfig.get().getBackMode() == 1) {
                        livePlayActivity.handler.postDelayed(livePlayActivity.playLiveTask, 1000L);
                    } else if (PlayerConfig.get().getBackMode() == 2) {
                        livePlayActivity.handler.postDelayed(livePlayActivity.playLiveTask, 3000L);
                    } else if (PlayerConfig.get().getBackMode() == 3) {
                        livePlayActivity.handler.postDelayed(livePlayActivity.playLiveTask, 5000L);
                    } else if (PlayerConfig.get().getBackMode() == 4) {
                        livePlayActivity.handler.postDelayed(livePlayActivity.playLiveTask, 10000L);
                    }
                } else {
                    // 播放完成，清除播放记录
                    HashMap<String, Long> vodPositions = Hawk.get("VODPosition", new HashMap<>());
                    // Removes the saved resume position for the finished channel's URL and writes
                    // the map back to Hawk, then moves to the next source right away.
                    vodPositions.remove(LivePlayActivity.channelManager.currentChannel.getUrl());
                    Hawk.put("VODPosition", vodPositions);
                    livePlayActivity.handler.post(livePlayActivity.nextSourceTask);
                }
                break;
            }
            /* 准备中 / Buffering */
            case 1:
            case 6: {
                // When currentChannel is null the labels stay untouched, but the timers below are
                // still reset.
                LiveChannelItem channel = LivePlayActivity.channelManager.currentChannel;
                if (channel != null) {
                    boolean canShiYi = channel.getCanShiYi();
                    // Copies the channel's own time-shift and IPv6 flags into the include_back and
                    // ipv6 setters.
                    channel.setinclude_back(canShiYi);
                    boolean ipv6 = channel.isIpv6();
                    channel.setIs_ipv6(ipv6);
                    if (canShiYi) {
                        livePlayActivity.timeShiftView.setText("可时移");
                        livePlayActivity.timeShiftView.setVisibility(View.VISIBLE);
                    } else {
                        livePlayActivity.timeShiftView.setVisibility(View.GONE);
                    }
                    SimpleWebView webView = LivePlayActivity.browserView;
                    // Browse mode takes priority over the IPV6 and IPV4 labels, and modeView is
                    // made visible in every branch.
                    if (webView != null && webView.isBrowseMode()) {
                        livePlayActivity.modeView.setText("浏览模式");
                        livePlayActivity.modeView.setVisibility(View.VISIBLE);
                    } else if (ipv6) {
                        livePlayActivity.modeView.setText("IPV6");
                        livePlayActivity.modeView.setVisibility(View.VISIBLE);
                    } else {
                        livePlayActivity.modeView.setText("IPV4");
                        livePlayActivity.modeView.setVisibility(View.VISIBLE);
                    }
                }
                // While the progress dialog is showing, the info layout stays as it is and the
                // pending hideControlsTask is not cancelled.
                if (!LivePlayActivity.progressViews.dialog.isShowing()) {
                    livePlayActivity.handler.post(livePlayActivity.refreshTask);
                    livePlayActivity.infoLayout.setVisibility(View.VISIBLE);
                    // 隐藏Controller
                    livePlayActivity.bottomLayout.setVisibility(View.GONE);
                    livePlayActivity.handler.removeCallbacks(livePlayActivity.hideControlsTask);
                }
                // Marks the controls hidden and hides the track, FPS and size views, so values
                // from the previous stream are not shown while loading.
                livePlayActivity.showingControls = false;
                livePlayActivity.audioTrackView.setVisibility(View.GONE);
                livePlayActivity.fpsView.setVisibility(View.GONE);
                livePlayActivity.videoSizeView.setVisibility(View.GONE);
                livePlayActivity.handler.removeCallbacks(livePlayActivity.nextSourceTask);
                livePlayActivity.handler.removeCallbacks(livePlayActivity.playLiveTask);
                // Acts as a watchdog: unless state 3 or 7 removes it, nextSourceTask runs after
                // timeout * 5000 + 5000 ms, which is 10000 ms for a timeout of 1.
                livePlayActivity.handler.postDelayed(livePlayActivity.nextSourceTask, PlayerConfig.get().getControlTimeout() * 5000L + 5000L);
                break;
            }
            /* 准备完成 */
            case 2: {
                int seekMode = PlayerConfig.get().getSeekMode();
                // The player duration is treated as milliseconds and cut to whole seconds; a
                // result of zero or less leaves the seek bar range unchanged.
                int duration = (int) livePlayActivity.player.getDuration()/1000;
                if (PlaybackState.isVod) {
                    // With seekMode 0, a VOD range comes from ChannelManager instead of the
                    // player: the bar spans maxDuration - offset while the label shows
                    // maxDuration.
                    if (seekMode==0) {
                        LivePlayActivity.progressViews.seekBar.setMin(0);
                        LivePlayActivity.progressViews.seekBar.setMax(ChannelManager.maxDuration - ChannelManager.offset);
                        LivePlayActivity.progressViews.positionText.setText(StringUtils.toText(ChannelManager.maxDuration));
                        break;
                    }
                    if (duration > 0) {
                        LivePlayActivity.progressViews.seekBar.setMin(0);
                        LivePlayActivity.progressViews.seekBar.setMax(duration);
                        LivePlayActivity.progressViews.positionText.setText(ScreenUtils.formatTime(duration*1000));
                    }
                    break;
                }
                // 当前频道可以时移播放
                LiveChannelItem channel = LivePlayActivity.channelManager.currentChannel;
                // Live channels that have the time-shift flag, with the time-shift setting on, use
                // the same ChannelManager range and skip position restore.
                if (channel != null && channel.getCanShiYi() && PlayerConfig.get().isTimeShiftEnabled()) {
                    LivePlayActivity.progressViews.seekBar.setMin(0);
                    LivePlayActivity.progressViews.seekBar.setMax(ChannelManager.maxDuration - ChannelManager.offset);
                    LivePlayActivity.progressViews.positionText.setText(StringUtils.toText(ChannelManager.maxDuration));
                    break;
                }
                if (duration > 0) {
                    LivePlayActivity.progressViews.seekBar.setMin(0);
                    LivePlayActivity.progressViews.seekBar.setMax(duration);
                    LivePlayActivity.progressViews.positionText.setText(ScreenUtils.formatTime(duration*1000));

                    // 加载播放记录
                    if (PlayerConfig.get().isRememberPosition()) {
                        HashMap<String, Long> vodPositions = Hawk.get("VODPosition", new HashMap<>());
                        Long position = vodPositions.get(LivePlayActivity.channelManager.currentChannel.getUrl());
                        // A saved position is applied only when it is over 5000 and under the
                        // player duration, so positions near the start or past the end are
                        // ignored.
                        if (position != null && position > 5000L && position < livePlayActivity.player.getDuration()) {
                            livePlayActivity.player.seekTo(position);
                        }
                    }
                }
                break;
            }
            /* 正在播放 / 缓冲结束 */
            case 3:
            case 7: {
                String size = livePlayActivity.player.getVideoSizeString();
                // A size string of 0x0 is treated as having no video dimensions, so the label is
                // hidden.
                if (!"0x0".equals(size)) {
                    livePlayActivity.videoSizeView.setText(size);
                    livePlayActivity.videoSizeView.setVisibility(View.VISIBLE);
                } else {
                    livePlayActivity.videoSizeView.setVisibility(View.GONE);
                }

                // Info show mode 0 hides both the FPS and the audio track labels, whatever the
                // player reports.
                if (livePlayActivity.player.getVideoFps() != 0 && PlayerConfig.get().getInfoShowMode() != 0) {
                    livePlayActivity.fpsView.setText(livePlayActivity.player.getVideoFps() + "FPS");
                    livePlayActivity.fpsView.setVisibility(View.VISIBLE);
                } else {
                    livePlayActivity.fpsView.setVisibility(View.GONE);
                }
                // 显示音轨
                if (livePlayActivity.player.getAudioTrack() != null && PlayerConfig.get().getInfoShowMode() != 0) {
                    livePlayActivity.audioTrackView.setText(livePlayActivity.player.getAudioTrack());
                    livePlayActivity.audioTrackView.setVisibility(View.VISIBLE);
                } else {
                    livePlayActivity.audioTrackView.setVisibility(View.GONE);
                }
                livePlayActivity.infoLayout.setVisibility(View.GONE);

                /* 显示Controller */
                livePlayActivity.handler.post(new ShowControlsTask(livePlayActivity, 3));
                livePlayActivity.bottomLayout.setVisibility(View.VISIBLE);
                livePlayActivity.handler.removeCallbacks(livePlayActivity.hideControlsTask);
                livePlayActivity.handler.postDelayed(livePlayActivity.hideControlsTask, 5000L);
                livePlayActivity.showingControls = true;
                // Resets pendingSeek and cancels the tasks armed by states -1, 1 or 6, since
                // playback is now running.
                livePlayActivity.pendingSeek = 0;

                livePlayActivity.handler.removeCallbacks(livePlayActivity.nextSourceTask);
                livePlayActivity.handler.removeCallbacks(livePlayActivity.playLiveTask);

                // Speed defaults to 1.0 and is replaced by the value stored in Hawk under the play
                // key when a key exists; it is applied again on each play or buffering-end event.
                float speed = 1.0f;
                // 加载默认倍速
                String playKey = LivePlayActivity.channelManager.getPlayKey();
                if (playKey != null) {
                    speed = Hawk.get(playKey, 1.0f);
                }
                livePlayActivity.player.setSpeed(speed);
                break;
            }
            default:
                break;
        }
    }
}
