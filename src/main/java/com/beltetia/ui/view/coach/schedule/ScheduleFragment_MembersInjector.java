/*
 * Fills the injectable fields of a ScheduleFragment from two providers: the current-user
 * interactor, which lives on the base fragment and is set through BaseFragment_MembersInjector,
 * and the navigator, which is set directly on the fragment. create only stores the providers. Each
 * injectMembers call asks both providers again, so every injection receives whatever the providers
 * return at that moment.
 */
package com.beltetia.ui.view.coach.schedule;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ScheduleFragment.Navigator> navigatorProvider;

  private ScheduleFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ScheduleFragment.Navigator> navigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ScheduleFragment.Navigator> navigatorProvider) {
    return new ScheduleFragment_MembersInjector(currentUserInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // The inherited base-class field is filled first, through the base fragment's own injector,
    // before the navigator field declared on ScheduleFragment itself.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.coach.schedule.ScheduleFragment.navigator")
  public static void injectNavigator(ScheduleFragment instance, ScheduleFragment.Navigator navigator) {
    // This is a plain field write, so navigator must stay non-private and visible from this
    // package, or this line stops compiling.
    instance.navigator = navigator;
  }
}
