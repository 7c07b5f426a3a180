/*
 * Maps a GqlSuccess from a stream by calling a static SupportRequestApiImpl method with the
 * instance captured at construction. Id 0 goes to acceptASupporter$lambda6, and any other id goes
 * to requestToBecomeSupporter$lambda13.
 */
package com.beltetia.data.service;

import com.beltetia.data.result.GqlSuccess;

import io.reactivex.functions.Function;

public final class SupportRequestFunction implements Function {

    public final SupportRequestApiImpl supportRequestApi;

    // Selects which mapping this instance runs.
    public final int id;

    public SupportRequestFunction(SupportRequestApiImpl supportRequestApiImpl, int id) {
        this.id = id;
        this.supportRequestApi = supportRequestApiImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return SupportRequestApiImpl.acceptASupporter$lambda6(this.supportRequestApi, (GqlSuccess) obj);
            default:
                return SupportRequestApiImpl.requestToBecomeSupporter$lambda13(this.supportRequestApi, (GqlSuccess) obj);
        }
    }
}
