/*
 * Packs thirty mapping steps into one RxJava Function class: the id fixed at construction picks a
 * case in apply, which casts the upstream value to that case's type and passes it to a static
 * accessor on a partner-channel API, match-input view model, team-join or bio picker controller,
 * shield picker, paging source or country selection screen. The id is the only state, and it is
 * final, so an instance behaves the same on every call.
 */
package dorrinor;

import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.models.Boot;
import com.beltetia.domain.models.FandomClub;
import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi;
import com.beltetia.domain.models.staticdata.Brand;
import com.beltetia.domain.models.staticdata.Country;
import com.beltetia.domain.models.team.JoinResult;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.responses.PagedListResponse;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerFlowController;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.NestedPickerListFragment;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel;
import com.beltetia.ui.view.club.ClubMembersPagingSource;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity;
import com.beltetia.ui.view.events.EventMeasurementsPagingSource;
import com.beltetia.ui.view.feedstories.paging.BaseFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPage;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Shared mapper for response transformations in chains; the id selects the mapping.
 */
public final class ResponseMapper implements Function {

    /**
     * Never range-checked, so a negative id or any id above 28 runs the feed-stories mapping in
     * the default branch.
     */
    public final int id;

    public ResponseMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object o) {
        // The chosen case and the emitted type must agree: an id paired with the wrong stream
        // fails with ClassCastException before the accessor is reached.
        switch (id) {
            case 0:
                return PartnerChannelsApiImpl.access$extractPartnerChannel((GraphContainer) o);
            case 1:
                return PartnerChannelsApiImpl.access$extractEventApplication((GraphContainer) o);
            case 2:
                // Cases 2 to 4 serve the match input flow: case 2 takes a MatchOutputMoshi, while
                // cases 3 and 4 both take a NewMatch and differ only in the accessor called.
                return MatchInputFlowViewModel.access$toSavedOutput((MatchOutputMoshi) o);
            case 3:
                return MatchInputFlowViewModel.access$emptySavedOutput((NewMatch) o);
            case 4:
                return MatchInputFlowViewModel.access$emptyCancelOutput((NewMatch) o);
            case 5:
                // Cases 5 and 6 take a JoinResult and a JoinResult.Team respectively.
                return TeamJoinFlowController.access$identityJoinResult((JoinResult) o);
            case 6:
                return TeamJoinFlowController.access$wrapTeamAsSource((JoinResult.Team) o);
            case 7:
                // Cases 7 to 21 form five triples, one each for boots, countries, brands, boot
                // brands and clubs: the first unwraps a raw List, the second turns one element
                // into a SimpleListItem, and the third maps a picked SimpleListItem back.
                return BioNestedPickerFlowController.access$unwrapBootList((List) o);
            case 8:
                return BioNestedPickerFlowController.access$bootToListItem((Boot) o);
            case 9:
                return BioNestedPickerFlowController.access$listItemToBoot((NestedPickerListFragment.SimpleListItem) o);
            case 10:
                return BioNestedPickerFlowController.access$unwrapCountryList((List) o);
            case 11:
                return BioNestedPickerFlowController.access$countryToListItem((Country) o);
            case 12:
                return BioNestedPickerFlowController.access$listItemToCountryCode((NestedPickerListFragment.SimpleListItem) o);
            case 13:
                return BioNestedPickerFlowController.access$unwrapBrandList((List) o);
            case 14:
                return BioNestedPickerFlowController.access$brandToListItem((Brand) o);
            case 15:
                return BioNestedPickerFlowController.access$listItemToBrand((NestedPickerListFragment.SimpleListItem) o);
            case 16:
                return BioNestedPickerFlowController.access$unwrapBootBrandList((List) o);
            case 17:
                return BioNestedPickerFlowController.access$brandToBootBrandItem((Brand) o);
            case 18:
                return BioNestedPickerFlowController.access$listItemToBrandId((NestedPickerListFragment.SimpleListItem) o);
            case 19:
                return BioNestedPickerFlowController.access$unwrapClubList((List) o);
            case 20:
                return BioNestedPickerFlowController.access$clubToListItem((FandomClub) o);
            case 21:
                return BioNestedPickerFlowController.access$listItemToClub((NestedPickerListFragment.SimpleListItem) o);
            case 22:
                return ShieldPickerViewModel.access$extractShieldTypes((MeAPI.ShieldTypesResponse) o);
            case 23:
                // Cases 23 and 24, like 27 and 28, pair a mapping from PagedListResponse with one
                // from Throwable, so a paging chain's failure can also become a returned value.
                return ClubMembersPagingSource.access$toPageResult((PagedListResponse) o);
            case 24:
                return ClubMembersPagingSource.access$toErrorResult((Throwable) o);
            case 25:
                // Cases 25 and 26 both take a User and differ only in which result-code accessor
                // runs.
                return CountryAndStateSelectionActivity.access$canceledResultCode((User) o);
            case 26:
                return CountryAndStateSelectionActivity.access$completedResultCode((User) o);
            case 27:
                return EventMeasurementsPagingSource.access$toPageResult((PagedListResponse) o);
            case 28:
                return EventMeasurementsPagingSource.access$toErrorResult((Throwable) o);
            // Reached by id 29 and by any id not listed above.
            default:
                return BaseFeedStoriesPagingSource.access$toPageLoadResult((FeedStoriesPage) o);
        }
    }
}
