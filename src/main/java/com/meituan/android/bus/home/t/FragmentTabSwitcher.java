package com.meituan.android.bus.home.t;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;
import com.meituan.android.bus.yanan.R;

/**
 * Shows the page of the selected tab in the home page container and hides the others. Each page is
 * made once and kept under the tag "tab_" + id: the real-time bus tab (id "1") is the bus module's
 * home, every other tab a web page of its url.
 */
public class FragmentTabSwitcher extends TabHandler {
    private static final String TAG_PREFIX = "tab_";
    private FragmentManager fragmentManager;

    public FragmentTabSwitcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onTabSelected(TabInfo tab, int position, View view) {
        String tag = TAG_PREFIX + tab.id;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith(TAG_PREFIX)
                    && !tag.equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        Fragment page = fragmentManager.findFragmentByTag(tag);
        if (page == null) {
            transaction.add(R.id.home_page_container, createPage(tab), tag);
        } else {
            transaction.show(page);
        }
        transaction.commitNowAllowingStateLoss();
        if (next != null) {
            next.onTabSelected(tab, position, view);
        }
    }

    private Fragment createPage(TabInfo tab) {
        if (TextUtils.equals("1", tab.id)) {
            return new BusHomeFragment();
        }
        Bundle args = new Bundle();
        args.putString("url", tab.url);
        Fragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
