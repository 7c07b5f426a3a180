/*
 * Injects a CtaMatchInputPostCardView's navigator from a Dagger provider. injectMembers fetches
 * one value per call and passes it to the static injectNavigator, which does the actual field
 * write.
 */
package com.beltetia.ui.view.postcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CtaMatchInputPostCardView_MembersInjector implements MembersInjector<CtaMatchInputPostCardView> {
  private final Provider<CtaMatchInputPostCardView.Navigator> navigatorProvider;

  public CtaMatchInputPostCardView_MembersInjector(Provider<CtaMatchInputPostCardView.Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(CtaMatchInputPostCardView instance) {
    // Calls get() on every injection, so each view receives whatever the provider's scope yields
    // at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<CtaMatchInputPostCardView> create(
      Provider<CtaMatchInputPostCardView.Navigator> navigatorProvider) {
    return new CtaMatchInputPostCardView_MembersInjector(navigatorProvider);
  }

  /**
   * Writes the field directly, so navigator must not be private. The annotation records the fully
   * qualified field that this method fills.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.CtaMatchInputPostCardView.navigator")
  public static void injectNavigator(CtaMatchInputPostCardView instance,
      CtaMatchInputPostCardView.Navigator navigator) {
    instance.navigator = navigator;
  }
}
