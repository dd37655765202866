/*
 * Holds one playlist channel: its name, its source URLs in playlist order, the index of the chosen
 * source and its catch-up flag. getUrl and isIpv6 both read the source at sourceIndex, which must
 * lie within urls.
 */
package com.github.tvbox.osc.bean;

import android.net.Uri;

import java.util.ArrayList;

public class LiveChannelItem {
    public final String name;
    /** The channel's sources in playlist order. */
    public final ArrayList<String> urls = new ArrayList<>();
    public int sourceIndex;
    /** Set when the playlist gives the channel a catchup attribute. */
    public boolean canShiYi;
    private boolean include_back;
    private boolean is_ipv6;
    private ArrayList seekbarEpgList;

    public LiveChannelItem(String name) {
        this.name = name;
    }

    public String getUrl() {
        return urls.get(sourceIndex);
    }

    public boolean getCanShiYi() {
        return canShiYi;
    }

    /** True when the chosen source's host is an IPv6 literal. */
    public boolean isIpv6() {
        String host = Uri.parse(getUrl()).getHost();
        // The parsed host excludes any port, so only an IPv6 literal host holds a colon; a URL
        // without a host gives false.
        return host != null && host.contains(":");
    }

    public void setinclude_back(boolean include_back) {
        this.include_back = include_back;
    }

    public void setIs_ipv6(boolean is_ipv6) {
        this.is_ipv6 = is_ipv6;
    }

    public void setSeekbarEpgList(ArrayList seekbarEpgList) {
        this.seekbarEpgList = seekbarEpgList;
    }
}
