package com.beltetia.ui.view

import android.content.Context
import androidx.navigation.NavHostController

// Back action bound to the given controller and context.
private fun MainNavHost_onBack_2_1_10_1_1(
    navController: NavHostController,
    context: Context,
): () -> Unit =
    {
        onBack(navController, context)
    }
