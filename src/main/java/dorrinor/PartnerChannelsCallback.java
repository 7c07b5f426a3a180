/*
 * Turns the end of a partner-channel call into one of two follow-up event loads on
 * PartnerChannelsApiImpl, as an RxJava Function whose constructor fixes the target, event id and
 * selector used by every apply.
 */
package dorrinor;

import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Maps a completed call to the follow-up load; the id selects which one.
 */
public final class PartnerChannelsCallback implements Function {

    public final int id;
    public final PartnerChannelsApiImpl api;
    public final String eventId;

    public PartnerChannelsCallback(PartnerChannelsApiImpl partnerChannelsApiImpl, String eventId, int id) {
        this.id = id;
        this.api = partnerChannelsApiImpl;
        this.eventId = eventId;
    }

    @Override
    public final Object apply(final Object obj) {
        // Id 0 chains the after-apply load and every other id chains the after-withdraw load; a
        // non-Unit input fails the cast.
        switch (this.id) {
            case 0:
                return PartnerChannelsApiImpl.access$loadEventAfterApply(this.api, this.eventId, (Unit) obj);
            default:
                return PartnerChannelsApiImpl.access$loadEventAfterWithdraw(this.api, this.eventId, (Unit) obj);
        }
    }
}
