/*
 * View contract for the fixed-rankings screen. It adds to the collapsible-header view a setter for
 * the header title and setItems, which takes the ranking groups to display.
 */
package com.beltetia.beltetia.views.rankingsfixed;

import com.beltetia.domain.models.fixedrankings.RankingGroup;
import com.beltetia.beltetia.views.base.basecollapsibleheaderactivity.BaseCollapsibleHeaderMvpView;

import java.util.List;

public interface RankingsFixedMvpView extends BaseCollapsibleHeaderMvpView {
    void setHeaderTitle(String title);

    void setItems(List<RankingGroup> list);
}
