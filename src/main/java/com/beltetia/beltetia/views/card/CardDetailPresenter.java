/*
 * Loads one card by its slug for the card detail screen and pushes it to the attached view.
 * loadData starts a request through feedAPI on an IO thread and delivers the result on the main
 * thread to onCardLoaded or onCardLoadError, which switch the view's loading and error states.
 * Pull-to-refresh and the empty view's button both call loadData. The single disposable holds the
 * request in flight: a new load and detachView both dispose it, so only the latest request reaches
 * the view.
 */
package com.beltetia.beltetia.views.card;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.injection.Injector;
import com.beltetia.beltetia.networking.services.implementations.FeedAPIImpl;
import com.beltetia.utils.TLog;
import com.beltetia.utils.TToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CardDetailPresenter extends MvpBasePresenter<CardDetailView> implements SwipeRefreshLayout.OnRefreshListener {

    private ElementCard elementCard;
    private String cardSlug;

    @Inject
    public FeedAPIImpl feedAPI;

    private Disposable disposable;

    public CardDetailPresenter(ElementCard elementCard, String cardSlug) {
        this.elementCard = elementCard;
        this.cardSlug = cardSlug;

        // Injection runs in the constructor so that feedAPI is set before any loadData call.
        Injector.INSTANCE.getAppContextComponent().inject(this);
    }

    //region Lifecycle

    @Override
    public void detachView(boolean retainInstance) {
        if (disposable != null) {
            disposable.dispose();
        }

        super.detachView(retainInstance);
    }

    public void loadData() {
        if (isViewAttached()) {
            getView().setLoading(true);
        } else {
            TLog.w("StoryDetailsPresenter.loadStory failed. View is not attached");
            return;
        }

        // Disposing the previous request stops a slower, earlier response from overwriting the
        // result of a newer one.
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = feedAPI.getCard(cardSlug, ViewOrigin.CARD_DETAIL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> CardDetailPresenter.this.onCardLoaded(data), error -> CardDetailPresenter.this.onCardLoadError( error));
    }

    //endregion

    //region Data methods

    public void setData(ElementCard elementCard, String cardSlug) {
        // Only replaces the stored values; nothing is reloaded or redrawn until loadData runs or a
        // later result arrives.
        this.elementCard = elementCard;
        this.cardSlug = cardSlug;
    }

    private void onCardLoaded(ElementCard data) throws Exception {
        // The card is kept even when the view has gone, so a later updateView can still show it.
        this.elementCard = data;
        if (!isViewAttached()) return;

        // update view
        getView().setLoading(false);
        getView().setError(false);
        updateView();
    }

    private void onCardLoadError(Throwable error) throws Exception {
        if (!isViewAttached()) return;
        TToast.executeShort(App.getContext(), R.string.error_unknown_message);
        getView().setError(true);
        getView().setLoading(false);
    }

    private void updateView() {
        if (!isViewAttached()) return;
        getView().setCardObject(elementCard);
    }

    //endregion

    public void onEmptyViewButtonClicked() {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
