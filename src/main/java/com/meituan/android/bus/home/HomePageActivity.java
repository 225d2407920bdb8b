/*
 * Builds the home page: a bottom tab bar whose tabs come from the shared HomePageVM list, with
 * each selection passed to a FragmentTabSwitcher that shows that tab's page. onCreate observes the
 * list once. The first non-empty list builds the bar and selects tab 0, while an empty list shows
 * a retry button that requests the list again. When the intent's params bundle has showAd "1", a
 * cached ad covers the page until a countdown on the main-thread handler hides it. onDestroy
 * removes that countdown and unregisters the tab bar.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meituan.android.bus.app.ui.BaseActivity;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.home.t.FragmentTabSwitcher;
import com.meituan.android.bus.utils.preferences.JsonUtils;
import com.meituan.android.bus.utils.preferences.PreferenceUtils;
import com.meituan.android.bus.yanan.R;

import java.util.List;

/**
 * 首页：底部 tab 及其页面；由闪屏带 showAd=1 打开时先展示缓存的广告
 */
public class HomePageActivity extends BaseActivity implements HomeTabBar.TabSelectListener {

    private HomeTabBar tabBar;
    private FragmentTabSwitcher pageSwitcher;
    /**
     * Bound to the main looper, so each countdown step runs on the UI thread and can update views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds still to show on the skip label; it counts down from the ad's skipTime, and at zero
     * the ad hides.
     */
    private int adSecondsLeft;

    /**
     * Opens the home page again, e.g. after the debug city switch. clearTask starts it in a fresh
     * task so no earlier page stays below; finishCurrent closes the calling activity.
     */
    public static void launch(Activity activity, boolean clearTask, boolean finishCurrent) {
        // A null caller starts nothing and finishes nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, HomePageActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_activity_home);
        pageSwitcher = new FragmentTabSwitcher(getSupportFragmentManager());
        // Requests the tabs only when no list has arrived yet, so an activity created later reuses
        // the list the splash already loaded.
        if (HomePageVM.getTabInfoList().getValue() == null) {
            HomePageVM.init(this);
        }
        // HomePageVM.init ignores a tap while a request is still pending, so repeated taps start
        // at most one request at a time.
        findViewById(R.id.home_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageVM.init(HomePageActivity.this);
            }
        });
        // The LiveData is static, so this observer also gets a value that was set before it
        // subscribed; initTabs drops values that come after the bar exists.
        HomePageVM.getTabInfoList().observe(this, new Observer<List<TabInfo>>() {
            @Override
            public void onChanged(@Nullable List<TabInfo> tabs) {
                initTabs(tabs);
            }
        });
        Bundle params = getIntent().getBundleExtra("params");
        if (params != null && "1".equals(params.getString("showAd"))) {
            showAd();
        }
    }

    private void initTabs(List<TabInfo> tabs) {
        // The bar is built only once. A null value means nothing has loaded yet, so the method
        // waits for the next value.
        if (tabBar != null || tabs == null) {
            return;
        }
        // HomePageVM sets an empty list when the request fails; retry then shows and the bar stays
        // unbuilt, so a later successful retry can still build it.
        findViewById(R.id.home_retry).setVisibility(tabs.isEmpty() ? View.VISIBLE : View.GONE);
        if (tabs.isEmpty()) {
            return;
        }
        tabBar = new HomeTabBar(findViewById(R.id.home_tab_bar), tabs, getSupportFragmentManager());
        for (int i = 0; i < tabs.size(); i++) {
            tabBar.addTabView(tabs.get(i), i);
        }
        // The listener is set before tab 0 is selected, so that first selection can reach the page
        // switcher.
        tabBar.setSelectListener(this);
        tabBar.setCurrentTab(0, true);
    }

    @Override
    public void onTabSelected(TabInfo tab, int position) {
        // No view is passed; the switcher only forwards it along its handler chain.
        pageSwitcher.onTabSelected(tab, position, null);
    }

    /**
     * The ad the splash cached under "adData": its image over the whole page for skipTime seconds,
     * a skip button when canSkip, and a tap opens jumpUrl.
     */
    private void showAd() {
        // Reads the ad JSON the splash stored; when this yields no object or no image URL, no ad
        // is shown.
        final AdData adData = JsonUtils.fromJson(PreferenceUtils.getValue(this, "adData", ""), AdData.class);
        if (adData == null || TextUtils.isEmpty(adData.getImageUrl())) {
            return;
        }
        final View adLayout = findViewById(R.id.home_ad_layout);
        ImageView adImage = findViewById(R.id.home_ad_image);
        final TextView skipView = findViewById(R.id.home_ad_skip);
        adLayout.setVisibility(View.VISIBLE);
        adImage.setContentDescription(adData.getTitle());
        Glide.with(this).load(adData.getImageUrl()).into(adImage);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an ad without jumpUrl does nothing, and the countdown keeps running.
                if (TextUtils.isEmpty(adData.getJumpUrl())) {
                    return;
                }
                // Hiding first stops the countdown, so it does not keep posting while the web page
                // is open.
                hideAd();
                Intent intent = new Intent(HomePageActivity.this, WebActivity.class);
                intent.putExtra("url", adData.getJumpUrl());
                startActivity(intent);
            }
        });
        // Without canSkip the skip view keeps the visibility it has in the layout, but adCountdown
        // still writes the seconds into it.
        if (adData.isCanSkip()) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideAd();
                }
            });
        }
        // Example: skipTime 3 shows 3, 2 and 1 one second apart, and the fourth step hides the ad
        // about 3 s after it appeared; skipTime 0 or less hides it at once.
        adSecondsLeft = adData.getSkipTime();
        // The first step runs right away, so the label shows the full count before the first
        // one-second delay.
        adCountdown.run();
    }

    private Runnable adCountdown = new Runnable() {
        @Override
        public void run() {
            if (adSecondsLeft <= 0) {
                hideAd();
                return;
            }
            ((TextView) findViewById(R.id.home_ad_skip)).setText(getString(R.string.bus_home_ad_skip, adSecondsLeft));
            adSecondsLeft--;
            // Reposts this same runnable instance, which is the one that removeCallbacks in hideAd
            // and onDestroy cancel.
            handler.postDelayed(this, 1000);
        }
    };

    private void hideAd() {
        // Removing the pending step keeps a queued countdown from running again after the ad is
        // gone.
        handler.removeCallbacks(adCountdown);
        findViewById(R.id.home_ad_layout).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot touch the views of a destroyed activity.
        handler.removeCallbacks(adCountdown);
        if (tabBar != null) {
            // tabBar exists only if a non-empty list arrived before destruction.
            tabBar.unregisterTabReceiver();
        }
        super.onDestroy();
    }
}
