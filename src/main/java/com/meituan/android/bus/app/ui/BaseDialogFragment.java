/*
 * Builds a popup window out of a support DialogFragment. It reads its window size, position,
 * gravity, animation and height cap from the fragment arguments and reports show and dismiss
 * events to a DialogCallback. onAttach picks the callback. onCreate reads the popup tag and sets
 * the theme. onCreateDialog calls applyWindowStyle, which stores maxHeightRatio. onViewCreated
 * then uses that ratio to cap the window height after the first layout. closePopup and show handle
 * the popup whether it is shown as a dialog or added as a plain fragment, and they swallow
 * failures from committing after the host saved its state.
 */
package com.meituan.android.bus.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.android.bus.yanan.R;

/**
 * Base class for popup dialogs
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * KEY_POPUP is read in onCreate and the other keys in applyWindowStyle. The x and y offsets
     * use the literal keys "x" and "y".
     */
    public static final String KEY_POPUP = "popup";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_GRAVITY = "gravity";
    public static final String KEY_ANIMATION = "animation";
    public static final String KEY_MAX_HEIGHT_RATIO = "window_max_height_ratio";

    /**
     * Dim amount runs from 0, no dimming, to 1, fully dark, so 0.6 darkens the content behind the
     * popup by 60 percent.
     */
    public static final float DEFAULT_DIM_AMOUNT = 0.6f;

    /**
     * Applies only without KEY_HEIGHT: with a 2000px tall decor view and y of 0, the default
     * height is min(2000, 1200), which is 1200.
     */
    private static final float DEFAULT_HEIGHT_RATIO = 0.6f;

    protected String popupTag;

    /**
     * Stays 0 unless applyWindowStyle finds KEY_MAX_HEIGHT_RATIO, and a value of 0 or less turns
     * off the height cap in onViewCreated.
     */
    private float maxHeightRatio;

    /**
     * Chosen in onAttach and may stay null, so every use is guarded.
     */
    private DialogCallback callback;

    @Override
    public void dismiss() {
        // Any exception from the superclass dismiss, such as an IllegalStateException after the
        // host saved its state, is swallowed and the call just returns.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, then the target fragment, then the host context,
        // and the first that implements DialogCallback wins. If none does, callback keeps its
        // previous value, which is null on the first attach.
        if (getParentFragment() instanceof DialogCallback) {
            callback = (DialogCallback) getParentFragment();
        } else if (getTargetFragment() instanceof DialogCallback) {
            callback = (DialogCallback) getTargetFragment();
        } else if (context instanceof DialogCallback) {
            callback = (DialogCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // closePopup later uses this tag to decide whether to pop the back stack.
            popupTag = getArguments().getString(KEY_POPUP);
        }
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.Bus_No_Actionbar_Dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        applyWindowStyle(dialog);
        dialog.setCancelable(true);
        // Both the back key and a touch outside the window close the popup.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getShowsDialog()) {
            if (isPaddingEnabled()) {
                // Runs only when shown as a dialog and a subclass enables padding: 8dp at density
                // 3.0 gives 24px on the left and right.
                int padding = (int) (8 * getResources().getDisplayMetrics().density);
                view.setPadding(padding, 0, padding, 0);
            }
        }

        if (maxHeightRatio > 0) {
            // The ratio is already known here because onCreateDialog, and with it
            // applyWindowStyle, runs before the view is created.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Cap the dialog height at the given ratio of the screen height
                    int maxHeight = (int) (com.meituan.android.bus.external.web.utils.DisplayUtils.screenHeight(getActivity()) *
                            maxHeightRatio);
                    // Removed on the first callback so the cap is checked once, after the first
                    // layout, and later layouts are not clamped again.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // With a 2000px screen and ratio 0.8 the cap is 1600px: a 1800px decor view is
                    // clamped to 1600, and a 1500px one is left alone.
                    if (getDialog() != null && getDialog().getWindow() != null
                            && getDialog().getWindow().getDecorView().getHeight() > maxHeight) {
                        WindowManager.LayoutParams attributes = getDialog().getWindow()
                                .getAttributes();
                        attributes.height = maxHeight;
                        getDialog().getWindow().setAttributes(attributes);
                    }
                }
            });
        }
    }

    public void closePopup() {
        if (getFragmentManager() == null) {
            //fragment not in an activity, no need to close
            return;
        }
        // When embedded, the callback hears of the close before the fragment is removed; a dialog
        // reports it from onDismiss.
        if (callback != null && getDialog() == null) {
            callback.onDialogDismissed();
        }
        if (getDialog() != null) {
            // Shown as a dialog: dismissAllowingStateLoss avoids the exception a normal dismiss
            // throws after state is saved.
            dismissAllowingStateLoss();
        } else {
            // Embedded as a plain fragment: the back stack is popped only when a tag was given and
            // the activity is still alive.
            if (!TextUtils.isEmpty(popupTag) && getActivity() != null && !getActivity().isFinishing()) {
                getFragmentManager().popBackStack();
            }

            // The fragment is removed in any case, and committing with state loss allowed keeps
            // the commit from throwing after onSaveInstanceState.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();

            // Closing walks up through every parent that is also a BaseDialogFragment and stops at
            // the first parent that is not.
            if (getParentFragment() instanceof BaseDialogFragment) {
                ((BaseDialogFragment) getParentFragment()).closePopup();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDialogDismissed();
        }
    }

    protected void attachShowListener(Dialog dialog) {
        if (callback != null) {
            // The listener is set only if a callback existed when the window was styled. It
            // rereads the field when the dialog shows, in case onAttach replaced it.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onDialogShown();
                    }
                }
            });
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // On a fragment not yet added, getFragmentManager is null, so closePopup returns at
            // once. On one already added, it is removed before being shown again.
            closePopup();
            super.show(manager, tag);
        } catch (Exception e) {
            try {
                // This fallback runs if the normal show throws, for example after the host saved
                // its state, and adds the fragment through a transaction that allows state loss. A
                // second failure is ignored.
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            } catch (Exception e1) {

            }
        }
    }

    public void applyWindowStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {

            // Without arguments or an activity the window keeps its theme defaults, maxHeightRatio
            // stays 0, and only the show listener is attached.
            if (getArguments() != null && getActivity() != null) {

                // An animation given in the arguments wins, otherwise the popup slides in with the
                // push-from-bottom transition.
                window.setWindowAnimations(getArguments().containsKey(KEY_ANIMATION) ?
                        getArguments().getInt(KEY_ANIMATION) :
                        R.style.bus_base_transition_push_bottom);

                // The transparent background lets the content view's own shape and corners show
                // instead of the window frame.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                WindowManager.LayoutParams params = window.getAttributes();
                // A missing x or y key reads as 0 from the Bundle, so the popup sits at the
                // gravity corner.
                params.x = getArguments() == null ? 0 : getArguments().getInt("x");
                params.y = getArguments() == null ? 0 : getArguments().getInt("y");

                // The activity's decor view height is 0 before that view has been laid out, and
                // then the default height below also comes out 0.
                int height = getActivity().getWindow().getDecorView().getHeight();

                params.width = getArguments() != null && getArguments().containsKey(KEY_WIDTH) ?
                        getArguments().getInt(KEY_WIDTH) :
                        WindowManager.LayoutParams.MATCH_PARENT; //full screen
                // With a decor height of 1920 and y of 200, the default is min(1720, 1152), which
                // is 1152. The first term keeps a popup pushed down by y from running past the
                // bottom.
                params.height = getArguments() != null && getArguments().containsKey(KEY_HEIGHT) ?
                        getArguments().getInt(KEY_HEIGHT) :
                        Math.min(height - params.y, (int) (height * DEFAULT_HEIGHT_RATIO)); //60%
                // The default top-start gravity makes x and y offsets from the top and start edges
                // of the screen.
                params.gravity = getArguments() != null && getArguments().containsKey(KEY_GRAVITY) ?
                        getArguments().getInt(KEY_GRAVITY) :
                        Gravity.START | Gravity.TOP;

                maxHeightRatio = getArguments() != null && getArguments().containsKey(KEY_MAX_HEIGHT_RATIO) ?
                        getArguments().getFloat(KEY_MAX_HEIGHT_RATIO, 0) :
                        0;

                // FLAG_DIM_BEHIND must be set for dimAmount to have any effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                params.dimAmount = DEFAULT_DIM_AMOUNT;
                window.setAttributes(params);
            }
        }
        attachShowListener(dialog);
    }

    protected boolean isPaddingEnabled() {
        return false;
    }

    public interface DialogCallback {

        void onDialogShown();

        void onDialogDismissed();
    }
}
