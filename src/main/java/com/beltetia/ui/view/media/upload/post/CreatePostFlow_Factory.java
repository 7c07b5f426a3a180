/*
 * Builds CreatePostFlow objects from a FragmentManager and a CurrentUserInteractor. create holds
 * the two providers, and get reads both and passes them in that order to newInstance, which calls
 * the constructor. Callers that already hold both values can call newInstance directly.
 */
package com.beltetia.ui.view.media.upload.post;

import androidx.fragment.app.FragmentManager;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePostFlow_Factory implements Factory<CreatePostFlow> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private CreatePostFlow_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public CreatePostFlow get() {
    // Both providers are read on every call, so each new flow receives whatever FragmentManager
    // the provider returns at that moment, not one fixed when the factory was created.
    return newInstance(fragmentManagerProvider.get(), currentUserInteractorProvider.get());
  }

  public static CreatePostFlow_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new CreatePostFlow_Factory(fragmentManagerProvider, currentUserInteractorProvider);
  }

  public static CreatePostFlow newInstance(FragmentManager fragmentManager,
      CurrentUserInteractor currentUserInteractor) {
    return new CreatePostFlow(fragmentManager, currentUserInteractor);
  }
}
