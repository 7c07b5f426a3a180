/*
 * Drives the opponent search screen. It debounces and filters the text typed into the view's
 * search field, fetches matching opponent clubs for its fixed team slug, and passes the results to
 * the view. Selecting a club calls createOpponent, which shows a non-cancelable progress dialog
 * and hands the new Team back through didCreateOpponent. It also controls the recycler's empty
 * state and lets the user report a missing club through IntercomMessages. Injection happens in the
 * constructor, and all three subscriptions are disposed on detach.
 */
package com.beltetia.beltetia.views.creatematch;

import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.beltetia.data.retrofit.service.ClubAPI;
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.interactor.IntercomCallback;
import com.beltetia.domain.models.club.Club;
import com.beltetia.domain.models.team.Team;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.injection.Injector;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.utils.TLog;
import com.beltetia.utils.TToast;
import com.beltetia.webservice.TWebserviceConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SelectOpponentPresenter extends MvpBasePresenter<SelectOpponentView> implements EmptyRecyclerView.EmptyRecyclerViewInterface, EmptyViewWithIcon.OnEmptyViewButtonClickListener {

    // region Injectables
    @Inject
    public ClubAPI clubAPI;

    @Inject
    public TeamApiImpl teamAPI;

    @Inject
    public IntercomMessages intercomMessages;
    // endregion
    // region Rx
    private Disposable createOpponentDisposable;
    private Disposable getTeamDisposable;
    private Disposable textChangeDisposable;
    // endregion
    // region Fields
    private final String teamSlug;
    /**
     * Set when a fetch starts, not when it finishes. It stays null until a query first passes the
     * filter. RxBinding's textChanges also emits the field's current text on subscribe, so an
     * empty field gives "" after the debounce.
     */
    private String lastCompletedQuery;
    // endregion

    // region Constructors
    public SelectOpponentPresenter(String teamSlug) {
        super();
        this.teamSlug = teamSlug;
        // Injection runs in the constructor, so the @Inject fields are set before any view
        // attaches.
        init();
    }

    @Override
    public void attachView(SelectOpponentView view) {
        super.attachView(view);
    }
    // endregion
    // region lifecycle methods
    public void onPostCreate() {
        initSearch();
    }

    // endregion
    // region Public methods
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // All three subscriptions are disposed here. Only onPostCreate calls initSearch, so a
        // later attach does not restart the search by itself.
        if (createOpponentDisposable != null) {
            createOpponentDisposable.dispose();
        }
        if (getTeamDisposable != null) {
            getTeamDisposable.dispose();
        }
        if (textChangeDisposable != null) {
            textChangeDisposable.dispose();
        }
    }

    public final void createOpponent(String slug, String creatingTeamSlug) {
        // Tracking runs before the null check, so a null slug is still logged. The label is
        // "Suggested" only while no query has been fetched.
        Tracker.INSTANCE.opponentClubSelected(lastCompletedQuery == null ? "Suggested" : "Search result");
        if (slug == null) {
            return;
        }
        if (isViewAttached()) {
            // Not cancelable, so the user can't close it while the request runs. onOpponentCreated
            // or onCreateOpponentError hides it.
            getView().setProgressDialog(true, false);
        }
        // No scheduler is set here, so both callbacks run on whatever thread
        // teamAPI.createOpponent emits on.
        createOpponentDisposable = teamAPI.createOpponent(slug, creatingTeamSlug)
                .subscribe(this::onOpponentCreated, this::onCreateOpponentError);
    }
    // endregion
    // region Inteface implementations
    // region EmptyRecyclerViewInterface
    @Override
    public boolean alwaysShowFooter() {
        return true;
    }

    @Override
    public boolean disallowEmptyView() {
        // The empty view is suppressed until a non-empty query has been fetched, so a blank search
        // box never shows a not-found state.
        return TextUtils.isEmpty(lastCompletedQuery);
    }

    // endregion
    // region OnEmptyViewButtonClickListener

    @Override
    public void onEmptyViewButtonClicked() {
        Tracker.INSTANCE.opponentClubNotFound(lastCompletedQuery);
        // If the injected helper is null, the error is logged and the method returns before any
        // dialog is shown.
        if (intercomMessages == null) {
            TLog.e(new NullPointerException("onCantFindMyClub failed. intercomAPIImpl was null."));
            return;
        }
        if (isViewAttached()) {
            // Cancelable this time, so the user can back out of the wait.
            getView().setProgressDialog(true, true);
        }
        intercomMessages.postCantFindMyOpponent(lastCompletedQuery, new IntercomCallback() {
            @Override
            public void success(Integer status) {
                if (isViewAttached()) {
                    getView().setProgressDialog(false, true);
                    // A status that TWebserviceConstants.isApiSuccess accepts shows a one-button
                    // OK alert. Any other status shows a short error toast. If the view has
                    // detached, neither appears.
                    if (TWebserviceConstants.isApiSuccess(status)) {
                        getView().showAlertDialog(null,
                                App.Companion.getLocalizedString(R.string.opponent_search_notify_detail_text),
                                null,
                                App.Companion.getLocalizedString(R.string.utility_ok), null);
                    } else {
                        TToast.executeShort(App.getContext(), R.string.error_unknown_message);
                    }
                }
            }

            @Override
            public void failure(Throwable e) {
                // The toast uses the application context, so it shows even when no view is
                // attached.
                TToast.executeShort(App.getContext(), R.string.error_unknown_message);
                if (isViewAttached()) {
                    getView().setProgressDialog(false, true);
                }
            }
        });
    }
    // endregion
    // endregion
    // region Helper methods
    private void init() {
        Injector.INSTANCE.getAppContextComponent().inject(this);
    }

    private void initSearch() {
        // Needs an attached view with a bound search field, which is why onPostCreate calls it.
        // debounce waits for 500 ms with no typing, so typing "ab" quickly leads to one fetch for
        // "ab". switchMap drops an older request when a newer query arrives, so only the latest
        // results reach showOpponents.
        textChangeDisposable = RxTextView.textChanges(getView().getSearchEditText())
                // Don't search on keyup before timeout
                .debounce(500, TimeUnit.MILLISECONDS)
                // Validate input
                .filter(SelectOpponentPresenter::isValidQuery)
                .observeOn(Schedulers.io())
                // Fetch data
                .switchMap(this::fetchOpponents)
                .subscribe(this::showOpponents, this::onSearchError);
    }

    private static boolean isValidQuery(CharSequence query) {
        // A length of 0, or of 2 or more, passes. A single character such as "a" is dropped, while
        // clearing the field fetches with an empty query.
        boolean queryLengthValid = query.length() == 0 || query.length() >= 2;
        return queryLengthValid;
    }

    private Observable<List<Club>> fetchOpponents(CharSequence query) {
        // Written on the io thread before the request starts, so it holds the query in flight even
        // if that fetch fails or is replaced by a newer one.
        lastCompletedQuery = query != null ? query.toString() : null;
        return clubAPI
                .getOpponents(teamSlug, query != null ? query.toString() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // region Callback methods
    private void showOpponents(List<Club> clubs) {
        if (isViewAttached()) {
            getView().setClubs(clubs);
        }
    }

    private void onSearchError(Throwable throwable) {
        // An error ends the text-change stream, so no further searches run after one failure.
        ErrorHandler.handleError(throwable, true, true);
    }
    private void onCreateOpponentError(Throwable throwable) {
        ErrorHandler.INSTANCE.handleAndDisplay(throwable);
        if (isViewAttached()) {
            getView().setProgressDialog(false, false);
        }
    }

    private void onOpponentCreated(Team opponent) {
        if (isViewAttached()) {
            // The result is delivered before the dialog is hidden. In SelectOpponentActivity,
            // didCreateOpponent also finishes the screen.
            getView().didCreateOpponent(opponent);
            getView().setProgressDialog(false, false);
        }
    }
    // endregion
    // endregion
}
