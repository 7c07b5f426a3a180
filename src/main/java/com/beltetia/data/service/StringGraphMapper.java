/*
 * Pairs a fixed string with an incoming GraphContainer and hands both to one of three helpers. The
 * helper is chosen by the index given at construction.
 */
package com.beltetia.data.service;

import com.beltetia.domain.apimodels.GraphContainer;

import io.reactivex.functions.Function;

// Shared mapping function with a captured string; index selects the mapping.
public final class StringGraphMapper implements Function {
    public final int index;
    /**
     * Forwarded unchanged as the first argument of every branch.
     */
    public final String slug;

    public StringGraphMapper(String slug, int index) {
        this.index = index;
        this.slug = slug;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        // Values 0 and 1 are named cases, and any other index performs
        // PostCardAPIImpl.checkDismissSuccess.
        switch (this.index) {
            case 0:
                return ClubApiImpl.getClubOrDefault(this.slug, (GraphContainer) input);
            case 1:
                return MatchesApiImpl.getUserMatchesForTeam(this.slug, (GraphContainer) input);
            default:
                return PostCardAPIImpl.checkDismissSuccess(this.slug, (GraphContainer) input);
        }
    }
}
