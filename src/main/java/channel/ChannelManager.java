/*
 * Parses an M3U playlist read from a content Uri into named groups of channels, where a repeated
 * channel name adds a source, and plays a chosen channel either live or as an hour of today's
 * catch-up. The selection lives in static fields that LivePlayActivity's tasks read back, so the
 * constructor resets them. loadChannel, playChannel, changeSource and changeChannel all go through
 * select, which fixes currentChannel and the segment count. They then call play, which sends web
 * pages to the browser view and every other URL to the LivePlayer.
 */
package channel;

import android.net.Uri;
import android.view.ViewGroup;

import common.ToastUtils;
import items.ItemSource;
import state.PlaybackState;

import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.live.SimpleWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The channel list of an M3U playlist, and what plays from it. */
public class ChannelManager implements ItemSource {
    /**
     * These statics outlive any one instance; loadChannel, playChannel and select write them, and
     * the constructor sets them back to 0.
     */
    public static int groupIndex;
    public static int channelIndex;
    public static int sourceIndex;
    /** True when the last load changed the source, so a reload keeps that source. */
    public static boolean isChange;
    /** The channel index played last; -1 forces a reload of the same channel. */
    public static int lastPlayedIndex = -1;
    /** The catch-up segment that plays. */
    public static int currentIndex;
    /** Seconds played in the segment. */
    public static int currentProgress;
    /** End and start of the segment or of the time-shift window, in seconds of the day. */
    public static int maxDuration;
    public static int offset;

    private static final Pattern GROUP_TITLE = Pattern.compile("group-title=\"([^\"]*)\"");
    /**
     * Matched against the whole URL, case-insensitively: http or https with a path ending in .htm
     * or .html, then an optional query or fragment, so a path ending in index.html?id=1 matches
     * and one ending in live.m3u8 does not.
     */
    private static final Pattern WEB_PAGE = Pattern.compile("(?i)https?://[^?#]+\\.html?([?#].*)?");

    private final LivePlayActivity activity;
    private final Uri playlist;
    /**
     * groupNames and groups are parallel, so the name at index i belongs to the channel list at
     * index i.
     */
    private final ArrayList<String> groupNames = new ArrayList<>();
    public final ArrayList<ArrayList<LiveChannelItem>> groups = new ArrayList<>();
    /** The current channel's catch-up segments: today's hours so far. */
    public final SegmentAdapter channelAdapter = new SegmentAdapter();
    public LiveChannelItem currentChannel;

    public ChannelManager(LivePlayActivity activity, Uri playlist) {
        this.activity = activity;
        this.playlist = playlist;
        groupIndex = 0;
        channelIndex = 0;
        sourceIndex = 0;
        isChange = false;
        lastPlayedIndex = -1;
        reloadChannels();
    }

    /** Reads the playlist: "#EXTINF:-1 group-title="G" catchup="...",Name" then the URL line. */
    public void reloadChannels() {
        groupNames.clear();
        groups.clear();
        if (playlist == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getContentResolver().openInputStream(playlist)))) {
            String line;
            String group = "";
            String name = null;
            boolean catchup = false;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // An #EXTINF line only records group, catch-up flag and name; the channel is
                // created when the next URL line comes, so an #EXTINF with no URL is replaced by
                // the following one.
                if (line.startsWith("#EXTINF")) {
                    Matcher matcher = GROUP_TITLE.matcher(line);
                    group = matcher.find() ? matcher.group(1) : "";
                    catchup = line.contains("catchup=");
                    // The name is everything after the last comma, so a name that itself contains
                    // a comma keeps only its final part.
                    name = line.substring(line.lastIndexOf(',') + 1).trim();
                } else if (name != null && !line.isEmpty() && !line.startsWith("#")) {
                    // Clearing name means bare URL lines that follow without a new #EXTINF are
                    // ignored.
                    addSource(group, name, catchup, line);
                    name = null;
                }
            }
        } catch (IOException e) {
            ToastUtils.show(activity, e.toString());
        }
    }

    /** The same name twice in a group is a second source of that channel. */
    private void addSource(String group, String name, boolean catchup, String url) {
        int index = groupNames.indexOf(group);
        if (index < 0) {
            groupNames.add(group);
            groups.add(new ArrayList<>());
            index = groups.size() - 1;
        }
        LiveChannelItem channel = null;
        for (LiveChannelItem item : groups.get(index)) {
            if (item.name.equals(name)) {
                channel = item;
            }
        }
        if (channel == null) {
            channel = new LiveChannelItem(name);
            groups.get(index).add(channel);
        }
        // OR-ing means one source with a catchup attribute marks the channel, and a later source
        // without it never clears the flag.
        channel.canShiYi |= catchup;
        channel.urls.add(url);
    }

    @Override
    public ArrayList<LiveChannelItem> itemAt(int group) {
        return groups.get(group);
    }

    /** Plays the channel live; the channel played last is not loaded again. */
    public void loadChannel(int group, int channel, boolean isChange) {
        // Returns without replaying when the same group and channel played last; changeSource,
        // changeChannel and playLiveTask set lastPlayedIndex to -1 first to force a reload.
        if (group == groupIndex && channel == lastPlayedIndex) {
            return;
        }
        ChannelManager.isChange = isChange;
        if (!isChange) {
            sourceIndex = 0;
        }
        lastPlayedIndex = channel;
        select(group, channel);
        PlaybackState.isVod = false;
        offset = 0;
        maxDuration = secondOfDay();
        play(currentChannel.getUrl());
    }

    /** Plays catch-up segment index of the channel: hour index of today, up to now. */
    public void playChannel(int source, int index, int group, int channel, boolean isChange) {
        ChannelManager.isChange = isChange;
        sourceIndex = source;
        currentIndex = index;
        select(group, channel);
        PlaybackState.isVod = true;
        // E.g. at 14:30:00 with index 14: offset 50400 and maxDuration min(54000, 52200) = 52200,
        // so only the part of that hour already aired is requested.
        offset = index * 3600;
        maxDuration = Math.min(offset + 3600, secondOfDay());
        String url = currentChannel.getUrl();
        play(url + (url.contains("?") ? "&" : "?") + "playseek=" + stamp(offset) + "-" + stamp(maxDuration));
    }

    public void changeSource(int step) {
        int count = currentChannel.urls.size();
        // Adding count before the modulo keeps the result non-negative for steps down to -count,
        // e.g. 3 sources at index 0 with step -1 give (0 - 1 + 3) % 3 = 2.
        sourceIndex = (sourceIndex + step + count) % count;
        lastPlayedIndex = -1;
        loadChannel(groupIndex, channelIndex, true);
    }

    public void changeChannel(int step) {
        int count = groups.get(groupIndex).size();
        lastPlayedIndex = -1;
        // Wraps within the current group, e.g. 5 channels at index 4 with step 1 give channel 0,
        // which starts at source 0 because isChange is false.
        loadChannel(groupIndex, (channelIndex + step + count) % count, false);
    }

    private void select(int group, int channel) {
        groupIndex = group;
        channelIndex = channel;
        currentChannel = groups.get(group).get(channel);
        // The channel keeps its own sourceIndex, which getUrl reads, so the static sourceIndex
        // must be set before select runs.
        currentChannel.sourceIndex = sourceIndex;
        // One segment per started hour of today, e.g. at 14:30 it is 52200 / 3600 + 1 = 15
        // segments for hours 0 to 14; channels without catch-up get none.
        channelAdapter.itemCount = currentChannel.getCanShiYi() ? secondOfDay() / 3600 + 1 : 0;
        LivePlayActivity.currentText = currentChannel.name;
    }

    /** A web page opens in the browser view, anything else in the player. */
    private void play(String url) {
        currentProgress = 0;
        if (WEB_PAGE.matcher(url).matches()) {
            activity.player.release();
            if (LivePlayActivity.browserView == null) {
                // Created once, kept in a static field and inserted at position 1 of the player's
                // parent; later web pages reuse it.
                LivePlayActivity.browserView = new SimpleWebView(activity, activity.controller);
                ((ViewGroup) activity.player.getParent()).addView(LivePlayActivity.browserView, 1);
            }
            LivePlayActivity.browserView.open(url);
        } else {
            if (LivePlayActivity.browserView != null) {
                LivePlayActivity.browserView.close();
            }
            activity.player.play(url);
        }
    }

    public void release() {
        activity.player.release();
    }

    /** The Hawk key of the current channel's speed. */
    public String getPlayKey() {
        // The key is built from the name alone, so channels sharing a name in different groups
        // share one speed; null before any channel is selected.
        return currentChannel == null ? null : "play_speed_" + currentChannel.name;
    }

    private static int secondOfDay() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
    }

    /** Today at the given second of the day, as yyyyMMddHHmmss. */
    private static String stamp(int seconds) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        // Setting SECOND past 59 relies on Calendar's lenient default to roll seconds into minutes
        // and hours, e.g. 50400 becomes 14:00:00 of today.
        day.set(Calendar.SECOND, seconds);
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(day.getTime());
    }

    public static class SegmentAdapter {
        public int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }
}
