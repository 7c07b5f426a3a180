/*
 * Fills the injected fields of an OnboardingActivity. injectMembers pulls one
 * CurrentUserInteractor and one OnboardingFlow from the providers given at construction and writes
 * them into the activity. The interactor field is declared on the base activity, so its assignment
 * is delegated to BaseActivity_MembersInjector, while the flow field is assigned here. The static
 * create and the constructor build the same injector.
 */
package com.beltetia.beltetia.views.onboarding.base;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.beltetia.views.onboarding.OnboardingFlow;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
        "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

    private final Provider<OnboardingFlow> onboardingFlowProvider;

    public OnboardingActivity_MembersInjector(
            Provider<CurrentUserInteractor> currentUserInteractorProvider,
            Provider<OnboardingFlow> onboardingFlowProvider) {
        this.currentUserInteractorProvider = currentUserInteractorProvider;
        this.onboardingFlowProvider = onboardingFlowProvider;
    }

    @Override
    public void injectMembers(OnboardingActivity instance) {
        // The base-class field is set before the subclass field, and each provider's get() is
        // called once per injection, so what the activity receives depends on the scope of the
        // binding behind each provider.
        BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
        injectOnboardingFlow(instance, onboardingFlowProvider.get());
    }

    public static MembersInjector<OnboardingActivity> create(
            Provider<CurrentUserInteractor> currentUserInteractorProvider,
            Provider<OnboardingFlow> onboardingFlowProvider) {
        return new OnboardingActivity_MembersInjector(currentUserInteractorProvider, onboardingFlowProvider);
    }

    // Assigns the field directly, so OnboardingActivity.onboardingFlow must not be private. The
    // annotation ties this setter to that field, and any caller may use it without an injector
    // instance.
    @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.base.OnboardingActivity.onboardingFlow")
    public static void injectOnboardingFlow(OnboardingActivity instance,
                                            OnboardingFlow onboardingFlow) {
        instance.onboardingFlow = onboardingFlow;
    }
}
