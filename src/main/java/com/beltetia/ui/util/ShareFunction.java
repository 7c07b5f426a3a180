/*
 * Rx Function that maps an emitted value to the result of a ShareHelper call on the stored
 * OpenGraphSharable.
 */
package com.beltetia.ui.util;

import com.beltetia.domain.models.share.OpenGraphSharable;
import com.beltetia.domain.utils.analytics.properties.ShareType;

import io.reactivex.functions.Function;

public final class ShareFunction implements Function {
    public ShareFunction(OpenGraphSharable sharable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sharable = sharable;
    }

    final public int caseIndex;
    final public OpenGraphSharable sharable;

    @Override
    public final Object apply(Object obj) {
        // Index 0 expects a String and any other index a ShareType; a mismatched value throws
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                return ShareHelper.Companion.setShareUrl(sharable, (String) obj);
            default:
                return ShareHelper.Companion.returnShareUnchanged(sharable, (ShareType) obj);
        }
    }
}
