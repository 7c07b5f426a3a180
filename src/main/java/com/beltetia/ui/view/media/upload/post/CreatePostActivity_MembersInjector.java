/*
 * Fills the injected fields of a CreatePostActivity. create stores four providers, and
 * injectMembers pulls one value from each and hands it to a static setter: first the inherited
 * currentUserInteractor through BaseActivity_MembersInjector, then createPostFlow, navigator and
 * appStartup on the activity itself. Each static setter can also be called alone to set one field.
 */
package com.beltetia.ui.view.media.upload.post;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.AppStartup;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  // Read once per injectMembers call, so each injected activity receives the CreatePostFlow the
  // provider returns at that moment.
  private final Provider<CreatePostFlow> createPostFlowProvider;

  private final Provider<CreatePostActivity.Navigator> navigatorProvider;

  private final Provider<AppStartup> appStartupProvider;

  private CreatePostActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CreatePostFlow> createPostFlowProvider,
      Provider<CreatePostActivity.Navigator> navigatorProvider,
      Provider<AppStartup> appStartupProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.createPostFlowProvider = createPostFlowProvider;
    this.navigatorProvider = navigatorProvider;
    this.appStartupProvider = appStartupProvider;
  }

  public static MembersInjector<CreatePostActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CreatePostFlow> createPostFlowProvider,
      Provider<CreatePostActivity.Navigator> navigatorProvider,
      Provider<AppStartup> appStartupProvider) {
    return new CreatePostActivity_MembersInjector(currentUserInteractorProvider, createPostFlowProvider, navigatorProvider, appStartupProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // The inherited field goes first, then the activity's own fields, following the class
    // hierarchy from base to subclass.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectCreatePostFlow(instance, createPostFlowProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // Each provider is read exactly once per call, so injecting the same activity twice replaces
    // all four fields with fresh values from the providers.
    injectAppStartup(instance, appStartupProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.post.CreatePostActivity.createPostFlow")
  public static void injectCreatePostFlow(CreatePostActivity instance, CreatePostFlow createPostFlow) {
    instance.createPostFlow = createPostFlow;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.post.CreatePostActivity.navigator")
  public static void injectNavigator(CreatePostActivity instance, CreatePostActivity.Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.post.CreatePostActivity.appStartup")
  public static void injectAppStartup(CreatePostActivity instance, AppStartup appStartup) {
    // Like the other setters this writes the field directly, so createPostFlow, navigator and
    // appStartup must be visible from this package and cannot be private.
    instance.appStartup = appStartup;
  }
}
