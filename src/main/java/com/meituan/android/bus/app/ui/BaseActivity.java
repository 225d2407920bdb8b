/*
 * Base AppCompat activity that resets resources to the default configuration whenever the font
 * scale is not 1. It also applies a status bar color and content-fitting flags, which a subclass
 * can turn off through shouldApplyStatusBar.
 */
package com.meituan.android.bus.app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.yanan.R;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public Resources getResources() {
        // Checked on every call: with a system font scale of 1.3, the resources are reset to the
        // default configuration, so sp text renders as if the scale were 1.
        Resources resources = super.getResources();
        final float fontScale = resources.getConfiguration().fontScale;
        // Ignore the system font scale and keep the default configuration
        if(Float.compare(fontScale, 1f) != 0) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
            createConfigurationContext(newConfig);
        }
        return resources;
    }

    protected void applyTranslucentFlags() {
        StatusBarUtils.setContentFitsSystemWindows(this, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        final float fontScale = newConfig.fontScale;
        // Resetting the resources before super handles the change keeps the framework from seeing
        // the new, scaled font size.
        if(Float.compare(fontScale, 1f) != 0) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The color is set once at creation, and the fits-system-windows flag is reapplied on
        // every resume. Returning false from shouldApplyStatusBar skips both.
        if (shouldApplyStatusBar()) {
            applyStatusBarColor();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldApplyStatusBar()) {
            applyTranslucentFlags();
        }
    }

    @CheckResult
    protected boolean shouldApplyStatusBar() {
        return true;
    }

    protected void applyStatusBarColor() {
        // The default status bar color comes from resources; the bar is light, so its icons are
        // made dark.
        StatusBarUtils.setStatusBarColorCompat(this, ContextCompat.getColor(this, R.color.bus_status_bar_default_color));
        StatusBarUtils.setDarkStatusBar(this);
    }
}
