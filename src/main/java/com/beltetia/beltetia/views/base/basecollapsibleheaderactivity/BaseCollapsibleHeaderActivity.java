/*
 * Base activity for screens with a collapsing app bar header, a swipe-to-refresh area and a
 * content view supplied by the subclass. onCreate wires the refresh listener and title styles. It
 * then puts the content view in place of a ViewStub, or calls onContentViewMissing, and finally
 * calls initPresenter. onPostCreate has the presenter set the title and present. A pull gesture
 * calls loadData, and the presenter reports back through setLoading and setToolbarTitle. App bar
 * offset callbacks are registered only between onResume and onPause.
 */
package com.beltetia.beltetia.views.base.basecollapsibleheaderactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stripe.android.payments.R;
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity;

public abstract class BaseCollapsibleHeaderActivity<V extends BaseCollapsibleHeaderMvpView, P extends BaseCollapsibleHeaderPresenter<V>> extends BaseMvpFragmentActivity<V, P> implements BaseCollapsibleHeaderMvpView, AppBarLayout.OnOffsetChangedListener,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(com.beltetia.beltetia.R.id.content_srl)
  public SwipeRefreshLayout swipeRefreshLayout;

  @BindView(com.beltetia.beltetia.R.id.collapsing_toolbar)
  public CollapsingToolbarLayout collapsingToolbar;

  @BindView(R.id.appbar)
  public AppBarLayout appBarLayout;

  @BindView(com.beltetia.beltetia.R.id.container_fl)
  public FrameLayout headerContainer;

  @BindView(com.beltetia.beltetia.R.id.toolbar_base_anim)
  public Toolbar animToolbar;

  /**
   * This is looked up in onCreate, not bound, and is detached from the layout once content
   * replaces it.
   */
  public ViewStub contentStub;

  @Override
  public final int getLayoutRes() {
    return com.beltetia.beltetia.R.layout.activity_base_collapsing_header;
  }

  public abstract void initPresenter();

  public abstract FrameLayout getContentView();

  public abstract void onContentViewMissing();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fields must already be bound when super.onCreate returns. Registering here sends pull
    // gestures to onRefresh.
    swipeRefreshLayout.setOnRefreshListener(this);

    collapsingToolbar.setExpandedTitleTextAppearance(com.beltetia.beltetia.R.style.ExpandedAppBar);
    collapsingToolbar.setCollapsedTitleTextAppearance(com.beltetia.beltetia.R.style.CollapsedAppBar);
    // The title stays invisible while expanded and shows only as the bar collapses.
    collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);

    contentStub = (ViewStub) findViewById(com.beltetia.beltetia.R.id.content_rl);
    // This runs after the stub lookup because initLayoutParams needs the stub's parent and
    // position. When the view is null, the stub stays in place.
    final View inflatedContentView = getContentView();

    if (inflatedContentView != null) {
      initLayoutParams(inflatedContentView);
    } else {
      onContentViewMissing();
    }

    // This comes last so presenter setup sees the final view tree.
    initPresenter();
  }

  @Override
  public final void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    getPresenter().setToolbarTitle();
    getPresenter().present();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Adding here and removing in onPause keeps this from being registered twice and stops
    // callbacks while paused.
    appBarLayout.addOnOffsetChangedListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    appBarLayout.removeOnOffsetChangedListener(this);
  }

  @CallSuper
  public void setHeaderView(View view) {
    if (headerContainer != null) {
      // Clearing first means the header holds only the newest view. A null container makes this a
      // no-op.
      headerContainer.removeAllViews();
      headerContainer.addView(view);
    }
  }

  // Replaces the content stub with the given view, scrolling under the app bar
  private void initLayoutParams(View inflatedContentView) {
    // The view's params must be CoordinatorLayout params or null. Null gets full width and content
    // height.
    CoordinatorLayout.LayoutParams inflatedLayoutParams = (CoordinatorLayout.LayoutParams) inflatedContentView.getLayoutParams();
    if (inflatedLayoutParams == null) {
      inflatedLayoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    inflatedContentView.setLayoutParams(inflatedLayoutParams);

    ViewGroup contentParent = ((ViewGroup) contentStub.getParent());
    // The stub's index is kept so the content takes the same place among its siblings. For
    // example, a stub at index 1 of three children puts the content at index 1.
    int contentStubIndex = contentParent.indexOfChild(contentStub);
    contentParent.removeView(contentStub);

    CoordinatorLayout.LayoutParams contentParentLayoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The behavior goes on the stub's parent, which lays that parent out below the app bar and
    // scrolls it with the bar.
    contentParentLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
    contentParent.setLayoutParams(contentParentLayoutParams);

    contentParent.addView(inflatedContentView, contentStubIndex);

    inflatedContentView.setFocusable(true);
    inflatedContentView.setFocusableInTouchMode(true);
  }

  private void setSwipeRefreshing(final boolean loading) {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(loading);
    }
  }

  @Override
  public void onRefresh() {
    getPresenter().loadData();
  }

  @Override
  public void setLoading(final boolean loading) {
    View view = swipeRefreshLayout;
    if (view != null) {
      // Posting defers the change to the view's message queue, so the refresh indicator is updated
      // on the UI thread.
      view.post(() -> setSwipeRefreshing(loading));
    }
  }

  @Override
  public void setToolbarTitle(String name) {
    if (collapsingToolbar != null) {
      collapsingToolbar.setTitle(name);
    }
  }
}
