/*
 * Base fragment that is its own MVP view and forwards every lifecycle callback to a Mosby
 * FragmentMvpDelegateImpl. The delegate calls back into setPresenter, getPresenter, getMvpView and
 * shouldInstanceBeRetained to create, attach, detach and keep the presenter. The remaining
 * callback methods are left to subclasses.
 */
package com.beltetia.beltetia.views.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>>
    extends Fragment
    implements BaseMvpDelegateCallback<V, P>, MvpView
{

  /**
   * This is filled by the delegate through setPresenter, not by the subclass directly.
   */
  public P presenter;

  public FragmentMvpDelegateImpl<V, P> mvpDelegate;

  /**
   * The delegate is created lazily on the first lifecycle call and then reused, so all callbacks
   * share one delegate. Because the method is final, subclasses cannot swap it out.
   */
  @NonNull public final FragmentMvpDelegate<V, P> getMvpDelegate() {
    if (mvpDelegate == null) {
      mvpDelegate = new FragmentMvpDelegateImpl<>(this);
    }

    return mvpDelegate;
  }

  /**
   * Each callback runs the Fragment's own handling first and then the delegate's, so presenter
   * work sees updated fragment state.
   */
  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getMvpDelegate().onActivityCreated(savedInstanceState);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    getMvpDelegate().onAttach(activity);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getMvpDelegate().onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    getMvpDelegate().onDestroy();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    getMvpDelegate().onDestroyView();
  }

  @Override public void onDetach() {
    super.onDetach();
    getMvpDelegate().onDetach();
  }

  @Override public void onPause() {
    super.onPause();
    getMvpDelegate().onPause();
  }

  @Override public void onResume() {
    super.onResume();
    getMvpDelegate().onResume();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getMvpDelegate().onSaveInstanceState(outState);
  }

  @Override public void onStart() {
    super.onStart();
    getMvpDelegate().onStart();
  }

  @Override public void onStop() {
    super.onStop();
    getMvpDelegate().onStop();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getMvpDelegate().onViewCreated(view, savedInstanceState);
  }

  @Override public boolean isRetainInstance() {
    return getRetainInstance();
  }

  /**
   * This is true only when the fragment retains its instance and its activity is changing
   * configuration. With retain on, a rotation keeps the presenter, while finishing or having no
   * activity gives false.
   */
  @Override public boolean shouldInstanceBeRetained() {
    Activity activity = getActivity();
    boolean isChangingConfig = activity != null && activity.isChangingConfigurations();
    return getRetainInstance() && isChangingConfig;
  }

  @Override public void setPresenter(@NonNull P presenter) {
    this.presenter = presenter;
  }

  @NonNull @Override public P getPresenter() {
    return presenter;
  }

  /**
   * The fragment itself serves as the view, so a subclass must implement V.
   */
  @NonNull @Override public V getMvpView() {
    return (V) this;
  }
}
