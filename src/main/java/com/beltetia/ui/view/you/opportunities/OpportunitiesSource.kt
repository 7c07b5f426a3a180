/*
 * Sealed source of opportunities; its only case is a user slug.
 */
package com.beltetia.ui.view.you.opportunities

sealed class OpportunitiesSource {
    data class User(val userSlug: String) : OpportunitiesSource()
}
