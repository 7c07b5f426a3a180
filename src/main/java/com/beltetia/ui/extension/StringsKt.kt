package com.beltetia.ui.extension

import androidx.annotation.StringRes
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.util.FlagUtil
import com.beltetia.ui.UiApp

fun @receiver:StringRes Int.toast() = toast(UiApp.app)

fun String.toast() = toast(UiApp.app)

fun String.debugToast() {
    // Intentionally a no-op.
}

fun String?.toFlagEmoji(): String {
    // A null receiver skips conversion and gets the fallback icon.
    val flag = this?.let { FlagUtil.convert(it) } ?: "\uD83C\uDF0D" // world icon
    return flag.toString()
}
