/*
 * The contract the card detail presenter drives: error and loading toggles, a toolbar title and
 * the card to display.
 */
package com.beltetia.beltetia.views.card;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.models.card.ElementCard;

public interface CardDetailView extends MvpView {

    void setError(boolean visible);
    void setToolbarTitle(String title);
    void setLoading(boolean loading);
    void setCardObject(ElementCard cardObject);
}
