/*
 * Presenter contract for collapsing-header screens: the activity calls setToolbarTitle and then
 * present after creation, and calls loadData on each pull-to-refresh.
 */
package com.beltetia.beltetia.views.base.basecollapsibleheaderactivity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public abstract class BaseCollapsibleHeaderPresenter<V extends BaseCollapsibleHeaderMvpView> extends MvpBasePresenter<V> {

  public abstract void loadData();

  public abstract void present();

  public abstract void setToolbarTitle();

  public abstract void setHeaderView();
}
