/*
 * Shows invitable contacts in a RecyclerView. Each row has a photo, name, subtitle and a
 * call-to-action button that passes the tapped view and its contact back to the caller.
 * setTeammates replaces the whole list, and onBindViewHolder gives each row its contact and the
 * shared click callback. Every row uses a single layout, whose resource id is also stored as a tag
 * on the row view.
 */
package com.beltetia.ui.view.onboarding.teaminvite

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.teammateInvite.Contact
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.user_list_item_view

class InviteTeamAdapter(
        private val ctaText: String? = null,
        private val onClick: (view: View, contact: Contact) -> Unit
) : RecyclerView.Adapter<InviteTeamAdapter.TeammateViewHolder>() {

    private var contacts: List<Contact> = emptyList()

    override fun onBindViewHolder(holder: TeammateViewHolder, position: Int) {
        holder.bind(contacts[position], onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeammateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT, parent, false)
        view.setTag(R.id.tag_layout_res_id, LAYOUT)
        return TeammateViewHolder(ctaText, view)
    }

    override fun getItemCount(): Int = contacts.size

    fun setTeammates(data: List<Contact>) {
        contacts = data
        // The list is stored by reference and no diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }

    class TeammateViewHolder(
            private val ctaText: String?,
            view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind(contact: Contact, onClick: (view: View, contact: Contact) -> Unit) {
            itemView.user_list_item_view.apply {
                val contactPhoto = contact.contactPhoto
                // A contact with no photo string falls back to loadProfileImage(null) instead of
                // parsing a URI.
                if (contactPhoto != null) {
                    profilePictureImage.loadImageUri(Uri.parse(contactPhoto))
                } else {
                    loadProfileImage(null)
                }
                title = contact.name
                subtitle = contact.subtitle?.capitalize()
            }
            itemView.button_cta.apply {
                // A ctaText passed to the adapter replaces the default utility_add string. The
                // listener is set again on every bind, so a recycled button always reports the
                // contact it currently shows.
                text = ctaText ?: R.string.utility_add.stringRes(itemView.context)
                setOnClickListener { view ->
                    onClick(view, contact)
                }
            }
        }
    }

    companion object {
        val LAYOUT = R.layout.item_invite_teammate
    }
}
