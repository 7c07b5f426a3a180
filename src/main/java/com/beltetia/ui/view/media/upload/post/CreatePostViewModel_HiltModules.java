/*
 * Registers CreatePostViewModel in two maps keyed by its class. BindsModule, installed in
 * ViewModelComponent, binds the injected instance into the HiltViewModelMap of ViewModel values.
 * KeyModule, installed in ActivityRetainedComponent, puts a true flag under the same key into the
 * HiltViewModelMap.KeySet map.
 */
package com.beltetia.ui.view.media.upload.post;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
  topLevelClass = CreatePostViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostViewModel_HiltModules {
  private CreatePostViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreatePostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePostViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence in the key set; the class key carries the meaning.
      return true;
    }
  }
}
