/*
 * Forwards an RxJava callback value to the terms dialog fragment, with the stored index choosing
 * which static handler runs.
 */
package com.beltetia.ui.view.terms;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Consumer;

public final class TermsDialogConsumer implements Consumer {
  public final int callbackIndex;

  public final TermsDialogFragment fragment;

  public TermsDialogConsumer(TermsDialogFragment fragment, int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.fragment = fragment;
  }

  @Override
  public void accept(Object arg0) {
    // Index 0 passes the value on as a User, and any other index as a Throwable, so a value of the
    // wrong type fails the cast.
    switch (callbackIndex) {
      case 0:
      TermsDialogFragment$onViewCreated$2.onAcceptSuccess(fragment, (User) arg0);
      return;
      default:
      TermsDialogFragment$onViewCreated$2.onAcceptError(fragment, (Throwable) arg0);
      return;
    }
  }
}
