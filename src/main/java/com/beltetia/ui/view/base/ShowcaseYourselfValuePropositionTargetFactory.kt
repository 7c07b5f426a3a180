/*
 * Produces a ShowcaseYourselfValuePropositionFragment for the matching target by passing the
 * target's params to the fragment's newInstance factory. As a singleton function object, it can be
 * passed wherever such a mapping is expected.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment

internal object ShowcaseYourselfValuePropositionTargetFactory : (TargetFragment.ShowcaseYourselfValueProposition, Origin) -> ShowcaseYourselfValuePropositionFragment {

    override fun invoke(target: TargetFragment.ShowcaseYourselfValueProposition, origin: Origin): ShowcaseYourselfValuePropositionFragment =
        ShowcaseYourselfValuePropositionFragment.newInstance(target.params)
}
