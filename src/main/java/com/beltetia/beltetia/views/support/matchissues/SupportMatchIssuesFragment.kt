/*
 * Shows a toolbar, a list of match-issue options and a submit button, and passes user input to
 * SupportMatchIssuesViewModel. Row taps reach onOptionSelected through the adapter callback, and
 * the button reaches onSubmitTapped. The view model's options LiveData sets the list and whether
 * submit is enabled. Its status LiveData, once true, makes doneAction execute with FINISH_FLOW.
 * onViewCreated runs initViews and then observeData, and both depend on requireView.
 */
package com.beltetia.beltetia.views.support.matchissues

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.kaction.KAction
import com.beltetia.lib.recycler.PaddingBottomItemDecoration
import com.beltetia.beltetia.R
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.util.decorations.PaddingTopItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable

@AndroidEntryPoint
class SupportMatchIssuesFragment : Hilt_SupportMatchIssuesFragment() {

    /**
     * Public, so code holding the fragment can reach it; its function returns the given
     * SupportOption unchanged, wrapped in an Observable.
     */
    val doneAction = KAction<SupportOption, SupportOption>({ Observable.just(it) })

    /**
     * The lambda captures the fragment, not the view model, so viewModel is resolved only when a
     * row is tapped, after the view exists.
     */
    private val adapter = SupportMatchIssuesAdapter {
        viewModel.onOptionSelected(it)
    }

    private val viewModel: SupportMatchIssuesViewModel by viewModels()


    private fun initViews() {
        (activity as? AppCompatActivity)?.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.cx_automation_title)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_back)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.addItemDecoration(PaddingTopItemDecoration(ScreenParameters.toPx(36.0f)))
        recyclerView.addItemDecoration(PaddingBottomItemDecoration(ScreenParameters.toPx(36.0f)))
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        requireView().findViewById<Button>(R.id.submit_btn).setOnClickListener {
            onSubmitClicked(it)
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when it
        // is destroyed and are added again on the next onViewCreated.
        viewModel.getOptions().observe(viewLifecycleOwner) {
            onOptionsChanged(it)
        }

        viewModel.status.observe(viewLifecycleOwner) {
            onDoneStatusChanged(it)
        }
    }

    private fun onSubmitClicked(it: View) {
        viewModel.onSubmitTapped()
    }

    fun onDoneStatusChanged(status: Boolean?) {
        // A null status counts as not done; only an explicit true finishes the flow.
        if (status == true) doneAction.execute(SupportOption.FINISH_FLOW)
    }

    fun onOptionsChanged(options: List<SupportMatchIssueOption>) {
        // Submitting is only possible once an option has been picked
        requireView().findViewById<Button>(R.id.submit_btn).isEnabled =
            options.any { it.isSelected }

        // The view model reposts the same list object after changing isSelected in place, so
        // notifyDataSetChanged forces every row to rebind with the new selection.
        adapter.submitList(options)
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun newInstance(): SupportMatchIssuesFragment {
            return SupportMatchIssuesFragment()
        }
    }
}
