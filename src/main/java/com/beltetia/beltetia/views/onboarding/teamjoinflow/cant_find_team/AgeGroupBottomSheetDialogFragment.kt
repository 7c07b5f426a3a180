/*
 * Shows a bottom sheet that lists age groups, highlights the selected one and reports a tapped
 * group to a callback. The companion show() creates the fragment, stores the list and callback
 * through setData, and then attaches it. When the view exists, onViewCreated calls initViews,
 * which builds the RecyclerView and its adapter from those stored fields. The fields are read only
 * once, so setData has to come before the view is created. The adapter only mirrors each model's
 * isSelected flag; it leaves deciding what a tap means to the callback.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker

class AgeGroupBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Held in memory only and read once, by initViews during onViewCreated.
     */
    private var ageGroupList: List<CantfindTeamModel.SelectAgeGroupModel>? = null
    private var listener: ((AgeGroup) -> Unit)? = null


    /**
     * The adapter is set only when both the list and the callback are present; otherwise the
     * RecyclerView has no adapter and shows no rows.
     */
    fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AgeGroupBottomSheetDialogFragment.context)
            ageGroupList?.let { ageGroupList ->
                listener?.let { listener ->
                    adapter = AgeGroupAdapter(ageGroupList, listener)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Takes effect only if called before the view is created; show() does this before attaching
     * the fragment.
     */
    fun setData(ageGroupList: List<CantfindTeamModel.SelectAgeGroupModel>?, listener: (AgeGroup) -> Unit) {
        this.ageGroupList = ageGroupList
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_age_group, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads the models it is given and never changes them, so what a row shows follows only from
     * its isSelected flag.
     */
    class AgeGroupAdapter(
        val dataSet: List<CantfindTeamModel.SelectAgeGroupModel>,
        val listener: (AgeGroup) -> Unit
    ) : RecyclerView.Adapter<AgeGroupAdapter.AgeGroupViewHolder>() {

        class AgeGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var titleView: TextView = view.findViewById(R.id.title_view)
        }

        override fun onBindViewHolder(holder: AgeGroupViewHolder, position: Int) {
            val item = dataSet[position]
            // Selected rows get white text on colorGoogleText, and others get black text on a
            // transparent background. Both colors are set on every bind because recycled row views
            // keep the colors of the row they last showed.
            holder.titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, if (item.isSelected) R.color.white else R.color.black))
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (item.isSelected) R.color.colorGoogleText else android.R.color.transparent
                )
            )
            holder.titleView.text = item.ageGroup.name
            // A tap hands the row's AgeGroup to the callback first and then logs the group's name.
            holder.itemView.setOnClickListener {
                listener(dataSet[position].ageGroup)
                Tracker.cantFindTeamFlowAgeGroupSelected(dataSet[position].ageGroup.name)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AgeGroupViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_age_group, parent, false)
            return AgeGroupViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }
    }

    companion object {
        /**
         * Creates the fragment, fills it and attaches it in that order, so its data is already in
         * place when onViewCreated runs. The instance is returned so the caller can keep it and
         * dismiss it later, and the tag is the class name.
         */
        @JvmStatic
        fun show(
            activity: AppCompatActivity,
            ageGroupList: List<CantfindTeamModel.SelectAgeGroupModel>,
            selectedAgeGroupListener: (AgeGroup) -> Unit
        ): AgeGroupBottomSheetDialogFragment {
            val fragment = AgeGroupBottomSheetDialogFragment()
            fragment.setData(ageGroupList, selectedAgeGroupListener)
            fragment.show(activity.supportFragmentManager, "AgeGroupBottomSheetDialogFragment")
            return fragment
        }
    }
}
