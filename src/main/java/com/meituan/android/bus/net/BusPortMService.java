/*
 * Declares Retrofit GET endpoints for the home page tab list and the user agreement text, each
 * delivered as an RxJava Observable that callers subscribe to.
 */
package com.meituan.android.bus.net;

import android.support.annotation.Keep;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;

@Keep
public interface BusPortMService {

    @GET("/bus/tyche/homepage")
    Observable<List<TabInfo>> getHomePageTabInfoList();

    @GET("/bus/tyche/userAgreement")
    Observable<UserAgreementDialog.Desc> getUserAgreementDesc();

}
