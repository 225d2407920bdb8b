package com.meituan.android.bus.base.app;

import android.support.v7.app.AppCompatActivity;

import com.meituan.android.bus.base.app.util.style.ActivityStyleUtils;

/**
 * Base of the app's own pages: the page style is applied once the content view is set, unless a
 * page does that itself.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * False when the page applies its layout and style itself.
     */
    protected boolean needsDefaultSetup() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (needsDefaultSetup()) {
            ActivityStyleUtils.init(this);
            ActivityStyleUtils.apply(this);
        }
    }
}
