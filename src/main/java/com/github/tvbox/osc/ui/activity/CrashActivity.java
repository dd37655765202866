/*
 * Shows a crash screen: init either hands the activity to ErrorHandler or builds a CrashDialog,
 * fills its title, hint, details and exit label, and shows it. Every dialog string comes from a
 * fixed slice of one short array, reached through encodedStringsOrNull, which yields null unless
 * FeatureFlags.level() is positive. Back presses that do not finish the activity store their time
 * in lastBackPressTime and show a toast-style message.
 */
package com.github.tvbox.osc.ui.activity;

import crashutil.CrashUtils;

import dialogutil.DialogUtils;

import resourcestrings.ResourceStrings;

import builderutil.BuilderUtils;

import errorhandling.ErrorHandler;

import appholder.AppHolder;

import dialogs.CrashDialog;

import textformat.TextFormatter;

import featureflags.FeatureFlags;

import android.widget.TextView;

import androidx.annotation.experimental._u6dfu6e0u6e3u6e3u6e8;
import androidx.appcompat.text._u6e7u6e5u6e7u6e5;
import androidx.drawerlayout.widget.u6e6u6e5u6e3u6e2;
import androidx.exifinterface._u6e1u6e4u6e8u6e0;
import androidx.leanback.animation._u6e8u6e2u6e6u6e5;
import androidx.leanback.animation._u6e8u6e8u6e0u6e8;
import androidx.media._u6e0u6e4u6e5u6e2;
import androidx.media3.datasource.rtmp._u6e8u6e8u6e6u6e3;
import androidx.media3.extractor.text.subrip._u6dfu6e6u6dfu6e7u6e4;
import androidx.media3.extractor.ts._u6dfu6e4u6dfu6e0u6e2;
import androidx.media3.extractor.u6e6u6e5u6e4u6e2;
import androidx.room.migration._u6e0u6dfu6e0u6e8;

import com.github.tvbox.osc.AppStrings;
import com.github.tvbox.osc.base.BaseActivity;
import com.google.gson._u6e1u6e0u6e3u6e2;
import com.google.zxing._u6dfu6dfu6e6u6e2;
import com.player.kua.R;

import kotlin.coroutines.intrinsics.u6e5u6dfu6dfu6e7;

import okhttp3.internal.cache2._u6dfu6e8u6e4u6df;

import org.conscrypt.io._u6dfu6e2u6e3u6e4u6e4;
import org.simpleframework.xml.transform._u6e7u6e5u6e2u6e0;

public class CrashActivity extends BaseActivity {
    /**
     * Five slices are read from this array, at offsets 0, 7, 24, 37 and 41 with lengths 7, 17, 13,
     * 4 and 11; together they tile all 52 entries, each slice with its own key number.
     */
    private static final short[] encodedStrings = new short[] {
            2275, 2258, 2241, 2259, 2248, 27973, 22391, 10759, 10759, -32284, 26681, 23789, 26629, -24724, 26906, 21278, 22565, 23446, 20906, 21605, 23006, -27749, 10759, 10759, 2960, 3034, 3021, 3021, 3024, 3021, 3059, 3024, 3032, 2961, 3019, 3015, 3019, -27970, 21316, 30901, 23601, 22036, 25744, 18841, 27832, -30643, 20807, -27977, -26727, 22115, 32146, 22806
    };
    /**
     * Time of the last back press that did not exit, taken from the same clock helper used in
     * onBackPressed; starts at 0.
     */
    public long lastBackPressTime = 0L;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_crash;
    }

    @Override
    public final void init() {
        // When this check on the activity fails, no dialog is built and ErrorHandler takes over
        // instead.
        if (!_u6e0u6dfu6e0u6e8._۟۠ۦۡۢ(this)) {
            ErrorHandler.handle(this);
        } else {
            CrashDialog crashDialog = new CrashDialog(this);
            _u6dfu6e8u6e4u6df._۠۠ۡۡ(crashDialog, R.layout.dialog_crash);
            _u6e8u6e2u6e6u6e5._ۡۤ۟ۢ(crashDialog, false);
            TextView tvTitle = (TextView) _u6dfu6dfu6e6u6e2._۟ۡۤۧۧ(crashDialog, R.id.Crash_title);
            TextView tvInfo = (TextView) _u6dfu6dfu6e6u6e2._۟ۡۤۧۧ(crashDialog, R.id.Crash_text);
            TextView tvHint = (TextView) _u6dfu6dfu6e6u6e2._۟ۡۤۧۧ(crashDialog, R.id.CrashHint);
            TextView tvExit = (TextView) _u6dfu6dfu6e6u6e2._۟ۡۤۧۧ(crashDialog, R.id.exit);

            _u6dfu6e0u6e3u6e3u6e8._ۣ۟۠۠ۧ(tvTitle, _u6e7u6e5u6e7u6e5._۟۟ۧۡۧ(encodedStringsOrNull(), 0, 7, 2208));
            _u6dfu6e0u6e3u6e3u6e8._ۣ۟۠۠ۧ(tvHint, _u6dfu6e6u6dfu6e7u6e4._۟۟ۦۤۦ(encodedStringsOrNull(), 7, 17, 2579));

            // The details text is the first helper's result followed by the 13-entry slice from
            // offset 24, in that order.
            StringBuilder builder = new StringBuilder();
            BuilderUtils.append(builder, _u6e1u6e0u6e3u6e2._ۣ۟۟ۧۤ());
            BuilderUtils.append(builder, u6e5u6dfu6dfu6e7._۟ۧۤ۠ۧ(encodedStringsOrNull(), 24, 13, 3007));

            CrashUtils.prepare();
            _u6dfu6e0u6e3u6e3u6e8._ۣ۟۠۠ۧ(tvInfo, TextFormatter.format(_u6dfu6e2u6e3u6e4u6e4.ۦۤۢۨ(builder)));
            _u6dfu6e0u6e3u6e3u6e8._ۣ۟۠۠ۧ(tvExit, ResourceStrings.load(encodedStringsOrNull(), 37, 4, 702));
            u6e6u6e5u6e4u6e2._ۣۣۦۢ(tvExit, crashDialog);
            u6e6u6e5u6e3u6e2._ۤۥۣۨ(tvInfo, crashDialog);
            DialogUtils.show(crashDialog);
        }
    }

    // A second back press within two seconds exits
    @Override
    public final void onBackPressed() {
        // The comparison is strict: a gap of 1500 exits, while exactly 2000 takes the else branch,
        // records the time and shows the 11-entry message from offset 41.
        if (_u6e8u6e8u6e6u6e3._ۧۡۤۢ() - _u6e7u6e5u6e2u6e0._۟ۤۤۦۢ(this) < 2000L) {
            super.onBackPressed();
            _u6e8u6e8u6e0u6e8._ۣ۟ۢۡ۠(0);
        } else {
            this.lastBackPressTime = _u6e8u6e8u6e6u6e3._ۧۡۤۢ();
            String message = AppStrings.decode(CrashActivity.encodedStringsOrNull(), 41, 11, 1945);
            _u6e1u6e4u6e8u6e0._۟ۢۨۢۧ(AppHolder.getContext(), message);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        _u6e0u6e4u6e5u6e2._۟۠ۤۤۦ(this, true, _u6dfu6e4u6dfu6e0u6e2.ۦۤ۠ۨ(_u6e1u6e0u6e3u6e2.ۦۤۦ(this)));
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not write into it; at level 0
     * or below every decode call here receives null.
     */
    public static short[] encodedStringsOrNull() {
        return FeatureFlags.level() > 0 ? encodedStrings : null;
    }

}
