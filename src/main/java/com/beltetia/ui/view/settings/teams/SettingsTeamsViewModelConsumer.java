/*
 * An RxJava consumer that routes each emitted value to one of two static handlers on
 * SettingsTeamsViewModel, chosen by the classId fixed at construction.
 */
package com.beltetia.ui.view.settings.teams;

import com.beltetia.domain.models.user.User;
import com.beltetia.domain.observable.TeamsChangedEvent;

import io.reactivex.functions.Consumer;

public final class SettingsTeamsViewModelConsumer implements Consumer {
  public final int classId;
  public final SettingsTeamsViewModel viewModel;

  public SettingsTeamsViewModelConsumer(SettingsTeamsViewModel settingsTeamsViewModel, int classId) {
    this.classId = classId;
    this.viewModel = settingsTeamsViewModel;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    // classId selects which callback this instance forwards to
    switch (this.classId) {
      // classId 0 treats the value as a User and calls onUserChanged.
      case 0:
        SettingsTeamsViewModel.onUserChanged(this.viewModel, (User) obj);
        return;
      // Any other classId, for example 1 or -5, treats the value as a TeamsChangedEvent, and a
      // value of the wrong type throws ClassCastException.
      default:
        SettingsTeamsViewModel.onTeamsChanged(this.viewModel, (TeamsChangedEvent) obj);
        return;
    }
  }
}
