package com.meituan.android.quickpass.bus.entity;

/**
 * Settings of the real-time bus module shared by its screens.
 */
public class Config {

    /**
     * True while the bus home is shown as a page of its own, which then draws its own title bar.
     */
    public boolean homePageNeedTitleBar;
}
