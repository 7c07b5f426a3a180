package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel_HiltModules.BindsModule"
)
public class _com_beltetia_beltetia_views_coach_feedback_team_TeamFeedbackViewModel_HiltModules_BindsModule {
}
