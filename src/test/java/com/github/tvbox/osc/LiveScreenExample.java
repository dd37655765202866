/*
 * Runs the live screen as a JUnit test from the command line: main passes the playlist path
 * through a system property, and playlist() reads it back. show() then prints the loaded channel
 * groups, the channel playing, and the on-screen texts before and after idling.
 */
package com.github.tvbox.osc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app's live screen in Robolectric on the playlist given as the first argument, lets
 * prints what it shows while the channel prepares and once it plays (ShadowMediaPlayer plays every
 * stream for a minute).
 */
public class LiveScreenExample extends LiveScreenBase {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // With no argument, args[0] throws before any test runs; the property must be set before
        // runClasses because playlist() reads it.
        System.setProperty("playlist", args[0]);
        Result result = JUnitCore.runClasses(LiveScreenExample.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Every failure's trace is printed first, so the exit code is 0 only when all tests
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Override
    protected File playlist() {
        return new File(System.getProperty("playlist"));
    }

    @Test
    public void show() {
        for (int group = 0; group < LivePlayActivity.channelManager.groups.size(); group++) {
            ArrayList<LiveChannelItem> channels = LivePlayActivity.channelManager.itemAt(group);
            System.out.println("group " + group + ":");
            for (LiveChannelItem channel : channels) {
                System.out.println("  " + channel.name + " " + channel.urls);
            }
        }
        System.out.println("playing: " + LivePlayActivity.currentText + " " + LivePlayActivity.channelManager.currentChannel.getUrl());
        System.out.println("preparing:");
        print(activity.getWindow().getDecorView());
        // The same decor view is printed before and after idle(1000), so the two lists show what
        // changes once the channel plays.
        idle(1000);
        System.out.println("playing:");
        print(activity.getWindow().getDecorView());
    }

    /** Prints the text of every TextView that shows on screen. */
    private static void print(View view) {
        // isShown is false when any ancestor is hidden, so returning here skips a hidden view's
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        // A TextView with empty text is not a ViewGroup either, so it prints nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
