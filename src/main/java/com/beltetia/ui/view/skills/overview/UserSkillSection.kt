/*
 * Holds only the layout resource for a skill section header.
 */
package com.beltetia.ui.view.skills.overview

import com.beltetia.ui.R

class UserSkillSection {

    companion object {
        val LAYOUT = R.layout.item_user_skill_section_header
    }
}
