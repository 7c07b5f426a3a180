/*
 * Static helpers around the InputMethodManager. Hiding uses a view's window token, while showing
 * first moves focus to the view. A retry variant re-posts the show request on the main looper, and
 * setCancelable installs or removes a touch listener that hides the keyboard on touches outside.
 */
package com.beltetia.controllers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard. A null activity is ignored.
 */
public class KeyboardController {

    /**
     * With 5 attempts spaced 100 ms apart, one request is made directly and retries are posted at
     * 100, 200, 300 and 400 ms.
     */
    private static final int SHOW_ATTEMPTS = 5;
    private static final long SHOW_RETRY_DELAY_MS = 100;

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        // With no focused view, the decor view's window token still names the window to hide the
        // keyboard from.
        hideKeyboard(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = inputMethodManager(activity);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Focus comes first because showSoftInput works on the view that currently holds input
        // focus.
        view.requestFocus();
        InputMethodManager imm = inputMethodManager(activity);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may decline, which is why the retry variant
            // exists.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Asks again a few times, a short while apart, until the view has focus: right after a
     * screen opens the first request is often dropped.
     */
    public static void showKeyboardTryMultipleTimes(Activity activity, View view) {
        // Using the main looper lets the delayed retries touch views even when this is called off
        // the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        showKeyboard(activity, view);
        for (int i = 1; i < SHOW_ATTEMPTS; i++) {
            handler.postDelayed(() -> {
                // Each retry checks focus when it runs, so the retries after focus is gained do
                // nothing.
                if (!view.hasFocus()) {
                    showKeyboard(activity, view);
                }
            }, i * SHOW_RETRY_DELAY_MS);
        }
    }

    /**
     * When cancelable, a touch on the parent outside the edit text hides the keyboard and clears
     * the edit text's focus.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setCancelable(Activity activity, ViewGroup parent, boolean cancelable, EditText editText) {
        if (parent == null) {
            return;
        }
        if (!cancelable) {
            // Turning cancelable off removes any listener set by an earlier call.
            parent.setOnTouchListener(null);
            return;
        }
        parent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Hides using the edit text's window token, or the touched parent's token when
                // there is no edit text.
                hideKeyboard(activity, editText != null ? editText : v);
                if (editText != null) {
                    editText.clearFocus();
                }
            }
            // Returning false leaves the touch unconsumed, so the parent and its children still
            // handle it.
            return false;
        });
    }

    private static InputMethodManager inputMethodManager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
