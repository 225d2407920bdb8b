/*
 * Base link of a tab-selection handler chain: each handler holds an optional next handler, and
 * subclasses decide whether to pass events on.
 */
package com.meituan.android.bus.home.t;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;

public abstract class TabHandler {

    protected TabHandler next;

    public TabHandler getNext() {
        return next;
    }

    public abstract void onTabSelected(TabInfo tab, int position, View view);

    public void setNext(TabHandler next) {
        this.next = next;
    }
}
