/*
 * Shows or hides the soft keyboard starting from a fragment, dialog, activity or view. Fragment
 * overloads pass on to the hosting activity, activity and dialog overloads look up the currently
 * focused view, and view overloads reach setKeyboardVisible, which calls InputMethodManager. Each
 * step returns quietly on a null fragment, dialog, activity or view, so a call while nothing has
 * focus does nothing.
 */
package com.fentenex.android.domain.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardOps {

    /**
     * Takes the framework Fragment rather than the support one; the annotation marks API 11 as the
     * level this overload targets.
     */
    @TargetApi(11)
    public static void show(android.app.Fragment fragment) {
        if (null == fragment) {
            return;
        }
        show(fragment.getActivity());
    }

    public static void show(Dialog dialog) {
        if (null == dialog) {
            return;
        }
        View view = dialog.getCurrentFocus();
        if (null == view) {
            return;
        }
        show(view);
    }

    public static void show(Activity activity) {
        if (null == activity) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (null == view) {
            return;
        }
        show(view);
    }

    public static void show(Fragment fragment) {
        if (null == fragment) {
            return;
        }
        show(fragment.getActivity());
    }

    public static void show(View view) {
        setKeyboardVisible(view, true);
    }

    @TargetApi(11)
    public static void hide(android.app.Fragment fragment) {
        if (null == fragment) {
            return;
        }
        hide(fragment.getActivity());
    }

    public static void hide(Dialog dialog) {
        if (null == dialog) {
            return;
        }
        View view = dialog.getCurrentFocus();
        if (null == view) {
            return;
        }
        hide(view);
    }

    public static void hide(Activity activity) {
        if (null == activity) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (null == view) {
            return;
        }
        hide(view);
    }

    public static void hide(View view) {
        setKeyboardVisible(view, false);
    }

    public static void hide(Fragment fragment) {
        if (null == fragment) {
            return;
        }
        hide(fragment.getActivity());
    }

    public static void setKeyboardVisible(View view, boolean visible) {
        if (null == view) {
            return;
        }
        setKeyboardVisible(view.getContext(), view, visible);
    }

    public static void setKeyboardVisible(Context context, View view, boolean visible) {
        if (null == view) {
            return;
        }
        // Hiding works on the window token, not the view itself; showing ignores the token.
        setKeyboardVisible(context, view.getWindowToken(), visible);
    }

    public static void setKeyboardVisible(Context context, IBinder windowToken, boolean visible) {
        // The context is not null-checked here, so direct callers of this overload must pass one.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            // Showing toggles input with SHOW_FORCED instead of targeting a window, so the token
            // plays no part in this branch.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            // A view not attached to a window has no token, and then hiding is skipped.
            if (null != windowToken) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

}
