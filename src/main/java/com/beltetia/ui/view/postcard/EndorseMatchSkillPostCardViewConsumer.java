/*
 * Forwards RxJava callback values to one of three static handlers on
 * EndorseMatchSkillMultiplePostCardView, chosen by the id fixed at construction, so one class
 * serves as three different consumers bound to the same view.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.models.postcard.EndorseMatchSkillMultiplePostCard;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EndorseMatchSkillPostCardViewConsumer implements Consumer {
    public final int id;
    public final EndorseMatchSkillMultiplePostCardView view;

    public EndorseMatchSkillPostCardViewConsumer(EndorseMatchSkillMultiplePostCardView endorseMatchSkillMultiplePostCardView, int i) {
        this.id = i;
        this.view = endorseMatchSkillMultiplePostCardView;
    }

    @Override
    public final void accept(Object obj) {
        // Id 0 expects a Disposable, 1 a Throwable, and any other value an
        // EndorseMatchSkillMultiplePostCard; an object of the wrong type throws ClassCastException
        // at the cast.
        switch (this.id) {
            case 0:
                EndorseMatchSkillMultiplePostCardView.disableCtaOnEndorseStart(this.view, (Disposable) obj);
                return;
            case 1:
                EndorseMatchSkillMultiplePostCardView.enableCtaOnEndorseError(this.view, (Throwable) obj);
                return;
            // Every id other than 0 and 1, negatives included, lands here.
            default:
                EndorseMatchSkillMultiplePostCardView.notifyCardUpdated(this.view, (EndorseMatchSkillMultiplePostCard) obj);
                return;
        }
    }
}
