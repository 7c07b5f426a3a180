package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.beltetia.beltetia.views.main.MainNavigationActivityViewModel_HiltModules.BindsModule"
)
public class _com_beltetia_beltetia_views_main_MainNavigationActivityViewModel_HiltModules_BindsModule {
}
