/*
 * Copies the parsed button state into the right-hand button parameters of the host's WebViewModel
 * and chooses the click listener. When customCallBack is set, each click reports an "action"
 * status through the retained bridge callback; otherwise the listener prepared by the base class
 * is used. The host then redraws the title buttons.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

/**
 * 标题栏右侧按钮
 */
public class RightTitleButtonHandler extends BaseTitleButtonHandler
{
    public RightTitleButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void applyToTitleBar() {
        WebViewModel model = getSuperWebHost().getWebViewModel();

        //通知TitleBar更新右侧按钮样式 包括显示文字 图标 点击监听 以及是否可点击
        model.getTitleBarParams().getRRBtnParam().disabled = disabled;

        model.getTitleBarParams().getRRBtnParam().bitmap = iconBitmap;
        model.getTitleBarParams().getRRBtnParam().text = text;
        model.getTitleBarParams().getRRBtnParam().icon = icon;

        if(customCallBack)
        {
            // A new listener is built on every apply, so each click sends a success result whose
            // status is "action" back to the page.
            model.getTitleBarParams().getRRBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // js层定制点击事件
                    BridgeProcessResult successBean = BridgeProcessResult.getSuccessBean();
                    successBean.status = "action";
                    jsRetainCallback(successBean);
                }
            };
        }
        else {
            model.getTitleBarParams().getRRBtnParam().listener = clickListener;
        }

        // Called last, after all fields are set, so the redraw sees the complete new state.
        getSuperWebHost().updateTitleBtn();
    }
}
