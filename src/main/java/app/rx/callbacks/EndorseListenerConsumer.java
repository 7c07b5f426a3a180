/*
 * Delivers results and errors from the endorsement data streams to a listener by way of
 * EndorseController, pairing each load handler with an error handler. The selector is set at
 * construction, so one instance serves one stream callback, and the consumed value is cast to the
 * type its handler expects: List, UserSkills, UserEndorsements or Throwable.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.endorsement.UserEndorsements;
import com.beltetia.domain.models.endorsement.UserSkills;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class EndorseListenerConsumer implements Consumer {
    // selects which handler receives the value
    public final int kind;
    public final EndorseInteractor.Listener listener;

    public EndorseListenerConsumer(EndorseInteractor.Listener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        // Selectors 0, 3, 5 and 7 expect a loaded value; 1, 2, 4, 6 and anything else expect a
        // Throwable. Giving a selector to the wrong slot, for example kind 3 on an error channel,
        // fails with ClassCastException at the cast.
        switch (kind) {
            case 0: {
                // The cast is to a raw List, so the element type is not checked at this point.
                EndorseController.onEndorsersLoaded(listener, (List)object);
                break;
            }
            case 1: {
                EndorseController.onEndorsersError(listener, (Throwable)object);
                break;
            }
            case 2: {
                EndorseController.onPostHighlightedSkillsError(listener, (Throwable)object);
                break;
            }
            case 3: {
                EndorseController.onUserSkillsLoaded(listener, (UserSkills)object);
                break;
            }
            case 4: {
                EndorseController.onUserSkillsError(listener, (Throwable)object);
                break;
            }
            case 5: {
                EndorseController.onEndorsementsLoaded(listener, (UserEndorsements)object);
                break;
            }
            case 6: {
                EndorseController.onEndorsementsError(listener, (Throwable)object);
                break;
            }
            case 7: {
                EndorseController.onHighlightedSkillsLoaded(listener, (List)object);
                break;
            }
            default: {
                EndorseController.onHighlightedSkillsError(listener, (Throwable)object);
            }
        }
    }

}
