/*
 * Origin implementation carrying a caller-supplied tracking name; @Parcelize generates its
 * parceling code.
 */
package com.beltetia.domain.models

import kotlinx.android.parcel.Parcelize

@Parcelize
open class CustomOrigin(override val trackingName: String) : Origin
