package com.beltetia.ui.view.team.invitecampaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamCampaignIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamCampaignIntroFragment_GeneratedInjector {
  void injectTeamCampaignIntroFragment(TeamCampaignIntroFragment teamCampaignIntroFragment);
}
