package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService_GeneratedInjector"
)
public class _com_beltetia_beltetia_utils_notifications_CustomFirebaseMessagingService_GeneratedInjector {
}
