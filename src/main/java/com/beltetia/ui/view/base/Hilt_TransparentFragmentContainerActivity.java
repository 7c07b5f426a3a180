/*
 * Hilt base for TransparentFragmentContainerActivity: the constructor registers a
 * context-available listener that calls inject, which takes the generated component from this
 * activity and injects it through TransparentFragmentContainerActivity_GeneratedInjector.
 */
package com.beltetia.ui.view.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransparentFragmentContainerActivity extends FragmentContainerActivity {
  private boolean injected = false;

  public Hilt_TransparentFragmentContainerActivity() {
    _initHiltInternal();
  }

  @Override
  public final void inject() {
    // The flag limits injection to once per instance, even if inject is called again.
    if (!injected) {
      injected = true;
      ((TransparentFragmentContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTransparentFragmentContainerActivity(UnsafeCasts.<TransparentFragmentContainerActivity>unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection needs no code in subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
