/*
 * Receives RxJava values for a MainNavigationActivityViewModel. The constructor's param decides
 * whether each value goes on as a startup deeplink (0) or as a changed user (any other value).
 */
package com.beltetia.beltetia.views.main;

import com.beltetia.domain.models.user.User;
import com.beltetia.domain.utils.deeplinking.Deeplink;

import io.reactivex.functions.Consumer;

public final class MainNavigationEventConsumer implements Consumer {
  public final int param;
  public final MainNavigationActivityViewModel viewModel;

  public MainNavigationEventConsumer(MainNavigationActivityViewModel viewModel, int param) {
    this.param = param;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object value) {
    // The cast throws a ClassCastException if a stream emits a value of the other type.
    switch(param) {
      case 0:
      MainNavigationActivityViewModel.onStartupDeeplink(viewModel, ((Deeplink)value));
      break;

      default:
      MainNavigationActivityViewModel.onUserChanged(viewModel, ((User)value));
      break;

    }
  }
}
