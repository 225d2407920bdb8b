/*
 * Builds the developer debug settings screen on top of the "bus_debug_config" shared preferences
 * file and wires its entries to actions. onCreate binds the preference manager to that file,
 * inflates R.xml.debug, then attaches handlers that open a URL mapping screen, edit a backend
 * address, scan a code to open a web page, show basic device and user info, pick a host from a
 * string array, and, in test builds, switch city. City switching fetches an app list through a
 * reflectively created Retrofit service, shows it in a single-choice dialog, saves the chosen city
 * as JSON under "flavor_config" and relaunches the home page. The static isTestMode reads a flag
 * from the same file, so other code can check it without this fragment.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.auth.UserInfo;
import com.meituan.android.bus.external.web.handler.auth.UserManager;
import com.meituan.android.bus.external.web.utils.DeviceUtil;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.bus.scanqr.ScanListener;
import com.meituan.android.bus.scanqr.ScanQR;
import com.meituan.android.bus.utils.ToastHelper;
import com.meituan.android.bus.utils.oneplus.DialogHelper;
import com.meituan.android.bus.utils.preferences.PreferenceUtils;
import com.meituan.android.bus.yanan.R;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class DebugSettingsFragment extends PreferenceFragment {
    /**
     * Same literal that onCreate passes to setSharedPreferencesName, so isTestMode reads the file
     * this screen writes; changing one without the other would point them at different files.
     */
    public static final String PREFS_NAME = "bus_debug_config";

    transient TextView labelView;

    transient InputStream dataStream;

    transient InputStream sdkStream;

    transient Context context;

    transient TextView valueView;

    transient InputStream inputStream;

    transient Activity activity;

    transient Long defaultCount = 10L;

    transient Long defaultDelay = 10L;

    transient Calendar startCalendar = Calendar.getInstance();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String emptyText = new String("");

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Only test builds get a click handler here; other builds just get the city name as the title.
     * The "super_change_city" key must be declared in R.xml.debug, because findPreference returns
     * null for an unknown key and the next call would dereference it.
     */
    private void setupCityPreference() {
         Preference switchCity = findPreference("super_change_city");
         if (FlavorConfig.isTestBuild()) {
             switchCity.setTitle("" + FlavorConfig.cityName + ")");
             switchCity.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                 @Override
                 public boolean onPreferenceClick(Preference preference) {
                     try {
                         // The service interface is looked up reflectively
                         Class clazz = Class.forName("com.meituan.android.bus.net.DebugPortMService");
                         // The portal Retrofit instance builds a proxy for the interface loaded
                         // above; the proxy is typed Object because the interface is only known as
                         // a Class at this point.
                         Object m = RetrofitManager.getInstance(getActivity())
                                 .getPortalRetrofit()
                                 .create(clazz);
                         Method getAppListMethod = clazz.getMethod("getAppList");
                         // invoke returns a raw Observable, so the element type JsonArray is only
                         // assumed by the consumer below; a different emitted type would fail
                         // inside accept, not here.
                         Observable rxCall = (Observable) getAppListMethod.invoke(m);
                         // The shared transformer from SchedulerProvider is applied before
                         // subscribing, so both consumers run on whatever schedulers it sets;
                         // showCityChooser builds a dialog, so the success path depends on that.
                         rxCall.compose(SchedulerProvider.getInstance().transformer())
                                 .subscribe(new Consumer<JsonArray>() {
                                     @Override
                                     public void accept(JsonArray arr) throws Exception {
                                         showCityChooser(arr);
                                     }
                                 }, new Consumer<Throwable>() {
                                     @Override
                                     public void accept(Throwable throwable) throws Exception {
                                         // Network or parsing errors from the stream end up here
                                         // as a toast; they never reach the catch block below,
                                         // which only sees exceptions thrown while the service is
                                         // being looked up and invoked.
                                         ToastHelper.showToastMessage(getActivity(), "");
                                     }
                                 });
                     } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                         e.printStackTrace();
                     }
                     // Returning true marks the click as consumed no matter whether the request
                     // succeeded.
                     return true;
                 }
             });
         } else {
             switchCity.setTitle("" + FlavorConfig.cityName);
         }
     }

    public Object computeMiscValue() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(Color.WHITE);
        TextView extra = new TextView(null);
        extra.setText("12331");
        extra.setTextColor(Color.WHITE);
        return null;
    }

    transient Long defaultLimit = 10L;

    private Object createPlaceholder() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        return null;
    }

    /**
     * Each key used here must exist in R.xml.debug, so this runs only after
     * addPreferencesFromResource in onCreate. The city entry is wired last through
     * setupCityPreference.
     */
    private void setupPreferenceClicks() {
        Preference urlMappingTestPreference = findPreference("open_url_mapping");
        urlMappingTestPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), UrlMappingActivity.class);
                startActivity(intent);
                return true;
            }
        });

        findPreference("api_test").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The field starts with a default test address and uses a URI input type; nothing
                // is saved until the follow-up dialog shown on dismiss.
                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                input.setHint("请输入后端测试地址");
                input.setText("http://backend-test.example");
                AlertDialog dialog = new AlertDialog.Builder((getActivity())).setTitle("请输入后端测试地址").setView(input).create();
                // The save question is tied to dismissal rather than to buttons on the input
                // dialog, so any way of closing it (back key, tapping outside) leads to the
                // confirm dialog, and the text is read only when its first button is pressed.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DialogHelper.showDialogWithButtons(getActivity(), "是否保存，并应用此域名？（清空切回线上域名）", "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Written under the same "api_test" key as the preference itself,
                                // into the file chosen in onCreate, because getPreferenceManager()
                                // was bound to bus_debug_config before inflation.
                                getPreferenceManager().getSharedPreferences().edit().putString("api_test", input.getText().toString()).apply();
                            }
                        }, "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stores an empty string instead of removing the key, so a later
                                // getString("api_test", default) returns "" rather than its
                                // default.
                                getPreferenceManager().getSharedPreferences().edit().putString("api_test", "").apply();
                            }
                        });
                    }
                });
                dialog.show();
                return true;
            }
        });
        findPreference("open_web_url").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The listener is handed over through a static field on ScanQR before the scan
                // activity starts, so it must be set first. It holds a reference to this fragment
                // until it is cleared.
                ScanQR.scanListener = new ScanListener() {
                    @Override
                    public boolean onScanSuccess(String scanResult) {
                        // Only a non-empty result opens WebActivity, with surrounding spaces
                        // trimmed ("  abc  " becomes "abc"), and clears the static listener; a
                        // null or empty result returns false and leaves the listener in place.
                        if (!TextUtils.isEmpty(scanResult)) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", scanResult.trim());
                            startActivity(intent);
                            ScanQR.scanListener = null;
                            return true;
                        }
                        return false;
                    }
                };
                Intent intent = new Intent(getActivity(), ScanQR.class);
                startActivity(intent);
                return true;
            }
        });

        findPreference("look_base_info").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                StringBuilder sb = new StringBuilder();
                // A missing user is replaced by a fresh UserInfo, so the dialog still renders and
                // shows whatever userId that constructor leaves.
                UserInfo userInfo = UserManager.getInstance(getActivity()).getUserInfo();
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                // Both the uuid and deviceId lines call DeviceUtil.deviceId, so they always show
                // the same value; entries are separated by blank lines.
                sb.append("UserId:").append(userInfo.userId).append("\n\n")
                        .append("uuid:").append(DeviceUtil.deviceId(getActivity())).append("\n\n")
                        .append("deviceId:").append(DeviceUtil.deviceId(getActivity())).append("\n\n")
                        .append("version:").append(FlavorConfig.getVersionName(getActivity())).append("\n\n")
                        .append("channel:").append(FlavorConfig.buildFlavor).append("\n\n");

                DialogHelper.showMessageDialog(getActivity(), sb.toString());
                return true;
            }
        });

        setupCityPreference();
    }

    private Object createPlaceholderViews() {
        TextView placeholder0 = new TextView(null);
        placeholder0.setText("12331");
        placeholder0.setTextColor(Color.WHITE);
        TextView placeholder1 = new TextView(null);
        placeholder1.setText("12331");
        placeholder1.setTextColor(Color.WHITE);
        TextView placeholder2 = new TextView(null);
        placeholder2.setText("12331");
        placeholder2.setTextColor(Color.WHITE);
        TextView placeholder3 = new TextView(null);
        placeholder3.setText("12331");
        placeholder3.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView placeholder4 = new TextView(null);
        placeholder4.setText("12331");
        placeholder4.setTextColor(Color.WHITE);
        TextView placeholder5 = new TextView(null);
        placeholder5.setText("12331");
        placeholder5.setTextColor(Color.WHITE);
        TextView placeholder6 = new TextView(null);
        placeholder6.setText("12331");
        placeholder6.setTextColor(Color.WHITE);
        TextView placeholder7 = new TextView(null);
        placeholder7.setText("12331");
        placeholder7.setTextColor(Color.WHITE);
        TextView placeholder8 = new TextView(null);
        placeholder8.setText("12331");
        placeholder8.setTextColor(Color.WHITE);
        TextView placeholder9 = new TextView(null);
        placeholder9.setText("12331");
        placeholder9.setTextColor(Color.WHITE);
        return null;
    }

    private int computeDummyValue() {
        TextView placeholder1 = new TextView(null);
        placeholder1.setText("12331");
        placeholder1.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView placeholder2 = new TextView(null);
        placeholder2.setText("12331");
        placeholder2.setTextColor(Color.WHITE);
        return -1;
    }

    static void refreshDummyViews() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        timeFormat2.format(new Date());
        SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        timeFormat3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat timeFmt = new SimpleDateFormat();
        timeFmt.format(new Date());
        SimpleDateFormat timeFmt2 = new SimpleDateFormat();
        timeFmt2.format(new Date());
    }

    static Object buildPlaceholderResult() {
        SimpleDateFormat timeFmt = new SimpleDateFormat();
        timeFmt.format(new Date());
        SimpleDateFormat timeFmt2 = new SimpleDateFormat();
        timeFmt2.format(new Date());
        SimpleDateFormat timeFmt3 = new SimpleDateFormat();
        timeFmt3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat timeFmt4 = new SimpleDateFormat();
        timeFmt4.format(new Date());
        return null;
    }

    /**
     * The stored "hostFlag" value is a string index into the bus_face_host_entries array, with "0"
     * as the default, so the summary starts at the first entry. For a stored "2", the summary
     * becomes hosts[2]. A non-numeric value makes parseInt throw NumberFormatException, and an
     * index past the array end throws ArrayIndexOutOfBoundsException.
     */
    private void setupHostFlag() {
        final String[] hosts = getResources().getStringArray(R.array.bus_face_host_entries);
        String host = getPreferenceManager().getSharedPreferences().getString("hostFlag", "0");
        findPreference("hostFlag").setSummary(hosts[Integer.parseInt(host)]);
        findPreference("hostFlag").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new value arrives before it is saved; it is turned into text and parsed the
                // same way as at setup, and returning true lets the preference store it.
                preference.setSummary(hosts[Integer.parseInt(newValue.toString())]);
                return true;
            }
        });
    }


    void prepareViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView placeholder0 = new TextView(null);
        placeholder0.setText("12331");
        placeholder0.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView placeholder1 = new TextView(null);
        placeholder1.setText("12331");
        placeholder1.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView placeholder2 = new TextView(null);
        placeholder2.setText("12331");
        placeholder2.setTextColor(Color.WHITE);
        TextView placeholder3 = new TextView(null);
        placeholder3.setText("12331");
        placeholder3.setTextColor(Color.WHITE);
    }

    /**
     * Each array element must be an object with at least appName and cityId, plus cityName, pinyin
     * and moduleType for the element that gets picked. Gson returns null for a missing member, so
     * getAsString on it throws a NullPointerException.
     */
    private void showCityChooser(JsonArray appList) {
        // Stays 0 when no cityId matches, so the first entry is pre-checked; for an empty array
        // the dialog simply has no items.
        int currentPosition = 0;
        final String[] items = new String[appList.size()];
        for (int i = 0; i < appList.size(); i++) {
            items[i] = appList.get(i).getAsJsonObject().get("appName").getAsString();
            // Ids are compared as strings against String.valueOf(FlavorConfig.cityId). If entries
            // carry cityIds "3", "5", "5" and the current id is 5, the loop ends with position 2,
            // because later matches overwrite earlier ones.
            if (TextUtils.equals(
                    appList.get(i).getAsJsonObject().get("cityId").getAsString(),
                    String.valueOf(FlavorConfig.cityId))) {
                currentPosition = i;
            }
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("请选择切换的城市(切换后会退出应用)")
                .setSingleChoiceItems(items, currentPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picked row is mapped back to its JSON element by appName, not by
                        // index. With two elements sharing an appName, picking the second one
                        // still saves the first, because the loop breaks on the first name match.
                        String item = items[which];
                        for (int i = 0; i < appList.size(); i++) {
                            JsonObject city = appList.get(i).getAsJsonObject();
                            if (TextUtils.equals(city.get("appName").getAsString(), item)) {
                                // Server field names are renamed on the way in: pinyin becomes
                                // cityPinyin and moduleType becomes homePageTabStyle. If a put
                                // throws, the error is only printed, and the partly filled object
                                // is still saved below.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("cityId", city.get("cityId").getAsString());
                                    jsonObject.put("cityName", city.get("cityName").getAsString());
                                    jsonObject.put("cityPinyin", city.get("pinyin").getAsString());
                                    jsonObject.put("homePageTabStyle", city.get("moduleType").getAsString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Saved as a JSON string under "flavor_config", using the context
                                // returned by DebugInfoFragment.getAppContext() rather than this
                                // fragment's activity, so the value does not depend on the
                                // activity still being alive.
                                PreferenceUtils.putValue(DebugInfoFragment.getAppContext(), "flavor_config", jsonObject.toString());
                                // The relaunch is posted with a 500 ms delay on the fragment's
                                // view. If the view is already gone, the new config is still saved
                                // but no relaunch happens.
                                if (getView() != null) {
                                    getView().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            HomePageActivity.launch(getActivity(), true, true);
                                        }
                                    }, 500);
                                }
                                // Stops at the first element whose appName matches, so only one
                                // config is written per click.
                                break;
                            }
                        }
                    }
                }).create().show();
    }

    static Object createDummyObject() {
        TextView placeholder0 = new TextView(null);
        placeholder0.setText("12331");
        placeholder0.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView placeholder1 = new TextView(null);
        placeholder1.setText("12331");
        placeholder1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView placeholder2 = new TextView(null);
        placeholder2.setText("12331");
        placeholder2.setTextColor(Color.WHITE);
        TextView placeholder3 = new TextView(null);
        placeholder3.setText("12331");
        placeholder3.setTextColor(Color.WHITE);
        TextView placeholder4 = new TextView(null);
        placeholder4.setText("12331");
        placeholder4.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView placeholder5 = new TextView(null);
        placeholder5.setText("12331");
        placeholder5.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        return null;
    }

    /**
     * Reads "i_test" from the same file this screen uses; if the key was never written, the result
     * is false. It is static, so callers need only a Context, not this fragment.
     */
    public static boolean isTestMode(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("i_test", false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before addPreferencesFromResource so the inflated preferences read and write
        // bus_debug_config instead of the default preferences file. If these two lines were
        // swapped, the settings would go to the default file.
        getPreferenceManager().setSharedPreferencesName("bus_debug_config");
        addPreferencesFromResource(R.xml.debug);
        // Runs after inflation because the handlers look up keys with findPreference, and
        // setupHostFlag reads the stored host index from the file bound above.
        setupPreferenceClicks();
        setupHostFlag();
    }

     private int computeDummyIndex() {
        TextView placeholder0 = new TextView(null);
        placeholder0.setText("12331");
        placeholder0.setTextColor(Color.WHITE);
        TextView placeholder1 = new TextView(null);
        placeholder1.setText("12331");
        placeholder1.setTextColor(Color.WHITE);
        TextView placeholder2 = new TextView(null);
        placeholder2.setText("12331");
        placeholder2.setTextColor(Color.WHITE);
        SimpleDateFormat formatterA = new SimpleDateFormat();
        formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        formatterB.format(new Date());
        SimpleDateFormat formatterC = new SimpleDateFormat();
        formatterC.format(new Date());
        TextView placeholder3 = new TextView(null);
        placeholder3.setText("12331");
        placeholder3.setTextColor(Color.WHITE);
        SimpleDateFormat formatterD = new SimpleDateFormat();
        formatterD.format(new Date());
        TextView placeholder4 = new TextView(null);
        placeholder4.setText("12331");
        placeholder4.setTextColor(Color.WHITE);
        TextView placeholder5 = new TextView(null);
        placeholder5.setText("12331");
        placeholder5.setTextColor(Color.WHITE);
        TextView placeholder6 = new TextView(null);
        placeholder6.setText("12331");
        placeholder6.setTextColor(Color.WHITE);
        return -1;
    }

    public void prepareDummyViews() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        formatterB.format(new Date());
        TextView placeholder0 = new TextView(null);
        placeholder0.setText("12331");
        placeholder0.setTextColor(Color.WHITE);
        TextView placeholder1 = new TextView(null);
        placeholder1.setText("12331");
        placeholder1.setTextColor(Color.WHITE);
        TextView placeholder2 = new TextView(null);
        placeholder2.setText("12331");
        placeholder2.setTextColor(Color.WHITE);
    }

    public Object buildDummyObject() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        return null;
    }

    Object buildMiscResult() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        return null;
    }


    int computeDummyCount() {
        TextView placeholder0 = new TextView(null);
        placeholder0.setText("12331");
        placeholder0.setTextColor(Color.WHITE);
        SimpleDateFormat format0 = new SimpleDateFormat();
        format0.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView placeholder1 = new TextView(null);
        placeholder1.setText("12331");
        placeholder1.setTextColor(Color.WHITE);
        return -1;
    }

    public Object makeMiscNull() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        return null;
    }

    void initTextViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }


    void updateMiscViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat f0 = new SimpleDateFormat();
        f0.format(new Date());
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
    }
}
