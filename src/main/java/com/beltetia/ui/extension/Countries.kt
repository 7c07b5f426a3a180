package com.beltetia.ui.extension

import com.beltetia.domain.models.staticdata.Country

/**
 * Country id 246 passes null instead of its code to toFlagEmoji.
 */
val Country.emojiFlag: String get() = (if (id == 246) null else code).toFlagEmoji()
