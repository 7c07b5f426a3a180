/*
 * Extension shortcuts that construct a RecyclerViewVisibleItemsChecker from a ViewPager2 or a
 * RecyclerView. Listeners attach during construction, so a LinearLayoutManager must already be in
 * place.
 */
@file:JvmName("RecyclerViewVisibleItemsCheckerKt")

package com.beltetia.ui.view.widget.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.visibleItemsChecker(
    notifier: VisibleItemsChecker.Notifier,
): RecyclerViewVisibleItemsChecker = RecyclerViewVisibleItemsChecker(
    this,
    notifier,
)

fun RecyclerView.visibleItemsChecker(
    notifier: VisibleItemsChecker.Notifier,
): RecyclerViewVisibleItemsChecker = RecyclerViewVisibleItemsChecker(
    this,
    notifier,
)
