/*
 * Display contract driven by the presenter: title and timer text, three podium slots and the
 * current user's vote count with its visibility.
 */
package com.beltetia.ui.view.card.elementviews.motm.result;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.models.vote.MotmVoteResult;

public interface MotMVotingResultView extends MvpView {

    void setTitleText(@NonNull String text);

    void setTimerText(@NonNull String text);

    /**
     * The presenter passes null to clear a slot when there are fewer results than places.
     */
    void setGoldUserVotes(MotmVoteResult.UserResult gold);

    void setSilverUserVotes(MotmVoteResult.UserResult silver);

    void setBronzeUserVotes(MotmVoteResult.UserResult bronze);

    void setCurrentUserVotes(@NonNull Integer votes);

    void setCurrentUserVotesViewVisibility(boolean isVisible);

    @NonNull
    Context getContext();
}
