/*
 * Checks the helper classes in groups. One set of slice decoders must all give the same XOR of an
 * array slice. Constant getters must equal a paired field once a per-getter mask is XORed back.
 * Gated calls must act on the running live screen, and the hash wrappers must match hashCode.
 * Because the class extends LiveScreenBase, every test runs after LivePlayActivity has launched on
 * the test playlist, so channelManager, browserView and activity are already filled.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.appcompat._u6dfu6e5u6e8u6e3u6e5;
import androidx.constraintlayout.core.motion._u6dfu6dfu6dfu6e2u6e2;
import androidx.constraintlayout.core.motion.parse.u6e5u6e1u6e1u6df;
import androidx.core.view.accessibility._u6dfu6e7u6e4u6e6u6e7;
import androidx.lifecycle.O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2;
import androidx.lifecycle._u6dfu6e5u6e2u6e2u6e5;
import androidx.media3.exoplayer.source.chunk._u6e1u6e5u6e0u6e2;
import androidx.media3.extractor.flv._u6e2u6e1u6e1u6e2;
import androidx.media3.extractor.mp4._u6e7u6e7u6dfu6e5;
import androidx.media3.extractor.mp4._u6e8u6e3u6e1u6e1;
import com.chad.library.adapter.base.loadmore._u6dfu6e5u6e0u6e5u6e3;
import com.chad.library.adapter.base.loadmore._u6dfu6e6u6e6u6e4;
import com.chad.library.adapter.base.util._u6dfu6e2u6dfu6e5u6e0;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.google.gson.reflect._u6dfu6e1u6e3u6e7u6e8;
import com.google.gson.reflect._u6dfu6e6u6e5u6e4u6e3;
import com.google.gson.reflect._u6e1u6e1u6e3u6e4;
import com.google.gson.reflect.u6e6u6e0u6e1;
import com.player.kua.R;
import com.tencent.smtt.export.external._u6e0u6e7u6e6u6e0;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.thegrizzlylabs.sardineandroid.util._u6e2u6e7u6e6u6e6;
import hashseeds.HashSeeds;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal._u6e1u6e8u6e7u6e4;
import lookup.LookupConstants;
import me.jessyan.autosize.unit.UnitsManager;
import okhttp3.dnsoverhttps._u6dfu6e5u6e1u6e4u6e0;
import okhttp3.internal.annotations._u6dfu6e5u6e4u6e1;
import org.junit.Test;
import settings.UnitsConstants;

/** The helper classes, one test a kind of call; the gated calls reach the running live screen. */
public class HelpersTest extends LiveScreenBase {
    /**
     * All twelve decoders take the same arguments and must return the same text.
     */
    @Test
    public void sliceDecodersGiveTheXorOfTheSlice() {
        // Each entry is a letter XORed with 7; offset 1 and length 2 pick entries 1 and 2, and key
        // 7 must undo the XOR, giving 'B' then 'C'.
        short[] table = {'A' ^ 7, 'B' ^ 7, 'C' ^ 7, 'D' ^ 7};
        for (String decoded : new String[] {
                _u6dfu6e5u6e2u6e2u6e5._ۣ۟ۢۧ۠(table, 1, 2, 7),
                _u6e2u6e1u6e1u6e2._ۣ۟ۦۥۦ(table, 1, 2, 7),
                _u6e7u6e7u6dfu6e5._ۣ۟۠ۤۡ(table, 1, 2, 7),
                _u6dfu6e5u6e0u6e5u6e3._ۣ۟۠ۤۤ(table, 1, 2, 7),
                _u6dfu6e6u6e6u6e4._۟ۡۨۨۦ(table, 1, 2, 7),
                _u6dfu6e1u6e3u6e7u6e8.ۥۨ۠ۧ(table, 1, 2, 7),
                _u6dfu6e6u6e5u6e4u6e3.ۦۢۥۤ(table, 1, 2, 7),
                _u6e1u6e1u6e3u6e4.ۦۣ۠ۨ(table, 1, 2, 7),
                u6e6u6e0u6e1.ۥۤۡۤ(table, 1, 2, 7),
                _u6dfu6e5u6e1u6e4u6e0._۟ۡۧۢۦ(table, 1, 2, 7),
                _u6dfu6e5u6e4u6e1._۟ۤ۟ۢۥ(table, 1, 2, 7),
                _u6e8u6e3u6e1u6e1.ۥۤۧ۠(table, 1, 2, 7),
        }) {
            // A decoder that read from the wrong offset, took the wrong length or ignored the key
            // would give some other text here.
            assertEquals("BC", decoded);
        }
    }

    @Test
    public void constantGettersGiveTheirConstantXorTheField() {
        // Each getter returns its paired field's value XORed with a fixed mask, so XORing the mask
        // back must give the field. For example, LookupConstants.KEY is 731, so _ۤۢۦۧ() must
        // return 731 ^ 0x2b5, which is 110. The fields are mutable statics, so reassigning one at
        // runtime makes its line fail.
        assertEquals(HashSeeds.seed, _u6dfu6e5u6e2u6e2u6e5._ۢ۠ۥۤ() ^ 0xfffffdcd);
        assertEquals(_u6dfu6e2u6dfu6e5u6e0._۟۟ۤ۟ۧ, _u6e2u6e1u6e1u6e2._۟ۥۤۤۡ() ^ 0x124);
        assertEquals(_u6dfu6e7u6e4u6e6u6e7._ۣۣ۟ۦ۠, _u6e7u6e7u6dfu6e5._ۣۣ۠ۤ() ^ 0xfffffd2b);
        assertEquals(_u6dfu6e5u6e8u6e3u6e5._۟ۦۧۤۡ, _u6dfu6e5u6e0u6e5u6e3._ۣ۠ۨ() ^ 0xcb);
        assertEquals(_u6e0u6e7u6e6u6e0._۠۟ۦۧ, _u6dfu6e6u6e6u6e4._ۣۧ۟ۡ() ^ 0xfffffee2);
        assertEquals(LookupConstants.KEY, _u6dfu6e1u6e3u6e7u6e8._ۤۢۦۧ() ^ 0x2b5);
        assertEquals(u6e5u6e1u6e1u6df._۟ۢۧۡ, _u6dfu6e6u6e5u6e4u6e3._۟ۢۢۤۤ() ^ 0x38);
        assertEquals(UnitsConstants.MASK, _u6e1u6e1u6e3u6e4._ۣ۟ۤۦۣ() ^ 0x1cf);
        assertEquals(_u6dfu6dfu6dfu6e2u6e2._۟۟ۤۢ, u6e6u6e0u6e1._۟ۧۦ۠ۦ() ^ 0x163);
        assertEquals(_u6e1u6e5u6e0u6e2.ۦۧ۟ۤ, _u6dfu6e5u6e1u6e4u6e0._ۣۨۥۤ() ^ 0xffffffa4);
        assertEquals(_u6e2u6e7u6e6u6e6._۟ۧ۟۟, _u6dfu6e5u6e4u6e1._ۣۧۡ۠() ^ 0x108);
        assertEquals(_u6e1u6e8u6e7u6e4._۟ۧۧ۟, _u6e8u6e3u6e1u6e1._۟۠ۤۥۦ() ^ 0x75);
    }

    @Test
    public void gatedCallsDoTheirWork() throws Exception {
        // The call on the activity must yield the live-play layout id.
        assertEquals(R.layout.activity_live_play, _u6dfu6e5u6e2u6e2u6e5._ۢۨۡ(activity));
        assertEquals("One", _u6dfu6e5u6e2u6e2u6e5._ۧۡ());
        // The call must return the very list that channelManager.itemAt gives for index 1, not a
        // copy; that list's first entry is named Page.
        assertSame(LivePlayActivity.channelManager.itemAt(1), _u6dfu6e1u6e3u6e7u6e8._۟ۡۦۣ۟(LivePlayActivity.channelManager, 1));
        assertEquals("Page", LivePlayActivity.channelManager.itemAt(1).get(0).name);

        LiveChannelItem item = LivePlayActivity.channelManager.currentChannel;
        ArrayList<String> epg = new ArrayList<>();
        // The call must store the given list itself in the channel's private seekbarEpgList field;
        // reflection reads it back to check identity, not equal contents.
        _u6e2u6e1u6e1u6e2._۟ۥۡۡ۟(item, epg);
        Field epgField = LiveChannelItem.class.getDeclaredField("seekbarEpgList");
        epgField.setAccessible(true);
        assertSame(epg, epgField.get(item));

        // These pass-throughs must return the same objects or values: the cookie manager instance,
        // the int passed in, the UnitsManager passed in, the two strings joined in order,
        // TimeUnit.MILLISECONDS, and the activity's own Lifecycle.
        assertSame(CookieManager.getInstance(), _u6dfu6e5u6e0u6e5u6e3._ۧۨۧۤ());
        assertEquals(7, _u6e1u6e1u6e3u6e4.ۥۣۦۦ(7));
        UnitsManager units = new UnitsManager();
        assertSame(units, _u6e1u6e1u6e3u6e4._۟۠ۨۢۡ(units, false));
        assertEquals("ab", u6e6u6e0u6e1.ۥ۠ۤ۠("a", "b").toString());
        assertSame(TimeUnit.MILLISECONDS, _u6dfu6e5u6e4u6e1.ۦۦۦۧ());
        assertSame(activity.getLifecycle(), O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO(activity));

        // Channel 1, item 0 opens in the browser view, so browserView has settings; the setter
        // call must then turn JavaScript off.
        LivePlayActivity.channelManager.loadChannel(1, 0, false);
        WebSettings settings = LivePlayActivity.browserView.getSettings();
        _u6dfu6e5u6e4u6e1.ۦۣۣ۟(settings, false);
        assertFalse(settings.getJavaScriptEnabled());
    }

    @Test
    public void hashWrappersGiveTheObjectsHash() {
        // A String's hashCode depends only on its characters and differs from its identity hash,
        // so the check tells the two apart.
        Object item = "item";
        for (int hash : new int[] {
                _u6dfu6e5u6e2u6e2u6e5._ۨۤ۠ۧ(item),
                _u6e2u6e1u6e1u6e2._ۣۧۥۨ(item),
                _u6e7u6e7u6dfu6e5._۟ۦ۟ۥ(item),
                _u6dfu6e5u6e0u6e5u6e3._ۣ۟ۢۡ(item),
                _u6dfu6e6u6e6u6e4._ۤ۠۠ۨ(item),
                _u6dfu6e1u6e3u6e7u6e8._ۡۥۥۡ(item),
                _u6dfu6e6u6e5u6e4u6e3._۟ۥۢۢۧ(item),
                _u6e1u6e1u6e3u6e4._۟ۧۥۣۨ(item),
                u6e6u6e0u6e1._ۣۨۧۡ(item),
                _u6dfu6e5u6e1u6e4u6e0._ۣ۟ۡۧ(item),
                _u6dfu6e5u6e4u6e1._۟۠ۨۢۥ(item),
                _u6e8u6e3u6e1u6e1._ۧۧ۟ۦ(item),
        }) {
            assertEquals(item.hashCode(), hash);
        }
    }
}
