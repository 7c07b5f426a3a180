/*
 * Marker view contract for peer validation step two; it adds no methods to MvpView.
 */
package com.beltetia.beltetia.views.peervalidation.part2;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface PeerValidationPart2MvpView extends MvpView {
}
