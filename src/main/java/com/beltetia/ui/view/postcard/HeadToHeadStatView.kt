/*
 * A horizontal row for one match stat, built from its own layout at construction; update fills in
 * the stat name and the home and away values.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.beltetia.domain.models.match.MatchStat
import com.beltetia.lib.extension.android.text
import com.beltetia.ui.R
import com.beltetia.ui.references.text_stat
import com.beltetia.ui.references.text_stat_away
import com.beltetia.ui.references.text_stat_home

class HeadToHeadStatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.layout_head_to_head_stat, this)
    }

    /**
     * Each call overwrites all three texts with the values from the given stat.
     */
    fun update(stat: MatchStat) {
        text_stat.text(stat.name)
        text_stat_home.text(stat.homeTeamValue)
        text_stat_away.text(stat.awayTeamValue)
    }
}
