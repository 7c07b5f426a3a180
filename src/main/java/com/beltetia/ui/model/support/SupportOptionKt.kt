/*
 * Builds the support deeplink Uri, adding the option's enum name as target_option when a target is
 * given, and passing no parameters otherwise.
 */
@file:JvmName("SupportOptionKt")

package com.beltetia.ui.model.support

import android.net.Uri
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.deeplink.DeeplinkController

fun newSupportDeeplink(target: SupportOption? = null): Uri = DeeplinkController.getDeeplinkFrom(
    DeeplinkType.SUPPORT,
    if (target != null) mapOf("target_option" to target.name) else null
)
