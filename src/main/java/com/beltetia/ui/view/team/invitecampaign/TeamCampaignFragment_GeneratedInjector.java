/*
 * Declares the entry point, installed in the fragment component, through which
 * TeamCampaignFragment gets its fields injected; the component supplies the implementation of
 * injectTeamCampaignFragment.
 */
package com.beltetia.ui.view.team.invitecampaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamCampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamCampaignFragment_GeneratedInjector {
  void injectTeamCampaignFragment(TeamCampaignFragment teamCampaignFragment);
}
