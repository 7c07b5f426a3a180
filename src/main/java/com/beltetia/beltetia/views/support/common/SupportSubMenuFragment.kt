/*
 * Shows a support submenu screen built from one Arguments bundle: a toolbar with a back arrow, a
 * title and subtitle, a divided list of options, and an optional footer. Taps on a list option and
 * on the footer both go to doneAction, whose body wraps the chosen option in Observable.just, so
 * observers get that same option back.
 */
package com.beltetia.beltetia.views.support.common

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.beltetia.R
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.util.decorations.DividerItemDecoration
import com.beltetia.ui.view.base.BaseFragment
import io.reactivex.Observable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_support_submenu.*

class SupportSubMenuFragment : BaseFragment(R.layout.fragment_support_submenu) {

    companion object {

        /**
         * Passed in through newInstance and read back with params in initViews; titleTextGravity
         * null means start alignment.
         */
        @Parcelize
        data class Arguments(
            val title: String? = "",
            val subtitle: String? = null,
            val list: List<SupportOption> = emptyList(),
            val footer: SupportOption? = null,
            val titleTextGravity: Int? = null,
            val limitOptionDescription: Boolean = true
        ) : Parcelable

        @JvmStatic
        fun newInstance(args: Arguments): SupportSubMenuFragment {
            return SupportSubMenuFragment().with(args)
        }

    }

    val doneAction = KAction<SupportOption, SupportOption>{ Observable.just(it) }
    // The adapter receives doneAction's execute as its click callback, so list taps and footer
    // taps share one action.
    private val adapter = SupportOptionsAdapter(doneAction::execute)

    private fun initViews() {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.cx_automation_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)

        val args = params<Arguments>()
        text_title.textOrGone(args.title)
        text_title.gravity = args.titleTextGravity ?: Gravity.START
        text_subtitle.textOrGone(args.subtitle)

        recycler_view.addItemDecoration(DividerItemDecoration(context, R.drawable.shape_divider_white20).apply {
            setDrawTopDivider(true)
            setDrawBottomDivider(true)
        })
        // The fixed-size hint follows the same flag that limits option descriptions.
        recycler_view.setHasFixedSize(args.limitOptionDescription)
        recycler_view.layoutManager = LinearLayoutManager(context)
        // The description limit is set before the adapter is attached and the list is submitted.
        adapter.limitDescription = args.limitOptionDescription
        recycler_view.adapter = adapter
        // toList hands the adapter a new list instead of the arguments' own instance.
        adapter.submitList(args.list.toList())

        text_footer.textOrGone(args.footer?.title)
        // Without a footer the click does nothing.
        text_footer.onClick { args.footer?.let { doneAction.execute(it) } }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs after super so the layout's views already exist.
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
