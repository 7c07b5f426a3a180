/*
 * Callbacks the presenter uses to set the collapsed title and show or hide the refresh indicator.
 */
package com.beltetia.beltetia.views.base.basecollapsibleheaderactivity;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseCollapsibleHeaderMvpView extends MvpView {
  void setToolbarTitle(String name);
  void setLoading(boolean enable);
}
