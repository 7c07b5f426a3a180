/*
 * Passes a fixed Origin and Theme, plus the incoming List, to one of three element-card processing
 * helpers. The helper is chosen by the index given at construction.
 */
package com.beltetia.data.service;

import com.beltetia.domain.models.Origin;
import com.beltetia.domain.utils.Theme;

import io.reactivex.functions.Function;

import java.util.List;

// Shared mapping function with a captured origin and theme; index selects the mapping.
public final class OriginThemeMapper implements Function {
    /**
     * Only 0 and 1 are named cases. Every other value, such as 2 or -1, goes to
     * OriginalChannelsAPIImpl.processChannelPostCards.
     */
    public final int index;
    public final Origin origin;
    public final Theme theme;

    public OriginThemeMapper(Origin origin, Theme theme, int index) {
        this.index = index;
        this.origin = origin;
        this.theme = theme;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        // Every branch casts the input to List, so this mapper suits only streams that emit lists.
        switch (this.index) {
            case 0:
                return GenericAPIImpl.processElementCards(this.origin, this.theme, (List) input);
            case 1:
                return MatchAPIImpl.processElementCards(this.origin, this.theme, (List) input);
            default:
                return OriginalChannelsAPIImpl.processChannelPostCards(this.origin, this.theme, (List) input);
        }
    }
}
