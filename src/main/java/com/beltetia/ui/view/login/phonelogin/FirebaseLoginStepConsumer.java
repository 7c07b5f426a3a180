/*
 * RxJava consumer whose stepId chooses which FirebaseLoginProvider relay gets the value. 0 passes
 * a Disposable to relayLoadingStarted, 1 passes an AuthResult to relaySignedIn, and every other id
 * passes a Throwable to relayTokenFailure.
 */
package com.beltetia.ui.view.login.phonelogin;

import com.beltetia.domain.interactor.AuthInteractor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FirebaseLoginStepConsumer implements Consumer {
  public final int stepId;

  public final FirebaseLoginProvider provider;

  public FirebaseLoginStepConsumer(FirebaseLoginProvider provider, int stepId) {
    this.stepId = stepId;
    this.provider = provider;
  }

  @Override
  public void accept(Object value) {
    switch (stepId) {
      case 0:
        FirebaseLoginProvider.relayLoadingStarted(provider, (Disposable) value); return;
      case 1:
        FirebaseLoginProvider.relaySignedIn(provider, (AuthInteractor.AuthResult) value); return;
      // Any stepId other than 0 or 1 lands here, so the value must then be a Throwable.
      default:
        FirebaseLoginProvider.relayTokenFailure(provider, (Throwable) value); return;
    }
  }
}
