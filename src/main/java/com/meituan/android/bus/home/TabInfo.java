package com.meituan.android.bus.home;

import android.support.annotation.Keep;

/**
 * One bottom tab of the home page, as served by BusPortMService.getHomePageTabInfoList. url is the web
 * page the tab shows; the real-time bus tab (id "1") shows the bus module instead.
 */
@Keep
public class TabInfo {
    public String id;
    public String text;
    public String url;
    public String normalIcon;
    public String activeIcon;
    public String normalColor;
    public String activeColor;
    public boolean selected;
}
