/*
 * Shows the user agreement as a dialog and records whether the logged-in user accepted it. Text
 * comes from JSON cached in preferences, refreshed over the network by loadAgreement, with a
 * bundled asset file used when the cache is missing or unreadable. Acceptance lives both in a
 * static flag and in preferences under a per-user key from fetchAgreementId; a logout event clears
 * the flag. onCreate starts the fetch, onViewCreated binds text and buttons, and onDismiss reports
 * accept or decline to the listener by re-checking isAgreed.
 */
package com.meituan.android.bus.user;

import am.widget.wraplayout.WrapLayout;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.ui.BaseDialogFragment;
import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.auth.UserInfo;
import com.meituan.android.bus.external.web.handler.auth.UserManager;
import com.meituan.android.bus.external.web.utils.AESUtils;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.net.BusPortMService;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.bus.utils.preferences.JsonUtils;
import com.meituan.android.bus.utils.preferences.PreferenceUtils;
import com.meituan.android.bus.utils.preferences.StreamUtils;
import com.meituan.android.bus.yanan.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserAgreementDialog extends BaseDialogFragment {
    /**
     * 是否已经同意过
     */
    public static boolean agreed;
    /**
     * Preference key under which saveDesc stores the Gson JSON of the last fetched Desc and
     * getDesc reads it back.
     */
    public static final String PREF_KEY_CONTENT = "USER_PERMISSION_CONTENT";
    public static final String EMPTY = "";
    /**
     * Overwritten on every fetchAgreementId call; isAgreed and the accept button each refresh it
     * right before reading it.
     */
    private static String agreementId;
    /**
     * Static and shared by every instance; loadAgreement disposes the previous request before
     * assigning a new one, so at most one fetch is held here.
     */
    private static Disposable loadSubscription;
    /**
     * Not saved in the arguments or instance state, so a fragment recreated through the
     * no-argument constructor has no listener until setListener is called again.
     */
    private Listener listener;
    transient TextView footerText;

    transient Calendar startCalendar;

    transient Calendar calendar;

    transient Activity activity;

    transient SimpleDateFormat dateFormat;

    transient Long timeout;

    transient Activity hostActivity;

    transient Integer maxCount;


    static {
        // Runs once, when the class is first initialised, registering one listener for the life of
        // the process; it only clears the static flag, leaving the preference written for that
        // user untouched.
        UserManager.getInstance(DebugInfoFragment.getAppContext()).addListener(new UserManager.LoginListener() {
            @Override
            public void onUserEvent(UserManager.Event event) {
                // Null events and every event type other than logout are ignored.
                if (event != null) {
                    if (event.type == UserManager.EventType.logout) {
                        UserAgreementDialog.agreed = false;
                    }
                }
            }
        });
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; this one only
     * fills the transient fields with fresh instances and defaults.
     */
    @SuppressWarnings("unused")
    public UserAgreementDialog() {
        this.startCalendar = Calendar.getInstance();
        this.calendar = Calendar.getInstance();
        this.activity = null;
        this.dateFormat = new SimpleDateFormat();
        this.timeout = 10L;
        this.hostActivity = null;
        this.maxCount = 5;
    }

    /**
     * Without a user key the answer is false even if the static flag is set, because the flag is
     * checked only after fetchAgreementId succeeds. Otherwise a stored "1" under this user's key
     * or the flag counts; the "0" default makes a missing entry read as not agreed.
     */
    public static boolean isAgreed() {
        if (!fetchAgreementId()) {
            return false;
        }
        return "1".equals(PreferenceUtils.getValue(DebugInfoFragment.getAppContext(), agreementId, "0")) || agreed;
    }

    /**
     * Width is the screen width minus 40 dp: if screenWidth gives 1080 and dpToPx gives 120, the
     * argument is 960.
     */
    public static UserAgreementDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putInt("width", DisplayUtils.screenWidth(context) - DisplayUtils.dpToPx(context, 40.0F));
        args.putInt("gravity", Gravity.CENTER);
        UserAgreementDialog fragment = new UserAgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    // 加载协议内容
    public static void loadAgreement(Lifecycle lifecycle) {
        // A user who already agreed needs no fresh text, so no request is made.
        if (isAgreed()) {
            return;
        }
        // The new request is tied to the given lifecycle through AutoDispose, which disposes it at
        // the matching end event, such as ON_DESTROY when started from onCreate.
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
        // 加载数据
        loadSubscription = RetrofitManager.getInstance(DebugInfoFragment.getAppContext()).getPortalRetrofit()
                .create(BusPortMService.class)
                .getUserAgreementDesc()
                .compose(SchedulerProvider.getInstance().transformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new Consumer<Desc>() {
                    // Success only caches the result; a view already built keeps the text it read,
                    // so new text appears the next time onViewCreated runs.
                    @Override
                    public void accept(Desc desc) throws Exception {
                        UserAgreementDialog.saveDesc(desc);
                    }
                }, new Consumer<Throwable>() {
                    // Failures are swallowed, leaving whatever getDesc finds in preferences or
                    // assets.
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Exceptions from serialising or writing are reported to Bugly and not rethrown to the
     * subscriber.
     */
    static void saveDesc(Desc desc) {
        try {
            PreferenceUtils.putValue(DebugInfoFragment.getAppContext(), PREF_KEY_CONTENT, new Gson().toJson(desc));
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    // 以加密后的用户 id 作为同意记录的 key
    private static boolean fetchAgreementId() {
        // With no logged-in user the key becomes EMPTY and the method returns false, so acceptance
        // can be neither read nor stored; otherwise the key is built by AESUtils.encryptToBase64
        // from the user id, and an empty result also gives false.
        UserInfo userInfo = UserManager.getInstance(DebugInfoFragment.getAppContext()).getUserInfo();
        agreementId = userInfo == null ? EMPTY : AESUtils.encryptToBase64(EMPTY.getBytes(), userInfo.userId);
        return !TextUtils.isEmpty(agreementId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the user already agreed, loadAgreement returns at once.
        loadAgreement(getLifecycle());
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not applied.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(getContext(), R.layout.bus_user_permission, null);
    }

    /**
     * The outcome follows isAgreed at dismissal, not the button pressed: a user who agreed earlier
     * gets onAccept even after the negative button, and an accept tap with no logged-in user ends
     * in onDecline because nothing was recorded.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isAgreed()) {
            if (listener != null) {
                listener.onAccept();
            }
        } else {
            if (listener != null) {
                listener.onDecline();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Desc desc = getDesc();
        // With neither cached nor bundled text, the layout keeps its inflated defaults and no
        // click handlers are attached, so the buttons do nothing.
        if (desc == null) {
            return;
        }

        ((TextView) view.findViewById(R.id.title)).setText(desc.title);

        desc.content = desc.content.replace(EMPTY, "\n");
        ((TextView) view.findViewById(R.id.content)).setText(desc.content);

        ((TextView) view.findViewById(R.id.positive)).setText(desc.positiveBtnContent);
        ((TextView) view.findViewById(R.id.negative)).setText(desc.negativeBtnContent);

        // 拒绝
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // host has saved its state.
                UserAgreementDialog.this.dismissAllowingStateLoss();
            }
        });

        // 同意
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the key first so the "1" is written for whoever is logged in now; with
                // no user, nothing is recorded and the dialog still closes.
                if (UserAgreementDialog.fetchAgreementId()) {
                    UserAgreementDialog.agreed = true;
                    PreferenceUtils.putValue(DebugInfoFragment.getAppContext(), agreementId, "1");
                }
                UserAgreementDialog.this.dismissAllowingStateLoss();
            }
        });
        // Links show only when both lists exist; they pair by index, so urlList needs at least as
        // many entries as urlContentList, or get(i) throws.
        if(desc.urlContentList != null && desc.urlList != null) {
            WrapLayout container = view.findViewById(R.id.url_container);
            container.setVerticalSpacing(DisplayUtils.dpToPx(getContext(), 5.0F));
            container.setGravity(Gravity.CENTER_HORIZONTAL);

            // Clearing first keeps a repeated onViewCreated from duplicating the links.
            container.removeAllViews();
            for (int i = 0; i < desc.urlContentList.size(); i++) {
                container.addView(createLinkView(desc.urlContentList.get(i), desc.urlList.get(i)));
            }
        }

    }

    /**
     * Builds one single-line link, cut with an ellipsis at the end when too long, sized 14 in sp,
     * the unit setTextSize(float) uses.
     */
    private TextView createLinkView(String text, final String url) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(""));
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the fragment's context but started from the clicked
                // view's context, carrying the URL as the "url" extra.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", url);
                v.getContext().startActivity(intent);
            }
        });
        return textView;
    }

    /**
     * Must be set before the dialog is dismissed, or the outcome goes unreported.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Either a null parse result or an exception falls back to the asset file, which can itself
     * give null.
     */
    public Desc getDesc() {
        Context context = DebugInfoFragment.getAppContext();
        String perjson = PreferenceUtils.getValue(context, PREF_KEY_CONTENT, "");
        Desc desc;
        try {
            desc = JsonUtils.fromJson(perjson, Desc.class);
            // 如果pref的内容不可用，还是使用assets里面的数据
            if (desc == null) {
                desc = loadDescFromAssets(context);
            }
        } catch (Exception e) {
            desc = loadDescFromAssets(context);
        }
        return desc;
    }

    /**
     * The finally block closes the stream on every path, including the successful return. Only
     * IOException is caught and turned into null; any other exception from parsing propagates to
     * getDesc.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    private Desc loadDescFromAssets(Context context) {
        InputStream assets = null;
        try {
            assets = context.getAssets().open("user_permission_desc.json");
            return JsonUtils.fromJson(StreamUtils.readStreamToString(assets), Desc.class);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (assets != null) {
                try {
                    assets.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 whatever the objects built before it; nothing is counted.
     */
    static int countLabelViews() {
        SimpleDateFormat decoyFormatter494 = new SimpleDateFormat();
        String decoyDate495 = decoyFormatter494.format(new Date());

        TextView decoyText499 = new TextView(null);
        decoyText499.setText("12331");
        decoyText499.setTextColor(-1);

        SimpleDateFormat decoyFormatter502 = new SimpleDateFormat();
        String decoyDate503 = decoyFormatter502.format(new Date());

        TextView decoyText505 = new TextView(null);
        decoyText505.setText("12331");
        decoyText505.setTextColor(-1);
        TextView decoyText506 = new TextView(null);
        decoyText506.setText("12331");
        decoyText506.setTextColor(-1);

        SimpleDateFormat decoyFormatter507 = new SimpleDateFormat();
        String decoyDate508 = decoyFormatter507.format(new Date());

        TextView decoyText509 = new TextView(null);
        decoyText509.setText("12331");
        decoyText509.setTextColor(-1);

        SimpleDateFormat decoyFormatter511 = new SimpleDateFormat();
        String decoyDate512 = decoyFormatter511.format(new Date());

        TextView decoyText513 = new TextView(null);
        decoyText513.setText("12331");
        decoyText513.setTextColor(-1);

        return 0;
    }

    /**
     * Returns -1 on every path after building and dropping TextViews and timestamps.
     */
    public int measureViewCount() {
        SimpleDateFormat decoyFormatter512 = new SimpleDateFormat();
        String decoyDate513 = decoyFormatter512.format(new Date());

        TextView decoyText515 = new TextView(null);
        decoyText515.setText("12331");
        decoyText515.setTextColor(-1);

        TextView decoyText517 = new TextView(null);
        decoyText517.setText("12331");
        decoyText517.setTextColor(-1);

        SimpleDateFormat decoyFormatter520 = new SimpleDateFormat();
        String decoyDate521 = decoyFormatter520.format(new Date());

        SimpleDateFormat decoyFormatter523 = new SimpleDateFormat();
        String decoyDate524 = decoyFormatter523.format(new Date());

        TextView decoyText526 = new TextView(null);
        decoyText526.setText("12331");
        decoyText526.setTextColor(-1);

        SimpleDateFormat decoyFormatter528 = new SimpleDateFormat();
        String decoyDate529 = decoyFormatter528.format(new Date());

        TextView decoyText531 = new TextView(null);
        decoyText531.setText("12331");
        decoyText531.setTextColor(-1);

        return -1;
    }

    /**
     * Adds nothing to any container; everything built here goes out of scope at return.
     */
    private void addPlaceholderViews() {
        TextView decoyText534 = new TextView(null);
        decoyText534.setText("12331");
        decoyText534.setTextColor(-1);
        TextView decoyText535 = new TextView(null);
        decoyText535.setText("12331");
        decoyText535.setTextColor(-1);

        SimpleDateFormat decoyFormatter537 = new SimpleDateFormat();
        String decoyDate538 = decoyFormatter537.format(new Date());

        SimpleDateFormat decoyFormatter540 = new SimpleDateFormat();
        String decoyDate541 = decoyFormatter540.format(new Date());

    }

    /**
     * onDismiss calls exactly one of these per dismissal, chosen by isAgreed at that moment.
     */
    public interface Listener {
        /**
         * 同意
         */
        void onAccept();

        /**
         * 不同意
         */
        void onDecline();
    }

    @Keep
    public static class Desc implements Serializable {
        public String title;
        public String content;
        public String positiveBtnContent;
        public String negativeBtnContent;
        /**
         * Link labels, paired by index with urlList in onViewCreated.
         */
        public List<String> urlContentList;
        public List<String> urlList;
    }
}
