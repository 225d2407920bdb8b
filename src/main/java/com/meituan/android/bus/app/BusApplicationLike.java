/*
 * Hooks app startup into Tinker's DefaultApplicationLike: the real Application forwards its
 * lifecycle here, and this class reaches that Application through getApplication(). When the base
 * context is attached, it installs MultiDex and then Tinker through Bugly's Beta. onCreate
 * registers the activity lifecycle monitor, applies the global config, starts Bugly and the debug
 * tooling, and then sets up web cookies, JS bridge handlers and tracker handlers. The web step
 * reads FlavorConfig only after applyConfig has been called, so the three calls in onCreate must keep
 * their order. The remaining helpers build local TextViews and date strings and return fixed
 * values.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.debugkit.core.DebugKit;
import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.debug.AppLifecycleMonitor;
import com.meituan.android.bus.debug.BusDebugPlugin;
import com.meituan.android.bus.debug.DebugManager;
import com.meituan.android.bus.external.web.BusDebugConfig;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.tracker.handler.EnvInfoHandler;
import com.meituan.android.bus.tracker.handler.EnvReadyHandler;
import com.meituan.android.bus.user.UserAgreementHandler;
import com.meituan.android.bus.web.jshandler.AppInfoHandler;
import com.meituan.android.bus.web.jshandler.DebugOpenPageHandler;
import com.meituan.android.channel.ChannelProvider;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.InputStream;
import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusApplicationLike extends DefaultApplicationLike {

	/**
	 * All fields are transient and are set only by their initializers; calendar and webCalendar
	 * each hold the moment this object was constructed, in the default time zone.
	 */
	transient Button firstButton;
	transient Calendar calendar = Calendar.getInstance();

	transient TextView statusView;
	transient InputStream inputStreamA;
	transient Button secondButton;
	transient Long timeoutMillis = 10L;
	transient TextView titleView;
	transient Context appContext;
	transient String placeholderText = new String("a");
	transient Integer retryCount = 5;

	transient Activity hostActivity;
	transient Integer maxRetries = 5;
	transient Calendar webCalendar = Calendar.getInstance();
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient InputStream inputStreamB;

	public BusApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                              long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
		// Passes Tinker's flags, start times and result intent to DefaultApplicationLike
		// unchanged.
		super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
	}

	/**
	 * Builds four TextViews with text "12331" and color -1 (0xFFFFFFFF as ARGB, which is opaque
	 * white), formats the current date three times with the default pattern, keeps none of the
	 * results and always returns null.
	 */
	public static Object createDemoViews() {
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
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}
	/**
	 * Config runs before Bugly and the debug setup, and both of those read FlavorConfig afterwards.
	 */
	private void init() {
		initGlobalConfig();
		initBugly();
		initDebug();
	}

	private void initBugly() {
		BuglyStrategy buglyStrategy = new BuglyStrategy();
		try {
			// A non-empty channel overrides FlavorConfig.buildFlavor; a null or empty one leaves the
			// existing flavor, and that flavor becomes Bugly's app channel.
			String channel = ChannelProvider.getChannel(getApplication());
			if (!TextUtils.isEmpty(channel)) {
				FlavorConfig.buildFlavor = channel;
			}
			buglyStrategy.setAppChannel(FlavorConfig.buildFlavor);
		} catch (Exception ignored) {
		}
		// Any exception in the block above is swallowed, so Bugly.init always runs; if the failure
		// came before setAppChannel, the strategy has no channel set. Test builds pass true as
		// Bugly's debug flag.
		Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", FlavorConfig.isTestBuild(), buglyStrategy);
	}

	private void initBusiness() {
		// Called after init(), so initWeb reads the FlavorConfig city fields only after applyConfig
		// has been called.
		initWeb();
		initTracker();
	}

	private void initDebug() {
		DebugManager.getInstance().init();
		DebugKit.register(new BusDebugPlugin());
		// Web debug mode is forced on exactly when FlavorConfig reports a test build.
		BusDebugConfig.getInstance(getApplication()).setForceDebug(FlavorConfig.isTestBuild());
	}

	private void initGlobalConfig() {
		// Fixed arguments for the city setup; initWeb later reads FlavorConfig.cityId, cityTag and
		// moduleType, after this call.
		FlavorConfig.applyConfig(356, "延安", "yanan", FlavorConfig.tabStyleOne);
	}

	private void initRegister() {
		registerActivityLifecycleCallback(AppLifecycleMonitor.getInstance());
	}

	private void initTracker() {
		// The bridge is given handler classes, not instances, keyed by the JS method name that
		// pages call.
		JsBridgeManager.addJsHandler("getEnvInfo", EnvInfoHandler.class);
		JsBridgeManager.addJsHandler("EnvReady", EnvReadyHandler.class);
	}

	private void initWeb() {
		// Numbers become cookie strings by concatenation; for example, a cityId of 12 gives the
		// value "12".
		CookieUtil.setCookie(new HttpCookie("ci", FlavorConfig.cityId + ""));
		CookieUtil.setCookie(new HttpCookie("busAppType", FlavorConfig.cityTag));
		CookieUtil.setCookie(new HttpCookie("moduleType", FlavorConfig.homePageTabStyle + ""));

		//注册js处理方式
		JsBridgeManager.addJsHandler("getAppInfo", AppInfoHandler.class);
		JsBridgeManager.addJsHandler("showUserAgreement", UserAgreementHandler.class);
		// Only when debug is enabled does this method register openPage and jumpPage.
		if (FlavorConfig.isTestBuild()) {
			JsBridgeManager.addJsHandler("openPage", DebugOpenPageHandler.class);
			JsBridgeManager.addJsHandler("jumpPage", DebugOpenPageHandler.DebugJumpPageHandler.class);
		}

		SharedPreferences sp = getApplication().getSharedPreferences("web_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Stores the city id and tag under web_info. String.valueOf turns a null cityTag into
		// "null". apply() writes to disk asynchronously, so readers in this process see the values
		// at once.
		editor.putString("ci", String.valueOf(FlavorConfig.cityId)).putString("type", String.valueOf(FlavorConfig.cityTag)).apply();
	}

	/**
	 * Builds three local TextViews and formats the date four times; it changes no field.
	 */
	private void createSampleViews() {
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
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Two TextViews and one date format; always returns 0.
	 */
	public static int buildDemoRows() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		return 0;
	}

	/**
	 * Formats the current date with the default pattern and always returns 0.
	 */
	public static int logDateStamp() {
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Four TextViews and two date formats; always returns 0.
	 */
	static int renderDemoGrid() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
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
		return 0;
	}

	@Override
	public void onBaseContextAttached(Context base) {
		super.onBaseContextAttached(base);
		// DebugInfoFragment receives the base context first; MultiDex.install then runs before
		// Beta.installTinker, so classes outside the primary dex can load by the time Tinker is
		// set up.
		DebugInfoFragment.setAppContext(base);
		MultiDex.install(base);
		Beta.installTinker(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The lifecycle monitor is registered before any other setup, then config, Bugly and
		// debug, then web and tracker.
		initRegister();
		init();
		initBusiness();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Bugly's Beta is shut down after the superclass has handled termination.
		Beta.unInit();
	}

	public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
		// Registration goes through the real Application, because this object only wraps it.
		getApplication().registerActivityLifecycleCallbacks(callbacks);
	}

	/**
	 * Three TextViews and seven date formats; always returns -1.
	 */
	int formatSampleDates() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}
}
