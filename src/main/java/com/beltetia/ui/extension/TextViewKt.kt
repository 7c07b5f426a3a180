/*
 * Turns on hashtag handling in a TextView by handing it and its Origin to HashtagHelper.
 */
package com.beltetia.ui.extension

import android.widget.TextView
import com.beltetia.domain.models.Origin
import com.beltetia.ui.util.helpers.hashtags.HashtagHelper

fun TextView.enableHashtags(source: Origin) {
    HashtagHelper.apply(this, source)
}
