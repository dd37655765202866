/*
 * Base for the player's on-screen controller: inflates the subclass's layout into itself, feeds
 * touch events to a GestureDetector that calls back into this class, and forwards play states from
 * LivePlayer and SimpleWebView to onPlayStateChanged, which subclasses override.
 */
package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public abstract class BaseController extends FrameLayout implements GestureDetector.OnGestureListener {
    private final GestureDetector gestureDetector;

    public BaseController(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, this);
        // initView runs inside the constructor, before subclass fields are initialised, so a
        // subclass's getLayoutId must not depend on them.
        initView();
    }

    public abstract int getLayoutId();

    public void initView() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /** Takes the player's play state: -1 error, 1 preparing, 2 prepared, 3 playing, 5 completed, 6/7 buffering start/end. */
    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    public void onPlayStateChanged(int playState) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown lets the detector receive the rest of the gesture; the other
        // callbacks decline it.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
