/*
 * Reads a JS bridge request that configures a title-bar button, stores its text, icon, click
 * behaviour and disabled flag in package-visible fields, and then calls the subclass's
 * applyToTitleBar to push them onto the title bar. Each exec first resets the bitmap and then
 * resolves the icon by type: base64 data is decoded into iconBitmap, while native or url icons are
 * rewritten to android.resource URIs when they name a bundled drawable. After the title bar is
 * updated, the bridge callback is retained rather than completed.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.util.Locale;

public abstract class BaseTitleButtonHandler extends BaseHandler {

    /**
     * Together with resourceScheme this builds icon URIs of the form scheme + package name + "/" +
     * numeric drawable id.
     */
    private static final String pathSeparator = "/";
    private static final String resourceScheme = "android.resource://";

    String text;
    String icon;
    private String type;
    Bitmap iconBitmap;
    boolean disabled; //false 表示可点击 true 表示不可点击
    View.OnClickListener clickListener;
    boolean customCallBack =false; // 该变量处理定制点击回调
    BaseTitleButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        text = data.argsJson.optString("text");
        icon = data.argsJson.optString("icon");
        type = data.argsJson.optString("type");

        customCallBack =data.argsJson.optBoolean("customCallBack");

        // Cleared on every call so a bitmap from an earlier base64 request does not stay on the
        // button.
        iconBitmap = null;
        // A missing or empty type is handled as "native".
        if (TextUtils.isEmpty(type)) {
            type = "native";
        }
        if ("base64".equals(type)) {
            // For a data URI such as "data:image/png;base64,AAAA", the offset plus 7 (the length
            // of "base64,") leaves "AAAA"; without the marker, the whole string is decoded.
            int offset = icon.indexOf("base64,");
            String base64Data = "";
            if (offset < 0) {
                base64Data = icon;
            } else {
                base64Data = icon.substring(offset + 7);
            }
            byte[] bytes = null;
            try {
                bytes = Base64.decode(base64Data, Base64.DEFAULT);
            } catch (Exception e) {
                jsCallbackError("exception e = " + e.getMessage());
            }

            // A failed decode returns here, so neither applyToTitleBar nor jsRetainCallback runs
            // for this request.
            if (bytes == null) {
                jsCallbackError("base64 image resource failed.");
                return ;
            }

            try {
                iconBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                jsCallbackError(e.getMessage());
            }

        } else if ("native".equals(type) || "url".equals(type)) {

            // The built-in names H5_Back, H5_Share and H5_Search are replaced with bundled
            // drawables; a default listener is attached only when the page did not ask for
            // customCallBack.
            if("H5_Back".equals(icon))
            {
                icon = resourceScheme + getApplicationContext().getPackageName() + pathSeparator + R.drawable.bus_web_ic_home_indicator;
                if(!customCallBack) {
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSuperWebHost().goBack();
                        }
                    };
                }
            }
            else if ("H5_Share".equals(icon))//固定使用内置的分享图标
            {
                icon = resourceScheme + getApplicationContext().getPackageName() + pathSeparator + R.drawable.bus_ic_action_share;
                if(!customCallBack)
                {
                    //native 定制点击事件
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToast(getApplicationContext(),"暂不支持分享");
                        }
                    };
                }
            }
            else if ("H5_Search".equals(icon))//固定使用内置的搜索图标
            {
                // No listener is assigned for search, so clickListener keeps whatever value it
                // already holds.
                icon = resourceScheme + getApplicationContext().getPackageName() + pathSeparator + R.drawable.bus_ic_action_search;
            }
            else if(!TextUtils.isEmpty(icon))
            {
                // The name is lowercased for the drawable lookup; getIdentifier yields 0 when no
                // drawable matches, so icon stays as given (for example a URL).
                int resId = getApplicationContext().getResources().getIdentifier(icon.toLowerCase(Locale.ROOT), "drawable", getApplicationContext().getPackageName());
                if (resId > 0)
                {
                    icon = resourceScheme + getApplicationContext().getPackageName() + pathSeparator + resId;
                }
            }

        }

        // Only the exact value 1 disables the button; a missing key reads as 0 and leaves it
        // clickable.
        disabled = (data.argsJson.optInt("disable") == 1);

        applyToTitleBar();

        // Retaining the callback keeps it usable later, for example when a custom click listener
        // reports an "action" event.
        jsRetainCallback(null);
    }

    public abstract void applyToTitleBar();
}
