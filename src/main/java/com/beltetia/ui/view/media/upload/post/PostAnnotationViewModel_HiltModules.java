/*
 * Registers PostAnnotationViewModel with Hilt's view-model lookup. BindsModule, installed in the
 * ViewModelComponent, puts the view model into a ViewModel map keyed by its class. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the key set.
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
    topLevelClass = PostAnnotationViewModel.class
)
public final class PostAnnotationViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules only.
   */
  private PostAnnotationViewModel_HiltModules() {
  }

  @InstallIn({ViewModelComponent.class})
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PostAnnotationViewModel.class)
    public abstract ViewModel binds(PostAnnotationViewModel vm);
  }

  @InstallIn({ActivityRetainedComponent.class})
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostAnnotationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key's presence in the set matters.
      return true;
    }
  }
}
