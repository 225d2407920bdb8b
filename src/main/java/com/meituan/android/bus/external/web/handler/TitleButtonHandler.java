package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TitleButtonHandler extends BaseTitleButtonHandler {
    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient Button leftButton;
    transient Activity hostActivity;
    transient Long defaultInterval = 10L;
    transient Integer maxCount = 5;
    transient TextView widthView;
    transient String placeholderText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView extraView;
    transient Calendar backupCalendar = Calendar.getInstance();
    transient InputStream backupStream;
    transient Integer defaultCount = 5;
    transient Integer limitCount = 5;

    public TitleButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    static Object createDummyObject() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    public static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    public static Object buildDatedLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    public int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);

        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);

        return -1;
    }

    void resetState() {}

    @Override
    public void refreshTitle() {
        WebViewModel webViewModel = getSuperWebHost().getWebViewModel();
        webViewModel.getTitleBarParams().getLRBtnParam().icon = icon;
        webViewModel.getTitleBarParams().getLRBtnParam().description = description;
        webViewModel.getTitleBarParams().getLRBtnParam().text = text;
        webViewModel.getTitleBarParams().getLRBtnParam().tag = tag;

        if (actionEnabled) {
            // report clicks back to the page as an "action" result
            webViewModel.getTitleBarParams().getLRBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BridgeProcessResult layoutResult = BridgeProcessResult.getSuccessBean();
                    layoutResult.status = "action";

                    jsRetainCallback(layoutResult);
                }
            };
        } else {
            webViewModel.getTitleBarParams().getLRBtnParam().listener = clickListener;
        }
        getSuperWebHost().updateTitleBtn();
    }

    Object buildDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

}
