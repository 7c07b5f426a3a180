/*
 * Routes clicks from several login screen buttons to static handlers on LoginActivity, with the
 * constructor's param choosing the handler.
 */
package com.beltetia.beltetia.views.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
  public final int param;
  public final LoginActivity activity;

  public LoginClickListener(LoginActivity activity, int param) {
    this.param = param;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // 0 goes to the terms handler, 1 to Facebook login and 2 to Google login; any other value goes
    // to phone login.
    switch(param) {
      case 0:
      LoginActivity.onTermsClicked(activity, view);
      break;

      case 1:
      LoginActivity.onFacebookLoginClicked(activity, view);
      break;

      case 2:
      LoginActivity.onGoogleLoginClicked(activity, view);
      break;

      default:
      LoginActivity.onPhoneLoginClicked(activity, view);
      break;

    }
  }
}
