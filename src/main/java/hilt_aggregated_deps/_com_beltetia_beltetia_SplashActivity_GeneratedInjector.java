package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.beltetia.beltetia.SplashActivity_GeneratedInjector"
)
public class _com_beltetia_beltetia_SplashActivity_GeneratedInjector {
}
