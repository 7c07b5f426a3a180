/*
 * Dagger member injector that fills BaseMvpDaggerFragmentActivity's
 * fragmentDispatchingAndroidInjector field from a provider. It is generic over the view and
 * presenter types, so one class serves every subclass's type arguments. create and the constructor
 * only store the provider. The provider is asked for a value only when injectMembers runs, and
 * that value is assigned straight to the activity's field.
 */
package com.beltetia.beltetia.views.base;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseMvpDaggerFragmentActivity_MembersInjector<V extends MvpView, P extends MvpBasePresenter<V>> implements MembersInjector<BaseMvpDaggerFragmentActivity<V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  public BaseMvpDaggerFragmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * The static factory lets V and P be inferred at the call site rather than spelled out.
   */
  public static <V extends MvpView, P extends MvpBasePresenter<V>> MembersInjector<BaseMvpDaggerFragmentActivity<V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    return new BaseMvpDaggerFragmentActivity_MembersInjector<V, P>(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseMvpDaggerFragmentActivity<V, P> instance) {
    // The provider is read on each injectMembers call, not when this injector is built.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method fills.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.base.BaseMvpDaggerFragmentActivity.fragmentDispatchingAndroidInjector")
  public static <V extends MvpView, P extends MvpBasePresenter<V>> void injectFragmentDispatchingAndroidInjector(
      BaseMvpDaggerFragmentActivity<V, P> instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
