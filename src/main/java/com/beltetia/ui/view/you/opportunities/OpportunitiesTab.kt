package com.beltetia.ui.view.you.opportunities

/**
 * Onglet actif de la liste.
 */
enum class OpportunitiesTab { PAST, UPCOMING }
