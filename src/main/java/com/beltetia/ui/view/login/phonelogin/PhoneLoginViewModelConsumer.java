/*
 * RxJava consumer whose eventId picks which PhoneLoginViewModel step gets the emitted value. 0
 * passes the subscription's Disposable to showLoading, 1 passes an AuthResult to
 * postSignInSuccess, and any other id passes a Throwable to forwardSignInError.
 */
package com.beltetia.ui.view.login.phonelogin;

import com.beltetia.domain.interactor.AuthInteractor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PhoneLoginViewModelConsumer implements Consumer {
  public final int eventId;

  public final PhoneLoginViewModel model;

  public PhoneLoginViewModelConsumer(PhoneLoginViewModel model, int eventId) {
    this.eventId = eventId;
    this.model = model;
  }

  @Override
  public void accept(Object value) {
    switch (eventId) {
      case 0:
        PhoneLoginViewModel.showLoading(model, (Disposable) value); return;
      case 1:
        PhoneLoginViewModel.postSignInSuccess(model, (AuthInteractor.AuthResult) value); return;
      // Any eventId other than 0 or 1 lands here, so the value must be a Throwable.
      default:
        PhoneLoginViewModel.forwardSignInError(model, (Throwable) value); return;
    }
  }
}
