/*
 * Provides role checks on User that compare the resolved role type. A user with no role fails
 * every check, and unrecognised role names resolve to OTHER.
 */
@file:JvmName("UserRoleKt")

package com.beltetia.domain.models.role

import com.beltetia.domain.models.role.UserRole.Type.COACH
import com.beltetia.domain.models.role.UserRole.Type.OTHER
import com.beltetia.domain.models.role.UserRole.Type.PLAYER
import com.beltetia.domain.models.role.UserRole.Type.SCOUT
import com.beltetia.domain.models.role.UserRole.Type.SUPPORTER
import com.beltetia.domain.models.role.UserRole.Type.VIDEO_SCOUT
import com.beltetia.domain.models.user.User

fun User.isPlayer() = role?.type == PLAYER
fun User.isCoach() = role?.type == COACH
fun User.isScout() = role?.type == SCOUT
fun User.isSupporter() = role?.type == SUPPORTER
fun User.isOtherRole() = role?.type == OTHER
fun User.isOfTheScoutKind() = role?.type == VIDEO_SCOUT
fun User.isVideoScout() = role?.type == VIDEO_SCOUT
/**
 * This is true only for PLAYER or COACH.
 */
fun User.canHaveTeam() = isPlayer() || isCoach()
