/*
 * Base for screens: onCreate sets the content view from getLayoutId and only then calls init, so
 * init can find the views of that layout. getLifecycle returns a LifecycleRegistry held per
 * activity.
 */
package com.github.tvbox.osc.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class BaseActivity extends Activity implements LifecycleRegistryOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    public int contentMarker() {
        return getLayoutId();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
