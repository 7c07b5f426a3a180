/*
 * Lets the user pick a position slot and a shirt size for an event application through two popup
 * menus, and stores both choices in one Position annotation held by an activity-scoped view model.
 * Each menu reads the current annotation when it opens, and a tap saves a copy of it with only the
 * tapped field changed. Two observers, one on the event and one on the annotation, both feed the
 * same rendering method. Between them the two fields are drawn once both values exist, whichever
 * arrives first. A field with no choice yet shows a hint built from the event's first option.
 */
package com.beltetia.ui.view.events.tryouts

import android.graphics.Paint
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels

import com.github.zawadz88.materialpopupmenu.popupMenu
import com.beltetia.domain.models.events.EventApplication
import com.beltetia.domain.models.events.EventApplicationStepAnnotation
import com.beltetia.domain.models.events.PositionSlot
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handleAndDisplay

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PositionEventApplicationFragment : Hilt_PositionEventApplicationFragment(R.layout.fragment_event_application_position) {

    override val isThemeNsEnabled = true

    /**
     * Scoped to the activity, so the annotation and event are shared with any other fragment of
     * that activity using this view model.
     */
    val viewModel by activityViewModels<EventApplicationViewModel>()

    /**
     * Re-read on every access. The POSITION step's value must be a Position or null, and null
     * becomes an empty Position, so callers never handle a missing annotation.
     */
    private val positionAnnotation: EventApplicationStepAnnotation.Position
        get() = (viewModel.annotationLiveData(EventApplicationStep.POSITION).value as EventApplicationStepAnnotation.Position?)
            ?: EventApplicationStepAnnotation.Position()

    /**
     * The copy changes only the slot and keeps any shirt size already in the annotation passed in.
     */
    private fun itemClick(positionSlot: PositionSlot, annotation: EventApplicationStepAnnotation.Position) {
        viewModel.saveAnnotation(annotation.copy(_positionSlot = positionSlot))
    }

    private fun showPositionsSelector() {
        // The orEmpty call sends a null list down the same error path as an empty one.
        val positionSlots = viewModel.requireEvent.event.positionSlots.orEmpty()
        if (positionSlots.isEmpty()) {
            RuntimeException("No position slots").handleAndDisplay()
            return
        }

        // A snapshot taken once per menu. Every row's callback copies it, so the saved annotation
        // keeps the shirt size that was set when the menu opened.
        val positionAnnotation: EventApplicationStepAnnotation.Position = positionAnnotation
        val selectedPositionSlot = positionAnnotation._positionSlot

        val popupMenu = popupMenu {
            dropdownGravity = Gravity.BOTTOM or Gravity.END
            // Dividers go between rows by comparing ids with the last slot. Slots A, B, C give A,
            // divider, B, divider, C, and any slot sharing the last slot's id also gets no
            // divider.
            val lastPos = positionSlots.last()
            section {
                positionSlots.forEach { positionSlot ->
                    customItem {
                        layoutResId = R.layout.item_menu_country
                        // Runs when a row is bound. The row is marked selected when its id matches
                        // the slot in the snapshot.
                        viewBoundCallback = {
                            it.isSelected = positionSlot.id == selectedPositionSlot?.id
                            var text1 = if (positionSlot.isAvailable) {
                                // Example: numberOfSlots 10 and numberOfAvailableSlots 3 render
                                // "3" of "10". A null total counts as 0.
                                val numberOfSpots = positionSlot.numberOfSlots ?: 0
                                val availableSpots = positionSlot.numberOfAvailableSlots
                                R.string.event_position_line_available_units.stringRes(requireContext(), "available_slots" to availableSpots.toString(), "total_slots" to numberOfSpots.toString())
                            } else {
                                null
                            }
                            if (text1 == null) {
                                // Only unavailable slots reach here, since the available branch
                                // always returns a string.
                                text1 = R.string.event_position_line_sold_out.stringRes(requireContext())
                            }
                            it.findViewById<AppCompatTextView>(R.id.text_name).text("${positionSlot.position?.localizedName} $text1")
                            it.findViewById<AppCompatImageView>(R.id.image_country).visibleGone(positionSlot.isAvailable)
                            it.isEnabled = positionSlot.isAvailable
                            it.findViewById<AppCompatTextView>(R.id.text_name).isEnabled = positionSlot.isAvailable
                            // sold-out positions are shown struck through
                            it.findViewById<AppCompatTextView>(R.id.text_name).paintFlags = it.findViewById<AppCompatTextView>(R.id.text_name).paintFlags
                                .run { if (positionSlot.isAvailable) and(Paint.STRIKE_THRU_TEXT_FLAG.inv()) else or(Paint.STRIKE_THRU_TEXT_FLAG) }
                        }
                        callback = {
                            itemClick(positionSlot, positionAnnotation)
                        }
                    }
                    if (positionSlot.id != lastPos.id) {
                        customItem {
                            layoutResId = R.layout.list_item_divider_ns
                        }
                    }
                }
            }
        }
        // The menu is anchored below the position field.
        popupMenu.show(requireThemedContext(), requireView().findViewById(R.id.text_position_field))
    }

    private fun showShirtSizesSelector() {
        val shirtSizes = viewModel.requireEvent.event.availableShirtSizes.orEmpty()
        if (shirtSizes.isEmpty()) {
            RuntimeException("No shirt sizes").handleAndDisplay()
            return
        }

        // Same snapshot rule as the position menu: a saved shirt size keeps the slot that was set
        // when this menu opened.
        val positionAnnotation: EventApplicationStepAnnotation.Position = positionAnnotation
        val selectedShirtSize = positionAnnotation._shirtSize

        val popupMenu = popupMenu {
            dropdownGravity = Gravity.BOTTOM or Gravity.END
            // Sizes are compared by string equality, so for sizes S, M, L, the size L and any
            // repeated L get no divider after them.
            val lastItem = shirtSizes.last()
            section {
                shirtSizes.forEach { shirtSize ->
                    customItem {
                        layoutResId = R.layout.item_menu_country
                        viewBoundCallback = {
                            it.isSelected = shirtSize == selectedShirtSize
                            it.findViewById<AppCompatTextView>(R.id.text_name).text(shirtSize)
                        }
                        callback = {
                            itemClick(shirtSize, positionAnnotation)
                        }
                    }
                    if (shirtSize != lastItem) {
                        customItem {
                            layoutResId = R.layout.list_item_divider_ns
                        }
                    }
                }
            }
        }
        popupMenu.show(requireThemedContext(), requireView().findViewById(R.id.text_shirt_field))
    }

    /**
     * An overload chosen by the String parameter. It replaces the shirt size and keeps the slot.
     */
    private fun itemClick(shirtSize: String, annotation: EventApplicationStepAnnotation.Position) {
        viewModel.saveAnnotation(annotation.copy(_shirtSize = shirtSize))
    }

    /**
     * Used by the event observer, which pairs the new event with whatever annotation is current.
     */
    private fun update(eventApplication: EventApplication) {
        update(eventApplication, positionAnnotation)
    }

    private fun update(
        eventApplication: EventApplication,
        annotations: EventApplicationStepAnnotation.Position,
    ) {
        // A chosen slot shows its localized name, or empty text when it has none, and marks the
        // field selected. With no choice, the field shows the first slot's name through the
        // example-label string and stays unselected. The label is null when there are no slots or
        // the first one has no name.
        val (positionLabel, positionSelected) = annotations._positionSlot?.let { positionSlot ->
            positionSlot.position?.localizedName.orEmpty() to true
        } ?: run {
            val positionSlot = eventApplication.event.positionSlots?.firstOrNull()
            val position = positionSlot?.position
            val label = if (position != null && position.localizedName != null) {
                R.string.utility_example_label.stringRes(requireContext(), "value" to position.localizedName!!)
            } else {
                null
            }
            label to false
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_position_field).text(positionLabel)
        requireView().findViewById<AppCompatTextView>(R.id.text_position_field).isSelected = positionSelected

        // Same rule for the shirt: a chosen size is shown as is and selected. Otherwise, with
        // sizes S and M, the hint is the example label filled with S, or null when there are no
        // sizes.
        val (shirtLabel, shirtSelected) = annotations._shirtSize?.let { shirt ->
            shirt to true
        } ?: run {
            val firstShirt = eventApplication.event.availableShirtSizes?.firstOrNull()
            val shirt = firstShirt?.let { R.string.utility_example_label.stringRes(requireContext(), "value" to firstShirt) }
            shirt to false
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_shirt_field).text(shirtLabel)
        requireView().findViewById<AppCompatTextView>(R.id.text_shirt_field).isSelected = shirtSelected
    }

    private fun updateTopPadding(view: View) {
        // Requires the parent fragment to be an EventApplicationFragment; the cast throws
        // otherwise.
        val topOffset = (parentFragment as EventApplicationFragment).topOffset
        view.setPadding(view.paddingLeft, topOffset, view.paddingRight, view.paddingBottom)
    }

    override fun initView(view: View) {
        updateTopPadding(view)
        // Runs again from the view's message queue, so a topOffset the parent sets after this call
        // is still applied.
        view.post { updateTopPadding(view) }
        requireView().findViewById<AppCompatTextView>(R.id.text_position_field).onClick { showPositionsSelector() }
        requireView().findViewById<AppCompatTextView>(R.id.text_shirt_field).onClick { showShirtSizesSelector() }

        // This observer and the one below render the same fields. Each one takes its own new value
        // and reads the other value from the view model.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            update(it)
        }

        viewModel.annotationLiveData(EventApplicationStep.POSITION).observe(viewLifecycleOwner) {
            // The cast throws if the POSITION step publishes a value of another type.
            updateAnnotations(it as EventApplicationStepAnnotation.Position)
        }
    }

    /**
     * Does nothing until the event has a value. The event observer then renders with the
     * annotation current at that time.
     */
    fun updateAnnotations(annotations: EventApplicationStepAnnotation.Position) {
        val event = viewModel.eventLiveData.value
        if (event != null) {
            update(event, annotations)
        }
    }
}
