/*
 * Maps one stream value by calling a static method chosen by id, passing two objects captured at
 * construction plus the value itself. The targets reach Intercom, media, invite, media view,
 * shortlist and peer-assessment code. A second constructor fixes id 4 for the media skills case
 * and stores its arguments so that apply's casts line up. All fields are final, so each instance
 * makes the same call for every value.
 */
package com.beltetia.data.service;

import android.content.Context;

import com.beltetia.domain.models.IntercomApiModels;
import com.beltetia.domain.models.media.MediaItem;
import com.beltetia.domain.models.share.ShareMethod;
import com.beltetia.domain.models.shortlist.Shortlist;
import com.beltetia.domain.models.team.Team;
import com.beltetia.ui.model.invite.Invitable;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.media.MediaViewModel;
import com.beltetia.ui.view.shortlist.ShortlistParams;
import com.beltetia.ui.view.shortlist.ShortlistViewModel;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentParams;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

public final class ServiceMappingFunction implements Function {

    /**
     * Its type depends on id; in case 4 it holds the String given to the two-argument constructor.
     */
    public final Object first;

    public final Object second;

    // Selects which mapping this instance runs.
    public final int id;

    /**
     * Callers must order first and second to suit the id; a mismatch surfaces as
     * ClassCastException only when apply runs.
     */
    public ServiceMappingFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            // Cases 0 to 2 expect a retrofit Response as the value and the IntercomApiImpl as
            // second.
            case 0:
                return IntercomApiImpl.tagUserIfNamed$lambda43((String) this.first, (IntercomApiImpl) this.second, (Response) obj);
            case 1:
                return IntercomApiImpl.sendUserMessage$lambda30((IntercomApiModels.Message) this.first, (IntercomApiImpl) this.second, (Response) obj);
            case 2:
                return IntercomApiImpl.sendAdminMessage$lambda28((IntercomApiModels.AdminMessage) this.first, (IntercomApiImpl) this.second, (Response) obj);
            case 3:
                return MediaGraphQLAPIImpl.applyTaggedUsersUpdate$lambda2((MediaItem) this.first, (List) this.second, (Unit) obj);
            // Case 4 is the only branch that reverses the captured order in its call: second goes
            // in first as the MediaGraphQLAPIImpl, and first follows as the String.
            case 4:
                return MediaGraphQLAPIImpl.updateSkillsAfterAdd$lambda6((MediaGraphQLAPIImpl) this.second, (String) this.first, (List) obj);
            case 5:
                return InviteController.execute$lambda11((Context) this.first, (ShareMethod) this.second, (Invitable) obj);
            case 6:
                return MediaViewModel.loadData$lambda14((MediaViewModel) this.first, (MediaItem) this.second, (List) obj);
            case 7:
                return ShortlistViewModel.setUpNewRequestWithParams$lambda7((ShortlistViewModel) this.first, (ShortlistParams) this.second, (Shortlist) obj);
            // Ids other than 0 to 7 run this branch; for example, id 8 with a view model as first
            // and params as second calls PeerAssessmentViewModel.start$lambda5 with the emitted
            // Team.
            default:
                return PeerAssessmentViewModel.start$lambda5((PeerAssessmentViewModel) this.first, (PeerAssessmentParams) this.second, (Team) obj);
        }
    }

    /**
     * Fixes id to 4 and stores the String in first and the API object in second, matching the
     * casts in case 4 so callers of this form cannot swap them.
     */
    public ServiceMappingFunction(MediaGraphQLAPIImpl mediaGraphQLAPIImpl, String first) {
        this.id = 4;
        this.first = first;
        this.second = mediaGraphQLAPIImpl;
    }
}
