/*
 * Callbacks that the endorsement presenter drives. Through them it sets the toolbar title and the
 * progress state, delivers the grouped skill list once per load, and reports accept and reject
 * results together with the adapter position. It also warns when a fourth skill is checked, opens
 * endorser lists, triggers celebrations and closes the screen.
 */
package com.beltetia.beltetia.views.endorsement;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.endorsement.Endorsement;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.beltetia.models.endorsements.GroupOfSkillsEndorsements;

import java.util.List;

interface EndorsementMvpView extends MvpView {
    void setToolbarTitle(@StringRes int title);

    void showError();

    /**
     * The presenter passes true after it sends endorsements on back and after any save, whether
     * the save succeeds or fails; it passes false otherwise.
     */
    void closeActivity(boolean showCelebration);

    void setUserSkills(List<GroupOfSkillsEndorsements> skills);

    void hideMenuCheckmark();

    void showEndorsersList(Endorsement endorsement);

    void onEndorsementAccepted(Endorsable endorsable, int position);

    void onEndorsementRejected(Endorsable endorsable, int position);

    void onEndorsementAcceptFailed(Throwable failed);

    void onEndorsementRejectedFailed(Throwable failed);

    void showSelectedSkillsLimitReached(AppCompatCheckBox checkBox);

    void showProgress();

    void hideProgress();

    void showNewSkillLevelCelebration(Origin origin, Endorsable endorsable);

    void showAcceptedEndorsementCelebration(Origin origin, Endorsable endorsable);
}
