/*
 * Assigns a ProfilePictureFragment's injected fields. create keeps one provider per dependency,
 * and each injectMembers call asks both providers for a value, then writes the current-user
 * interactor and the image picker navigator into the fragment in that order.
 */
package com.beltetia.ui.view.onboarding.profilepicture;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.ProfileImagePickerNavigator;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfilePictureFragment_MembersInjector implements MembersInjector<ProfilePictureFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ProfileImagePickerNavigator> imagePickerNavigatorProvider;

  private ProfilePictureFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ProfileImagePickerNavigator> imagePickerNavigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.imagePickerNavigatorProvider = imagePickerNavigatorProvider;
  }

  @Override
  public void injectMembers(ProfilePictureFragment instance) {
    // This field belongs to the base fragment, so the base fragment's injector sets it. Whether
    // the fragment gets a shared or a new interactor depends on how the provider's binding is
    // scoped.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectImagePickerNavigator(instance, imagePickerNavigatorProvider.get());
  }

  public static MembersInjector<ProfilePictureFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ProfileImagePickerNavigator> imagePickerNavigatorProvider) {
    return new ProfilePictureFragment_MembersInjector(currentUserInteractorProvider, imagePickerNavigatorProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.profilepicture.ProfilePictureFragment.imagePickerNavigator")
  public static void injectImagePickerNavigator(ProfilePictureFragment instance,
      ProfileImagePickerNavigator imagePickerNavigator) {
    instance.imagePickerNavigator = imagePickerNavigator;
  }
}
