/*
 * Builds and runs a bottom tab strip inside a container ViewGroup. Each TabInfo gets an inflated
 * item view. Its icon starts as a state list of bundled drawables and is later replaced by images
 * loaded with Glide, and its text color follows the selected state. Clicks go through a chain of
 * TabHandlers that ends in a TabSelectHandler holding this bar, and a local broadcast can select a
 * tab by id. Selection unmarks the previously selected child views, sets the status bar flags,
 * marks the new child and records its id in selectedTabId. A repeated click compares against that
 * id. Child views are read by the same index as the tabs list, so addTabView must be called in
 * list order.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.debug.DebugActivity;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.home.tab.DefaultTabHandler;
import com.meituan.android.bus.home.t.FragmentTabSwitcher;
import com.meituan.android.bus.home.t.TabHandler;
import com.meituan.android.bus.home.t.TabSelectHandler;
import com.meituan.android.bus.utils.oneplus.DrawableUtils;
import com.meituan.android.bus.utils.t.t.DrawableTarget;
import com.meituan.android.bus.yanan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabBar {
    private View tabContainer;
    private Context appContext;
    /**
     * Copy of the constructor's list; position i here must match child i of tabContainer, because
     * selectTab and the click handlers index both by the same number.
     */
    private List<TabInfo> tabs;
    /**
     * Both maps go from tab id to a bundled drawable resource, shown before remote icons load and
     * used as the fallback for whichever state has no loaded image yet.
     */
    private Map<String, Integer> normalIcons;
    private Map<String, Integer> activeIcons;
    private TabChangeReceiver tabChangeReceiver;
    /**
     * Id of the last tab passed to selectTab; null until the first selection, so before then every
     * click goes to the presenter chain.
     */
    private String selectedTabId;
    /**
     * Head of the handler chain built in initPresenter.
     */
    private TabHandler presenter;
    /**
     * Called only from setCurrentTab, and only when dispatchTabSelect is true.
     */
    private TabSelectListener selectListener;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient InputStream inputStream;
    transient TextView labelView;
    transient TextView iconView;
    transient Activity activity;
    transient Context context;
    transient Activity fallbackActivity;

    /**
     * The receiver is registered here, so the owner must call unregisterTabReceiver when the bar
     * goes away. The icon maps are filled before any addTabView because bindTabView reads them.
     * appContext is later cast to Activity in selectTab, so the container must belong to an
     * Activity context.
     */
    HomeTabBar(View tabContainer, List<TabInfo> tabs, FragmentManager fragmentManager) {
        this.tabContainer = tabContainer;
        this.appContext = tabContainer.getContext();
        this.tabs = new ArrayList<>(tabs);
        this.tabChangeReceiver = new TabChangeReceiver();
        tabChangeReceiver.registerTabReceiver();
        initIconMaps();
        initPresenter(fragmentManager);
    }

    /**
     * Links DefaultTabHandler, then FragmentTabSwitcher, then a TabSelectHandler for this bar
     * through setNext in that order, so presenter.onTabSelected starts at DefaultTabHandler.
     */
    private void initPresenter(FragmentManager fragmentManager) {
        this.presenter = new DefaultTabHandler();
        TabHandler fragmentSwitcher = new FragmentTabSwitcher(fragmentManager);
        presenter.setNext(fragmentSwitcher);
        fragmentSwitcher.setNext(new TabSelectHandler(this));
    }

    transient String placeholderText = new String("a");

    /**
     * Listens on LocalBroadcastManager for ACTION_CHANGE_TAB and selects the tab named by the JSON
     * in the "data" extra.
     */
    private class TabChangeReceiver extends BroadcastReceiver {
        private static final String ACTION_CHANGE_TAB = "tychebus:changeTabById";
        void registerTabReceiver() {
            LocalBroadcastManager.getInstance(appContext).registerReceiver(this, new IntentFilter(ACTION_CHANGE_TAB));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !ACTION_CHANGE_TAB.equals(intent.getAction())) {
                return;
            }
            // For example, a "data" extra of {"id":"10001"} selects the first tab whose id is
            // "10001". An id not in the list selects nothing, and an empty or missing extra
            // returns early.
            String arg = intent.getStringExtra("data");
            if (TextUtils.isEmpty(arg)) {
                return;
            }
            try {
                JSONObject params = new JSONObject(arg);
                // getString throws JSONException when "id" is absent, which lands in the catch
                // below and leaves the selection unchanged.
                String tabId = params.getString("id");
                int index = -1;
                // Null entries are skipped and the first matching tab wins when ids repeat.
                for (int i = 0; i < tabs.size(); i++) {
                    TabInfo t = tabs.get(i);
                    if (t != null && TextUtils.equals(t.id, tabId)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // Goes through selectTabAt, so selectListener is notified as well as the views
                    // being updated.
                    selectTabAt(index);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    interface TabSelectListener {
        void onTabSelected(TabInfo tab, int position);
    }

    /**
     * LocalBroadcastManager.getInstance keys on the application context, so the container's
     * context reaches the same instance the receiver was registered with through appContext.
     */
    void unregisterTabReceiver() {
        if (tabContainer != null && tabContainer.getContext() != null) {
            LocalBroadcastManager.getInstance(tabContainer.getContext()).unregisterReceiver(tabChangeReceiver);
        }
    }

    private void initIconMaps() {
        normalIcons = new HashMap<>();
        activeIcons = new HashMap<>();
        // The alternate flavor maps only two ids; every other id finds no entry, and bindTabView
        // then passes resource 0 for both states.
        if (FlavorConfig.hasCustomTabStyle()) {
            normalIcons.put("10000", R.drawable.bus_ic_home1);
            activeIcons.put("10000", R.drawable.bus_ic_home_active1);
            normalIcons.put("10004", R.drawable.bus_ic_user1);
            activeIcons.put("10004", R.drawable.bus_ic_user_active1);
        } else {
            normalIcons.put("10000", R.drawable.bus_ic_home);
            normalIcons.put("10001", R.drawable.bus_ic_take_bus);
            normalIcons.put("10003", R.drawable.bus_ic_custom_bus);
            normalIcons.put("1", R.drawable.bus_ic_real_time_bus);
            normalIcons.put("10004", R.drawable.bus_ic_user);
            activeIcons.put("10000", R.drawable.bus_ic_home_active);
            activeIcons.put("10001", R.drawable.bus_ic_take_bus_active);
            activeIcons.put("10003", R.drawable.bus_ic_custom_bus_active);
            activeIcons.put("1", R.drawable.bus_ic_real_time_bus_active);
            activeIcons.put("10004", R.drawable.bus_ic_user_active);
        }
    }

    /**
     * The new view is appended at the end of the container, so index must equal the tab's position
     * in tabs. styleCenterTab runs after bindTabView because it overrides the white background and
     * normal height that bindTabView sets.
     */
    void addTabView(TabInfo tab, int index) {
        View tabView = View.inflate(tabContainer.getContext(), R.layout.bus_home_tab_item, null);
        // The listener captures this tab and index, so the click always reports the position the
        // view was added with.
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTabClick(v, tab, index);
            }
        });
        ((ViewGroup) tabContainer).addView(tabView);
        bindTabView(tabView, tab, index);
        if (isCenterTab(index)) {
            styleCenterTab(tabView);
        }
        // Every tab starts unselected; selection is applied later through selectTab.
        tabView.setSelected(false);
    }

    /**
     * Removes the background, enlarges the icon to a square of home_bottom_tab_big_image_size,
     * drops the text's top margin and gives the item the taller home_bottom_tab_big height.
     */
    private void styleCenterTab(View tabView) {
        tabView.setBackground(null);
        ImageView imageView = (ImageView) tabView.findViewById(android.support.coreui.R.id.icon);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int size = tabView.getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big_image_size);
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
        View text = tabView.findViewById(android.support.coreui.R.id.text);
        // The cast relies on the text view's layout params being MarginLayoutParams, which depends
        // on its parent in bus_home_tab_item.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
        marginParams.topMargin = 0;
        text.setLayoutParams(marginParams);
        // Zero width with weight 1 keeps the center item the same width as the others, splitting
        // the row equally.
        LinearLayout.LayoutParams laytoutParams = new LinearLayout.LayoutParams(0,tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big));
        laytoutParams.weight = 1;
        tabView.setLayoutParams(laytoutParams);
    }

    /**
     * For example, with 5 tabs only index 2 is the center, with 3 tabs only index 1, and with 4
     * tabs none is.
     */
    private boolean isCenterTab(int index) {
        // flavor code 1 never shows an enlarged center tab
        if (FlavorConfig.homePageTabStyle == FlavorConfig.tabStyleOne) {
            return false;
        }
        if (tabs.size() == 3) {
            return index == 1;
        }
        return tabs.size() == 5 && index == 2;
    }

    /**
     * A click on the tab whose id equals selectedTabId feeds the debug rapid-click trigger
     * instead of reselecting it. Any other tab is passed with its view to the handler chain.
     */
    private void handleTabClick(View tabView, TabInfo tab, int index) {
        if (TextUtils.equals(selectedTabId, tab.id)) {
            DebugActivity.onActivityClick(appContext);
        } else {
            presenter.onTabSelected(tab, index, tabView);
        }
    }

    /**
     * Shows the bundled icons at once, then starts two Glide loads. Whichever load finishes first
     * is paired with the bundled drawable for the other state, and the second pairs with the
     * first's loaded image. Slot 0 of drawables holds the normal image and slot 1 the active one,
     * shared by both callbacks.
     */
    private void bindTabView(View tabView, TabInfo tab, final int index) {
        tabView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams laytoutParams = new LinearLayout.LayoutParams(0,tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab));
        laytoutParams.weight = 1;
        tabView.setLayoutParams(laytoutParams);

        final ImageView imageView = (ImageView) tabView.findViewById(android.support.coreui.R.id.icon);
        // A tab id with no map entry gives resource 0.
        int defaultRes = normalIcons.get(tab.id) == null ? 0 : normalIcons.get(tab.id);
        int activeDefaultRes = activeIcons.get(tab.id) == null ? 0 : activeIcons.get(tab.id);
        imageView.setImageDrawable(buildIconState(tab, DrawableUtils.getDrawableSafely(appContext, defaultRes), DrawableUtils.getDrawableSafely(appContext, activeDefaultRes)));
        // An array so both anonymous callbacks can write to the same slots through a final
        // reference.
        final Drawable[] drawables = new Drawable[]{null, null};
        RequestBuilder<Drawable> normalRequest = Glide.with(appContext).load(tab.normalIcon);
        RequestBuilder<Drawable> activeRequest = Glide.with(appContext).load(tab.activeIcon);
        {
            // If the active image has not arrived yet, this callback pairs the loaded normal image
            // with the bundled active resource.
            final int activeResTmp = activeDefaultRes;
            normalRequest.into(new DrawableTarget() {
                @Override
                public void showDrawable(@NonNull Drawable drawable) {
                    drawables[0] = drawable;
                    Drawable activeDrawable = DrawableUtils.getDrawableSafely(appContext, activeResTmp);
                    if (drawables[1] != null) {
                        activeDrawable = drawables[1];
                    }
                    // When neither a loaded nor a bundled active drawable exists, the icon keeps
                    // its current drawable.
                    if (activeDrawable != null) {
                        imageView.setImageDrawable(buildIconState(tab, drawables[0], activeDrawable));
                    }
                }
            });
        }
        {
            final int defaultResTmp = defaultRes;
            activeRequest.into(new DrawableTarget() {
                @Override
                public void showDrawable(@NonNull Drawable drawable) {
                    drawables[1] = drawable;
                    Drawable defaultDrawable = DrawableUtils.getDrawableSafely(appContext, defaultResTmp);
                    if (drawables[0] != null) {
                        defaultDrawable = drawables[0];
                    }
                    // Mirrors the normal callback: the bundled normal drawable is used until the
                    // normal image has loaded, and nothing changes if both are null.
                    if (defaultDrawable != null) {
                        imageView.setImageDrawable(buildIconState(tab, defaultDrawable, drawables[1]));
                    }
                }
            });
        }
        TextView textView = (TextView) tabView.findViewById(android.support.coreui.R.id.text);
        textView.setText(tab.text);
        textView.setTextColor(buildTextColor(tabView, tab));
    }

    /**
     * Selected text uses activeColor and all other states use normalColor. ColorStateList takes
     * the first matching state set, so the empty catch-all must come last.
     */
    private ColorStateList buildTextColor(View tabView, TabInfo tab) {
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_selected},
                new int[] {}
        };

        int[] colors;
        // If either string fails Color.parseColor, both colors fall back to the theme pair. For
        // example, activeColor "#FF0000" with normalColor "#GG0000" throws on the second and ends
        // with blue and bus_black3.
        try {
            colors = new int[] {
                    Color.parseColor(tab.activeColor),
                    Color.parseColor(tab.normalColor)
            };

        } catch (Exception e) {
            colors = new int[] {
                    ContextCompat.getColor(tabView.getContext(), R.color.bus_common_theme_blue),
                    ContextCompat.getColor(tabView.getContext(), R.color.bus_black3)
            };
        }
        return new ColorStateList(states, colors);
    }

    /**
     * The center tab shows its active drawable while pressed rather than while selected. Other
     * tabs use the selected state, and the empty state set added last is the fallback.
     */
    private StateListDrawable buildIconState(TabInfo tab, Drawable defaultDrawable, Drawable activeDrawable) {
        int position = indexOfTab(tab);
        StateListDrawable stateListDrawable = new StateListDrawable();
        int[] states = isCenterTab(position) ? new int[]{android.R.attr.state_pressed} : new int[]{android.R.attr.state_selected};
        stateListDrawable.addState(states, activeDrawable);
        stateListDrawable.addState(new int[]{}, defaultDrawable);
        return stateListDrawable;
    }

    void setSelectListener(TabSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Compares with equals and returns 0 when the tab is absent, so an unknown tab resolves to the
     * first position.
     */
    private int indexOfTab(TabInfo tab) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tab.equals(tabs.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Always notifies selectListener before updating the views.
     */
    public void selectTabAt(int position) {
        setCurrentTab(position, true);
    }

    /**
     * position must be within tabs, otherwise tabs.get throws IndexOutOfBoundsException. With
     * dispatchTabSelect false, only the views and selectedTabId change and no listener is called.
     */
    public void setCurrentTab(int position, boolean dispatchTabSelect) {
        if (selectListener != null && dispatchTabSelect) {
            selectListener.onTabSelected(tabs.get(position), position);
        }
        selectTab(tabs.get(position));
    }

    private void selectTab(TabInfo tab) {
        // unselected
        ViewGroup tabGroup = (ViewGroup) tabContainer;
        // Reads tabs.get(i) for every child, so the container must not hold more children than
        // there are tabs.
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            TabInfo oldTab = tabs.get(i);
            if (oldTab.selected) {
                View unSelectedTabView = tabGroup.getChildAt(i);
                unSelectedTabView.setSelected(false);
            }
        }
        // Tabs with id "1", "10004" or "10003" get translucent status bar flags and every other id
        // clears them. A null id makes the String switch throw NullPointerException.
        switch (tab.id) {
            case "1":
            case "10004":
            case "10003":
                // appContext is the container's context cast to Activity, so a non-Activity
                // context throws ClassCastException here.
                StatusBarUtils.setTranslucentStatusBarFlags((Activity) appContext);
                break;
            default:
                StatusBarUtils.clearTranslucentFlags((Activity) appContext);
                break;
        }
        // The child is found through indexOfTab, so a tab that is not in the list marks child 0 as
        // selected.
        View selectedView = tabGroup.getChildAt(indexOfTab(tab));
        selectedView.setSelected(true);
        tab.selected = true;
        // handleTabClick compares later clicks against this id.
        selectedTabId = tab.id;
    }

    static Object createSampleLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    private static void fillSampleLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private static Object createLabelPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object formatCurrentDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static void fillLabelGroup() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    public static int sampleLabelCode() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    private int sampleLabelIndex() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    private static Object createSingleLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    static int labelStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    static int dateLabelStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    public void refreshSampleLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    Object createDatedLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    public void refreshLabelPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    public void refreshLabelGroup() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    Object createLabelGroup() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
