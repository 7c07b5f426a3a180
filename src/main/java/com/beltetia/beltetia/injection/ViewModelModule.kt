/*
 * Dagger module, installed in the singleton component, that binds ViewModelFactory as the
 * ViewModelProvider.Factory. It also puts FeedStoriesViewModel and GalleryViewModel into a
 * ViewModel map keyed by class through ViewModelKey, and each further ViewModel needs its own
 * @Binds @IntoMap entry here.
 */
package com.beltetia.beltetia.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.beltetia.ui.view.feedstories.FeedStoriesViewModel
import com.beltetia.ui.view.gallery.GalleryViewModel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(FeedStoriesViewModel::class)
    internal abstract fun feedStoriesViewModel(viewModel: FeedStoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    internal abstract fun galleryViewModel(viewModel: GalleryViewModel): ViewModel
}
