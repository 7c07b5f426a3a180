package com.beltetia.ui.view.team.join;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindClubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FindClubFragment_GeneratedInjector {
  void injectFindClubFragment(FindClubFragment findClubFragment);
}
