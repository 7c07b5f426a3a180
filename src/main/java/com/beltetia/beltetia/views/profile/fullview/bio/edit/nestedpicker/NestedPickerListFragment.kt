/*
 * Shows a titled list of picker items in a RecyclerView and hands the tapped one to doneAction.
 * newInstance stores the item stream and title in fields. onViewCreated puts the title on the
 * activity's toolbar, subscribes to the stream on the main thread and feeds each emitted list to
 * the inner Adapter, which replaces its whole list and rebinds. Each row's click executes
 * doneAction with its item, and the subscription is held in uiDisposables until onDestroyView
 * clears it.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.handleAndDisplay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * One step of the bio nested picker: shows the given items under a title and emits the tapped
 * item on doneAction.
 */
@AndroidEntryPoint
class NestedPickerListFragment : Hilt_NestedPickerListFragment() {

    /**
     * Row model: the name is the only field shown in a row, and the id travels with the item to
     * whoever reads doneAction.
     */
    data class SimpleListItem(val id: String, val name: String)

    /**
     * The function given to the action passes its input straight through with Observable.just, so
     * the tapped item comes out unchanged.
     */
    val doneAction = KAction<SimpleListItem, SimpleListItem>({ Observable.just(it) })

    /**
     * Stays an empty stream unless newInstance replaces it, and then the list shows no rows.
     */
    private var items: Observable<List<SimpleListItem>> = Observable.empty()
    private var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.title = title

        val adapter = Adapter()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Each emission replaces the whole list. An error goes to handleAndDisplay and ends the
        // subscription, so the last list stays on screen.
        uiDisposables.add(
            items.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.submit(it) }, { it.handleAndDisplay() })
        )
    }

    override fun onDestroyView() {
        // Disposes the list subscription along with the view, so a later emission cannot reach an
        // adapter whose RecyclerView is gone.
        uiDisposables.clear()
        super.onDestroyView()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var list: List<SimpleListItem> = emptyList()

        fun submit(newList: List<SimpleListItem>) {
            list = newList
            // The list is swapped wholesale, so every row is rebound instead of getting item-level
            // change events.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_simple, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            holder.itemView.findViewById<TextView>(R.id.text1).text = item.name
            // The listener captures the item bound at this position, and a recycled row gets a
            // fresh listener for its new item on the next bind.
            holder.itemView.setOnClickListener { doneAction.execute(item) }
        }
    }

    companion object {
        fun newInstance(items: Observable<List<SimpleListItem>>, title: String?): NestedPickerListFragment =
            NestedPickerListFragment().also {
                it.items = items
                it.title = title
            }
    }
}
