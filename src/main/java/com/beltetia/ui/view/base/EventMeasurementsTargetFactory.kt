/*
 * Because it implements a Kotlin function type, this singleton can be called like a function to
 * build an EventMeasurementsFragment from the target's params.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.events.EventMeasurementsFragment

internal object EventMeasurementsTargetFactory : (TargetFragment.EventMeasurements, Origin) -> EventMeasurementsFragment {

    override fun invoke(target: TargetFragment.EventMeasurements, origin: Origin): EventMeasurementsFragment =
        EventMeasurementsFragment(target.params)
}
