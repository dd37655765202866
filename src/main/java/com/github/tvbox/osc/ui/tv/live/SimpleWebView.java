/*
 * A JavaScript-enabled com.tencent.smtt WebView that ChannelManager opens for web-page channels.
 * Page start and finish reach the controller as play states 6 and 7, the same codes LivePlayer
 * uses for buffering start and end. browseMode is true between open and close.
 */
package com.github.tvbox.osc.ui.tv.live;

import android.content.Context;
import android.graphics.Bitmap;

import com.github.tvbox.osc.player.controller.BaseController;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/** Shows a channel whose URL is a web page, and reports its loading to the controller as buffering. */
public class SimpleWebView extends WebView {
    private boolean browseMode;

    public SimpleWebView(Context context, BaseController controller) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                controller.setPlayState(6);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                controller.setPlayState(7);
            }
        });
    }

    public boolean isBrowseMode() {
        return browseMode;
    }

    public void open(String url) {
        browseMode = true;
        setVisibility(VISIBLE);
        loadUrl(url);
    }

    public void close() {
        browseMode = false;
        stopLoading();
        setVisibility(GONE);
    }
}
