/*
 * Base Mosby MVP activity that inflates a subclass layout, binds its views with Butter Knife, and
 * may open a debug drawer. It finishes itself whenever the finish-all-activities event fires.
 * onCreate keeps a fixed order: install the view factory, set the layout, bind, then call
 * super.onCreate. onDestroy disposes the event subscription and unbinds the views. Up navigation
 * goes back when the activity is not the task root, and intents marked as deep links always
 * recreate the task.
 */
package com.beltetia.beltetia.views.base;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NavUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.utils.DevSettings;
import com.beltetia.lib.observable.FinishAllActivitiesEvent;
import com.beltetia.beltetia.utils.debugdrawer.DebugDrawerBuilder;

import io.reactivex.disposables.Disposable;

public abstract class BaseMvpFragmentActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends MvpActivity<V, P> {
	static {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@SuppressWarnings("SameReturnValue")
	@Override
	@NonNull
	public abstract P createPresenter();

	/**
	 * Returning 0 means no content view is set.
	 */
	@LayoutRes
	public abstract int getLayoutRes();

	private Unbinder unbinder;

	/**
	 * A subclass can set this to false before onCreate to skip the debug drawer.
	 */
	public boolean debugDrawerEnabled = true;


	public BaseMvpFragmentActivity() {
		super();
	}

	/**
	 * Gives true when there is no parent intent; otherwise true only when going up needs no new
	 * task and this activity is not the task root.
	 */
	public boolean hasParentActivityInStack() {
		Intent upIntent = NavUtils.getParentActivityIntent(this);

		// Without a parent intent we assume that there is a parent activity
		// in the back stack
		return  ((upIntent == null) ||
				!NavUtils.shouldUpRecreateTask(this, upIntent) && !isTaskRoot());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout inflates before super.onCreate, which would only then install AppCompat's
		// view factory, so it is installed first to inflate compat widgets.
		getDelegate().installViewFactory();

		if (getLayoutRes() != 0) {
			setContentView(getLayoutRes());
		}

		// Binding comes after setContentView, so the views exist; the unbinder is always set
		// before any early return, so onDestroy can use it.
		unbinder = ButterKnife.bind(this);

		super.onCreate(savedInstanceState);

		// Under the UI exerciser monkey the activity closes at once and skips registration, so
		// exitAppDisposable can still be null in onDestroy.
		if (ActivityManager.isUserAMonkey()) {
			finish();
			return;
		}

		if (DevSettings.ENABLE_DEBUG_DRAWER && debugDrawerEnabled) {
			DebugDrawerBuilder.initDebugDrawer(this);
		}

		registerForExitAppEvent();
	}

	private Disposable exitAppDisposable;

	@Override
	public void onDestroy() {
		if (this.exitAppDisposable != null) {
			this.exitAppDisposable.dispose();
		}

		unbinder.unbind();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onSupportNavigateUp() {
		// At the task root the default up handling runs; otherwise up acts like back and returns
		// false.
		if (isTaskRoot()) {
			return super.onSupportNavigateUp();
		}

		onBackPressed();
		return false;
	}

	@Override
	public boolean shouldUpRecreateTask(Intent targetIntent) {
		Intent intent = getIntent();

		// Activities opened from a deep link always recreate the task on up navigation
		if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false)) {
			return true;
		}

		return super.shouldUpRecreateTask(targetIntent);
	}

	private void registerForExitAppEvent() {
		exitAppDisposable = FinishAllActivitiesEvent.Companion.getFinishAllActivitiesObservable()
				.subscribe(event -> finish(), e -> {});
	}
}
