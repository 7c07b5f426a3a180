/*
 * Hilt-injected ViewModel that only exposes its SavedStateHandle, for saved-state delegates in
 * activities and fragments.
 */
package com.beltetia.ui.util

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SavedStateHandleViewModel @Inject constructor(val stateHandle: SavedStateHandle): ViewModel()
