/*
 * Forwards an RxJava callback value to the terms resume dialog fragment, with the stored index
 * choosing which static handler runs.
 */
package com.beltetia.ui.view.terms;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TermsResumeDialogConsumer implements Consumer {
  public final int callbackIndex;

  public final TermsResumeDialogFragment fragment;

  public TermsResumeDialogConsumer(TermsResumeDialogFragment fragment, int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.fragment = fragment;
  }

  @Override
  public void accept(Object arg0) {
    // Index 0 passes the value on as a Disposable, and any other index as a Throwable, so a value
    // of the wrong type fails the cast.
    switch (callbackIndex) {
      case 0:
      TermsResumeDialogFragment.onAcceptTermsStarted(fragment, (Disposable) arg0);
      return;
      default:
      TermsResumeDialogFragment.onAcceptTermsError(fragment, (Throwable) arg0);
      return;
    }
  }
}
