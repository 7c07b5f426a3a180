/*
 * Base fragment for screens with a collapsing toolbar header above a child fragment. It inflates a
 * fixed layout and styles the toolbar in onViewCreated. It then asks the subclass for presenter
 * data, has the presenter set the title and present, and adds or reshows the child fragment
 * returned by getFragment. An app bar offset listener is attached in onResume and removed in
 * onPause; it records whether the bar is fully expanded. Pull-to-refresh asks the presenter to
 * reload.
 */
package com.beltetia.beltetia.views.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stripe.android.payments.R;
import com.beltetia.controllers.ScreenParameters;
import com.beltetia.lib.view.base.BaseMvpFragment;
import com.beltetia.beltetia.utils.customization.TintController;
import com.beltetia.beltetia.views.base.basecollapsibleheaderactivity.BaseCollapsibleHeaderMvpView;
import com.beltetia.beltetia.views.base.basecollapsibleheaderactivity.BaseCollapsibleHeaderPresenter;

public abstract  class BaseCollapsibleHeaderFragment<V extends BaseCollapsibleHeaderMvpView, P extends BaseCollapsibleHeaderPresenter<V>> extends BaseMvpFragment<V, P> implements BaseCollapsibleHeaderMvpView, AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Optional: layouts without this view leave it null, and both header methods then return
	 * early.
	 */
	@Nullable
	@BindView(com.beltetia.ui.R.id.header_container_fl)
	public FrameLayout headerContainer;

	@BindView(R.id.appbar)
	public AppBarLayout appBarLayout;

	@BindView(com.beltetia.beltetia.R.id.fragment_container)
	public FrameLayout fragmentContainer;

	@BindView(com.beltetia.beltetia.R.id.collapsing_toolbar)
	public CollapsingToolbarLayout collapsingToolbar;

	@BindView(com.beltetia.beltetia.R.id.anim_toolbar)
	public Toolbar animToolbar;

	/**
	 * Both flags are true while the app bar offset is 0, that is, fully expanded; an offset of
	 * -120 makes them false.
	 */
	private boolean srlEnabledOldState = true;
	private boolean srlEnabled = true;

	/**
	 * Called on every onViewCreated; the fragment it returns is hosted in fragment_container.
	 */
	public abstract Fragment getFragment();

	/**
	 * True sets the toolbar's start inset to the action bar height instead of the horizontal
	 * margin.
	 */
	public abstract boolean usesToolbarContentInset();

	/**
	 * Runs before the presenter's setToolbarTitle and present, so the presenter has its data when
	 * they run.
	 */
	public abstract void setPresenterData();

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
		srlEnabled = (offset == 0);

		if (srlEnabled != srlEnabledOldState) {
			srlEnabledOldState = srlEnabled;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The listener is attached only between onResume and onPause, so offsets arrive only while
		// the fragment is resumed.
		appBarLayout.removeOnOffsetChangedListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		appBarLayout.addOnOffsetChangedListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final int getLayoutRes() {
		return com.beltetia.beltetia.R.layout.fragment_base_collapsing_header;
	}

	@CallSuper
	public void setHeaderView(View headerView) {
		// Does nothing when the layout has no header container or no view is given.
		if (headerContainer == null || headerView == null) { return; }

		headerContainer.removeAllViews();

		// A view cannot have two parents, and addView would throw, so the view is first detached
		// from any current parent.
		ViewGroup parentViewGroup = (ViewGroup) headerView.getParent();
		if (parentViewGroup != null) {
			parentViewGroup.removeView(headerView);
		}

		headerContainer.addView(headerView);
	}

	/**
	 * Turning padding on adds the action bar height to the top padding only if the tag does not
	 * already record it. Turning it off subtracts the height only if the tag records it, and the
	 * tag then stores the new state.
	 */
	public void setUseToolbarPadding(boolean useToolbarPadding) {
		if (headerContainer == null) {
			return;
		}

		// The tag remembers whether the toolbar padding has already been added
		if ((headerContainer.getTag(com.beltetia.data.R.id.toolbar) == null || !(boolean) headerContainer.getTag(com.beltetia.data.R.id.toolbar)) & useToolbarPadding) {
			headerContainer.setPadding(headerContainer.getPaddingLeft(), headerContainer.getPaddingTop() + ScreenParameters.getActionBarHeight(), headerContainer.getPaddingRight(), headerContainer.getPaddingBottom());
		} else if (!useToolbarPadding && Boolean.TRUE.equals(headerContainer.getTag(com.beltetia.data.R.id.toolbar))) {
			headerContainer.setPadding(headerContainer.getPaddingLeft(), headerContainer.getPaddingTop() - ScreenParameters.getActionBarHeight(), headerContainer.getPaddingRight(), headerContainer.getPaddingBottom());
		}

		// The tag is rewritten even when the padding did not change.
		headerContainer.setTag(com.beltetia.data.R.id.toolbar, useToolbarPadding);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Drawable drawable = animToolbar.getNavigationIcon();
		TintController.tintDrawable(drawable);

		collapsingToolbar.setExpandedTitleTextAppearance(com.beltetia.beltetia.R.style.ExpandedAppBar);
		collapsingToolbar.setCollapsedTitleTextAppearance(com.beltetia.beltetia.R.style.CollapsedAppBar);
		// A transparent expanded title means the title shows only in the collapsed bar.
		collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);

		// Start inset is the action bar height when requested, otherwise the horizontal margin
		int leftRightPadding = (int) getResources().getDimension(com.beltetia.beltetia.R.dimen.activity_horizontal_margin);
		animToolbar.setContentInsetsAbsolute(usesToolbarContentInset() ? ScreenParameters.getActionBarHeight(getContext()) : leftRightPadding, leftRightPadding);
		// With a navigation icon present, the title starts right after it with no extra inset.
		animToolbar.setContentInsetStartWithNavigation(0);

		setPresenterData();
		((BaseCollapsibleHeaderPresenter)getPresenter()).setToolbarTitle();
		(getPresenter()).present();

		Fragment mainFragment = getFragment();

		FragmentManager fragManager = getChildFragmentManager();

		// If the child is already added, for example after the view is recreated, it is shown
		// instead; adding it a second time would throw. The fragment tag is its class name.
		if (!mainFragment.isAdded()) {
			getChildFragmentManager().beginTransaction()
					.add(com.beltetia.beltetia.R.id.fragment_container, mainFragment, mainFragment.getClass().getName())
					.commit();
		} else {
			fragManager.beginTransaction().show(mainFragment).commit();
		}
	}

	@CallSuper
	@Override
	public void setToolbarTitle(String title) {
		// The toolbar field is null after unbind, so the call is skipped then.
		if (collapsingToolbar != null) {
			collapsingToolbar.setTitle(title);
		}
	}

	@Override
	public void onRefresh() {
		(getPresenter()).loadData();
	}

	public void setToolbarBackground(@ColorRes int color) {
		// Takes a color resource id and applies it as the toolbar's background resource.
		animToolbar.setBackgroundResource(color);
	}
}
