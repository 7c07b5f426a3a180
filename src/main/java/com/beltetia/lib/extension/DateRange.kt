/*
 * A closed range of Dates whose contains and isEmpty come from the ClosedRange defaults.
 */
package com.beltetia.lib.extension

import java.util.Date

class DateRange<out T : Comparable<Date>>(
    override val start: Date,
    override val endInclusive: Date
) : ClosedRange<Date>
