/*
 * Adapts one of two mappings to the RxJava Function interface, choosing by the int given at
 * construction and casting both the stored target and the incoming item to the types that mapping
 * needs.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.models.club.Club;

import io.reactivex.functions.Function;

// Shared Rx mapping function for ClubTeamsViewModel; the selector picks which mapping runs
public final class ClubTeamsDispatchFunction implements Function {
	public final int selector;
	public final Object target;


	public ClubTeamsDispatchFunction(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(Object state) {
		// Only 0 picks the season filter, with target as FilterParams and the item as a Club; any
		// other value treats target as the view model and the item as FilterParams, and a
		// mismatched pair throws ClassCastException.
		switch (this.selector) {
			case 0: {
				return ClubTeamsViewModel$loadTeams$2.applyFirstSeasonFilter((ClubTeamsViewModel.FilterParams) target, (Club) state);
			}
			default: {
				return ClubTeamsViewModel.fetchClubTeams((ClubTeamsViewModel) target, (ClubTeamsViewModel.FilterParams) state);
			}
		}
	}
}
