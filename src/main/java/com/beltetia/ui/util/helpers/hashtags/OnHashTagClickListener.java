/*
 * Callback for a clicked hashtag, given the context, tag text and origin.
 */
package com.beltetia.ui.util.helpers.hashtags;

import android.content.Context;

import com.beltetia.domain.models.Origin;

public interface OnHashTagClickListener {
    void onHashTagClicked(Context context, String tag, Origin origin);
}
