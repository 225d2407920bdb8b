/*
 * Abstract support-library Fragment with no members of its own.
 */
package com.meituan.android.bus.app.ui;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
