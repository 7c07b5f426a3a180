/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * and calling its one method fills a PeerValidationPart1Fragment's injected fields.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeerValidationPart1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeerValidationPart1Fragment_GeneratedInjector {
  void injectPeerValidationPart1Fragment(PeerValidationPart1Fragment peerValidationPart1Fragment);
}
