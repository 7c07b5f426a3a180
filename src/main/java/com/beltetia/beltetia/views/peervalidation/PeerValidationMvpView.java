/*
 * View contract for peer validation: toggling loading, showing step two, and asking to finish.
 */
package com.beltetia.beltetia.views.peervalidation;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface PeerValidationMvpView extends MvpView {

    void setLoading(boolean value);

    void showStep2();

    void requestFinish();
}
