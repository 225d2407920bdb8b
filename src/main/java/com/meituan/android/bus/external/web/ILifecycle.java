/*
 * Declares the callbacks a host must implement, from creation and view setup through start,
 * resume, pause, stop and destroy, plus state saving, activity and permission results, back
 * presses and hidden changes; nothing here enforces their order.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment-style lifecycle that a web container (fragment, activity or view) passes on to its host.
 */
public interface ILifecycle {

    void onCreate(Context context, Bundle bundle);

    /**
     * Unlike Fragment.onCreateView, no saved-state Bundle is passed; the host gets saved state
     * through onCreate and onActivityCreated.
     */
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    void onViewCreated(@NonNull View view);

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed();

    void onHiddenChanged(boolean hidden);
}
