/*
 * Fills NotificationsPermissionsFragment's injected fields from two providers captured at
 * creation. injectMembers first sets the inherited current-user interactor through the base
 * fragment's injector, then the fragment's own shared preferences through injectSharedPrefs.
 */
package com.beltetia.ui.view.onboarding.notifications;

import android.content.SharedPreferences;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsPermissionsFragment_MembersInjector implements MembersInjector<NotificationsPermissionsFragment> {
  /**
   * Feeds the field that the fragment inherits from its base class, not one the fragment declares
   * itself.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private NotificationsPermissionsFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<NotificationsPermissionsFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new NotificationsPermissionsFragment_MembersInjector(currentUserInteractorProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(NotificationsPermissionsFragment instance) {
    // The base class's field is set through that class's own injector, so the inherited dependency
    // is filled before the fragment's own field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // Each injection reads a fresh value from the provider rather than caching one in this
    // injector.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Static, so a single field can be set without a whole injector. The annotation records the
   * exact field written, and it must change if the field is renamed.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.notifications.NotificationsPermissionsFragment.sharedPrefs")
  public static void injectSharedPrefs(NotificationsPermissionsFragment instance,
      SharedPreferences sharedPrefs) {
    // A direct field write, so sharedPrefs must not be private.
    instance.sharedPrefs = sharedPrefs;
  }
}
