/*
 * LiveData observer whose eventId chooses which PhoneLoginActivity handler gets each change. 0
 * goes to handleError, 1 to handleLoading, 2 to handleSignInData, and any other id to
 * handleSignInResult. The value is cast to that handler's type.
 */
package com.beltetia.ui.view.login.phonelogin;

import androidx.lifecycle.Observer;

public final class PhoneLoginActivityObserver implements Observer {
  public final int eventId;

  public final PhoneLoginActivity activity;

  public PhoneLoginActivityObserver(PhoneLoginActivity activity, int eventId) {
    this.eventId = eventId;
    this.activity = activity;
  }

  @Override
  public void onChanged(Object value) {
    switch (eventId) {
      case 0:
        PhoneLoginActivity.handleError(activity, (Throwable) value); return;
      case 1:
        PhoneLoginActivity.handleLoading(activity, (Boolean) value); return;
      case 2:
        PhoneLoginActivity.handleSignInData(activity, (PhoneLoginViewModel.SignInData) value); return;
      // Every id above 2 falls through to the sign-in result handler.
      default:
        PhoneLoginActivity.handleSignInResult(activity, (PhoneLoginViewModel.SignInResult) value); return;
    }
  }
}
