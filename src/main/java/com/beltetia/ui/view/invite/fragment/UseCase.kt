/*
 * Pairs a title and a description string resource id.
 */
package com.beltetia.ui.view.invite.fragment

import androidx.annotation.StringRes

class UseCase(
    @StringRes val title: Int,
    @StringRes val description: Int
)
