/*
 * Dagger factory for TeamJoinFlow, which needs the hosting FragmentActivity and a FragmentManager.
 * Both providers are kept from create and queried again on every get. Each call therefore builds a
 * new TeamJoinFlow around whatever activity and manager the providers return at that moment.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamJoinFlow_Factory implements Factory<TeamJoinFlow> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private TeamJoinFlow_Factory(Provider<FragmentActivity> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TeamJoinFlow get() {
    // Arguments are fetched in constructor order: the activity first, then the fragment manager.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get());
  }

  public static TeamJoinFlow_Factory create(Provider<FragmentActivity> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new TeamJoinFlow_Factory(contextProvider, fragmentManagerProvider);
  }

  /**
   * Direct construction for callers that already hold both objects; no providers are consulted.
   */
  public static TeamJoinFlow newInstance(FragmentActivity context,
      FragmentManager fragmentManager) {
    return new TeamJoinFlow(context, fragmentManager);
  }
}
