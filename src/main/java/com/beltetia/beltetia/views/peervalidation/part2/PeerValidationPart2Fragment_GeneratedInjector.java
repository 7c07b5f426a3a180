/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * and calling its one method fills a PeerValidationPart2Fragment's injected fields.
 */
package com.beltetia.beltetia.views.peervalidation.part2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeerValidationPart2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeerValidationPart2Fragment_GeneratedInjector {
  void injectPeerValidationPart2Fragment(PeerValidationPart2Fragment peerValidationPart2Fragment);
}
