/*
 * Presents a man-of-the-match voting result: a title or a live countdown, a three-place podium and
 * the current user's vote count. present() runs three steps in a fixed order. setData copies
 * fields from the element's data, checkTitle starts a countdown while voting is open or shows the
 * title once it is closed, and setVotingResults sorts results by votes and fills the podium.
 * attachView calls present() except in layout editor preview, and detachView cancels any running
 * countdown. When the countdown ends it shows the title and publishes a match-updated event.
 */
package com.beltetia.ui.view.card.elementviews.motm.result;

import android.os.CountDownTimer;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.beltetia.domain.models.card.elements.MotMVotingResultElement;
import com.beltetia.domain.models.match.event.MatchChangedType;
import com.beltetia.domain.models.vote.MotmVoteResult;
import com.beltetia.domain.observable.MatchChangedEvent;
import com.beltetia.lib.util.DateFormats;
import com.beltetia.ui.UiApp;
import com.beltetia.utils.TLog;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MotMVotingResultPresenter extends MvpBasePresenter<MotMVotingResultView> {
    /**
     * set() replaces this without presenting again, so present() must be called to show the new
     * data.
     */
    private MotMVotingResultElement element;
    /**
     * Starts true, so until setData reads the element the title step takes the countdown path.
     */
    private boolean isOpened = true;
    /**
     * startTimer cancels any earlier timer before creating another, so at most one runs;
     * checkTitle and detachView also cancel it.
     */
    private CountDownTimer countDownTimer;
    private String titleText;
    private Date votingClosesAt;
    /**
     * Null hides the current-user row, either for a top-three user or when no data was read.
     */
    private Integer currentUserVotes;
    private List<MotmVoteResult.UserResult> userResults;

    public MotMVotingResultPresenter(MotMVotingResultElement element) {
        this.element = element;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Cancelling here stops onTick and onFinish from reaching a detached view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.detachView(retainInstance);
    }

    public void present() {
        // setData must run first because checkTitle and setVotingResults read the fields it fills.
        setData();
        checkTitle();
        setVotingResults();
    }

    @Override
    public void attachView(MotMVotingResultView view) {
        super.attachView(view);
        // Views in layout editor preview report isInEditMode, so no data is read and no timer
        // starts there.
        if (view instanceof View && ((View) view).isInEditMode()) {
            return;
        }
        present();
    }

    // --------------------------------------------------
    //  Display logic
    // --------------------------------------------------
    private void checkTitle() {
        if (!isViewAttached()) {
            return;
        }

        // While voting is open the title is set only by the timer, either at once if the close
        // time has passed or when the countdown finishes.
        if (isOpened) {
            startTimer();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            getView().setTitleText(titleText);
        }
    }

    private void setData() {
        if (!isViewAttached()) {
            return;
        }

        if (element != null) {
            try {
                // A data object of another type throws ClassCastException. That exception, or any
                // other failure in these reads, goes to the app's error handler, and fields
                // assigned before the failure keep their new values.
                MotMVotingResultElement.Data data = (MotMVotingResultElement.Data) element.getData();
                titleText = data.getTitleText();
                votingClosesAt = data.getVotingClosesAt();
                isOpened = data.isVotingOpen();
                userResults = data.getVoteResult().sortedResults();
                // For a user in the top three the count stays null, and setVotingResults hides the
                // row.
                currentUserVotes =
                        data.isUserTopThree() ? null : data.getNumberOfVotesForCurrentUser();
            } catch (Exception e) {
                UiApp.getConfig().getUiErrors().handle(e);
            }
        }
    }

    private void setVotingResults() {
        if (!isViewAttached()) {
            return;
        }
        MotMVotingResultView view = getView();

        // handle cases when something is missing
        if (userResults == null) {
            view.setGoldUserVotes(null);
            view.setSilverUserVotes(null);
            view.setBronzeUserVotes(null);
            view.setCurrentUserVotesViewVisibility(false);
            return;
        }

        // sort results
        Collections.sort(userResults, MotMVotingResultPresenter::compareUserResults);

        // Fewer than three results clear the unused podium slots.
        view.setGoldUserVotes(userResults.size() > 0 ? userResults.get(0) : null);
        view.setSilverUserVotes(userResults.size() > 1 ? userResults.get(1) : null);
        view.setBronzeUserVotes(userResults.size() > 2 ? userResults.get(2) : null);

        // Null covers both the top-three case and a failed read; either way the row is hidden.
        if (currentUserVotes == null) {
            view.setCurrentUserVotesViewVisibility(false);
        } else {
            view.setCurrentUserVotesViewVisibility(true);
            view.setCurrentUserVotes(currentUserVotes);
        }
    }

    private void startTimer() {
        if (votingClosesAt == null) {
            // Logs rather than throws, so present() carries on to the podium step without any
            // title set.
            TLog.e(new NullPointerException(
                    "MotMVotingResultPresenter.startTimer() failed. votingClosesAt was null."));
            return;
        }

        // A close time already in the past skips the timer and shows the title at once.
        if (votingClosesAt.after(new Date())) {

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // The duration is the time left when the timer is created: with votingClosesAt 90 s
            // ahead it runs 90000 ms and ticks every 10 ms, which feeds a countdown format that
            // includes milliseconds.
            countDownTimer =
                    new CountDownTimer(
                            votingClosesAt.getTime() - System.currentTimeMillis(), 10L) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick checks attachment, because the view can detach between
                            // ticks.
                            if (isViewAttached()) {
                                getView().setTimerText(DateFormats.INSTANCE.countdownWithMilliSeconds(millisUntilFinished));
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (isViewAttached()) {
                                getView().setTitleText(titleText);
                                // Publishes an UPDATED change for this match's slug, with null as
                                // the second argument.
                                MatchChangedEvent.Companion.publish(
                                        element.getData().getMatchSlug(), null, MatchChangedType.UPDATED);
                            }
                        }
                    }
                            .start();
        } else {
            if (isViewAttached()) {
                getView().setTitleText(titleText);
            }
        }
    }

    /**
     * Orders user results by number of votes, highest first.
     */
    private static int compareUserResults(MotmVoteResult.UserResult result1, MotmVoteResult.UserResult result2) {
        return compareByNumberDescending(result1, result2);
    }

    private static int compareByNumberDescending(MotmVoteResult.UserResult result1, MotmVoteResult.UserResult result2) {
        // The arguments are compared in swapped order, which gives descending order. Votes 5, 9, 2
        // sort to 9, 5, 2, giving gold 9, silver 5 and bronze 2. Collections.sort is stable, so
        // tied results keep their order from sortedResults.
        return ((Integer) result2.getNumber()).compareTo((Integer) result1.getNumber());
    }

    public void set(MotMVotingResultElement element) {

        // Only stores the element; nothing is redrawn until present() runs again.
        this.element = element;
    }
}
