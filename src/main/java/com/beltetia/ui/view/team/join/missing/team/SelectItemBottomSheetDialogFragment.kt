/*
 * Bottom sheet that lists labelled Parcelable items from params and hands the tapped item's
 * payload to listener. The labels come from Item.text and the clicks are passed through
 * AgeGroupAdapter. listener has to be set before the view is created, because the adapter is built
 * only from a non-null listener.
 */
package com.beltetia.ui.view.team.join.missing.team

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltetia.ui.R
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.view.base.ParamsFragment
import kotlinx.parcelize.Parcelize

class SelectItemBottomSheetDialogFragment <T : Parcelable> : BottomSheetDialogFragment(),
	ParamsFragment<SelectItemBottomSheetDialogFragment.Params<T>> {

	/**
	 * Not saved with the fragment, so it is null again after the fragment is recreated.
	 */
	var listener: ((T) -> Unit)? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.bottom_sheet_fragment_age_group, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews(view)
	}

	private fun initViews(view: View) {
		view.recycler_view.setHasFixedSize(true)
		view.recycler_view.layoutManager = LinearLayoutManager(view.context)
		// With no listener the adapter is null and the list shows nothing.
		view.recycler_view.adapter = listener?.let { selected ->
			AgeGroupAdapter(params.items, { item -> item.text }, { item -> selected(item.item) })
		}
	}

	/**
	 * Pairs the returned payload with the text shown for it.
	 */
	@Parcelize
	class Item<T : Parcelable>(val item: T, val text: String) : Parcelable

	@Parcelize
	data class Params<T : Parcelable>(val items: List<Item<T>>) : Parcelable

	/**
	 * Generic over the row type; displayName supplies each row's label and listener gets the
	 * clicked row.
	 */
	class AgeGroupAdapter<T>(
		val dataSet: List<T>,
		val displayName: (T) -> String,
		val listener: (T) -> Unit
	) : RecyclerView.Adapter<AgeGroupAdapter.AgeGroupViewHolder>() {
		override fun getItemCount(): Int = dataSet.size

		override fun onBindViewHolder(holder: AgeGroupViewHolder, position: Int) {
			val item = dataSet[position]
			holder.titleView.text = displayName(item)

			// Looks up the item by the position captured at bind time.
			holder.itemView.setOnClickListener { listener(dataSet[position]) }
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeGroupViewHolder {
			return AgeGroupViewHolder(
				LayoutInflater.from(parent.context)
					.inflate(R.layout.list_item_age_group, parent, false)
			)
		}

		class AgeGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
			var titleView: TextView = itemView.findViewById(R.id.title_view)
		}
	}
}
