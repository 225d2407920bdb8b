package com.meituan.android.bus.home.tab;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.home.t.TabHandler;

/**
 * Head of the home tab chain: hands every selection on to the next handler.
 */
public class DefaultTabHandler extends TabHandler {

    @Override
    public void onTabSelected(TabInfo tab, int position, View view) {
        if (next != null) {
            next.onTabSelected(tab, position, view);
        }
    }
}
