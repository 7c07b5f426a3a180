/*
 * Callback object that serves a FirebaseLoginProvider through two interfaces: a Play services
 * success listener receiving a GetTokenResult, and an RxJava BiConsumer receiving a result and
 * error pair. Both interfaces are used raw, so the casts happen here, and a value of another type
 * fails with ClassCastException.
 */
package com.beltetia.ui.view.login.phonelogin;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.beltetia.domain.interactor.AuthInteractor;

import io.reactivex.functions.BiConsumer;

public final class FirebaseLoginCompletionHandler implements OnSuccessListener, BiConsumer {
  public final FirebaseLoginProvider provider;

  public FirebaseLoginCompletionHandler(FirebaseLoginProvider provider) {
    this.provider = provider;
  }

  @Override
  public void onSuccess(Object tokenResult) {
    FirebaseLoginProvider.relayGetTokenResult(provider, (GetTokenResult) tokenResult);
  }

  @Override
  public void accept(Object result, Object error) {
    // Both arguments are relayed unchanged, so the provider must handle either one being null.
    FirebaseLoginProvider.relayLoadingFinished(provider, (AuthInteractor.AuthResult) result,  (Throwable) error);
  }
}
