/*
 * Builds PlayerCompareViewModel for any requested class that it is assignable to, and throws
 * IllegalArgumentException otherwise. compareUserSlug is passed explicitly, so the null default
 * here overrides the ViewModel's own default of the current user's slug.
 */
package com.beltetia.beltetia.views.profile.compare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.Origin

open class PlayerCompareViewModelFactory(
    private val slug: String,
    private val compareUserSlug: String? = null,
    val source: Origin,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
       modelClass.isAssignableFrom(PlayerCompareViewModel::class.java) ->
           PlayerCompareViewModel(slug, compareUserSlug, source) as T
       else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
