/*
 * Declares TeamSlug as a String alias used for team slug values.
 */
@file:JvmName("TeamKt")

package com.beltetia.domain.models.team

typealias TeamSlug = String
