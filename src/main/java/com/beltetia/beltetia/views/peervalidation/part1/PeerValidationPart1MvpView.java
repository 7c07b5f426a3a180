/*
 * View contract for the first peer validation step, which only receives a User.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.models.user.User;

public interface PeerValidationPart1MvpView extends MvpView {

    void setUser(User user);
}
