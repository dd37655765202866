/*
 * Runs once at process start: stores this Application as the static context of AppHolder and
 * ToastUtils, initialises Hawk, then installs CrashUtils.
 */
package com.github.tvbox.osc.base;

import android.app.Application;

import appholder.AppHolder;
import common.ToastUtils;
import crashutil.CrashUtils;

import com.orhanobut.hawk.Hawk;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.context = this;
        ToastUtils.context = this;
        Hawk.init(this).build();
        CrashUtils.install(this);
    }
}
