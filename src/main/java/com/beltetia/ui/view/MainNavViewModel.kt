/*
 * Hilt-provided ViewModel whose only member exposes the injected InviteController, kept across
 * configuration changes.
 */
package com.beltetia.ui.view

import androidx.lifecycle.ViewModel
import com.beltetia.ui.util.controllers.InviteController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainNavViewModel @Inject constructor(
    val inviteController: InviteController,
) : ViewModel()
