/*
 * Routes one keyboard editor action to a static handler picked by an integer set at construction,
 * passing along a target object whose type must match that pick. The handler's boolean result goes
 * back to the framework, where true marks the action as consumed.
 */
package com.beltetia.ui.view.login.phonelogin.steps;

import android.view.KeyEvent;
import android.widget.TextView;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

// Forwards editor actions to the handler chosen by the selector.
public final class PhoneLoginEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final int selector;
    /**
     * Must be an instance of the class that the chosen case casts to, or the cast throws
     * ClassCastException when the first action arrives.
     */
    public final Object target;

    public PhoneLoginEditorActionListener(Object obj, int i) {
        selector = i;
        target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (selector) {
            case 0:
                return PhoneLoginEnterCodeFragment.onEditorAction(
                        (PhoneLoginEnterCodeFragment) target, textView, i, keyEvent);
            case 1:
                return PhoneLoginEnterNameFragment.onEditorAction(
                        (PhoneLoginEnterNameFragment) target, textView, i, keyEvent);
            case 2:
                return PhoneLoginEnterPhoneNumberFragment.handleEditorAction(
                        (PhoneLoginEnterPhoneNumberFragment) target, textView, i, keyEvent);
            // Every selector other than 0, 1 or 2, for example 3 or -1, lands here.
            default:
                return IntercomArticleSearchActivity.h(
                        (IntercomActivityArticleSearchBinding) target, textView, i, keyEvent);
        }
    }
}
