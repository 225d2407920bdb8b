/*
 * Applies the title-button handling inherited from TitleButtonHandler to one specific button.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * 标题栏左侧第二个按钮（setLRButton）
 */
public class LeftRightButtonHandler extends TitleButtonHandler {

    public LeftRightButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Selects the LR button's params from the title bar params of the host's web view model.
     */
    @Override
    TitleButton.ButtonParams buttonParams() {
        return getSuperWebHost().getWebViewModel().getTitleBarParams().getLRBtnParam();
    }
}
