/*
 * Sets up the support screen's toolbar and list each time its view is created. The list is filled
 * from the static OPTIONS of SupportInitialViewModel, so no view model instance is created here,
 * and each tap is passed from the adapter straight to doneAction.execute.
 */
package com.beltetia.beltetia.views.support.initial

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.support.common.SupportOptionsAdapter
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.base.BaseFragment
import io.reactivex.Observable

/**
 * First screen of the support flow: lists the top-level options and emits the one tapped on
 * doneAction.
 */
class SupportInitialFragment : BaseFragment(R.layout.fragment_support_initial) {

    /**
     * Its function maps each input to a one-item Observable holding that same option.
     */
    val doneAction = KAction<SupportOption, SupportOption>({ Observable.just(it) })
    /**
     * This is declared after doneAction because the bound reference reads doneAction when the
     * adapter is built, so doneAction must already be set.
     */
    private val adapter = SupportOptionsAdapter(doneAction::execute)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.cx_automation_title)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The context is the one returned by this fragment's getContext.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The options are fixed, so the same list is submitted again whenever the view is
        // recreated.
        adapter.submitList(SupportInitialViewModel.OPTIONS)
    }

    companion object {
        /**
         * This lets Java call SupportInitialFragment.newInstance(). No arguments bundle is
         * attached.
         */
        @JvmStatic
        fun newInstance(): SupportInitialFragment = SupportInitialFragment()
    }
}
