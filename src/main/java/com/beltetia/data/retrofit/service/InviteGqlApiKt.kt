/*
 * Wraps the raw mutations so callers pass typed inputs. Each call builds a fresh
 * QueryContainerBuilder and puts the input under the variable attributes; updates also put the
 * target uuid.
 */
@file:JvmName("InviteGqlApiKt")

package com.beltetia.data.retrofit.service

import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable

fun InviteGqlApi.createShareIntent(input: InviteGqlApi.CreateShareIntentInput): Completable =
    QueryContainerBuilder().putVariable("attributes", input)
        .let { mutationCreateShareIntent(it) }

fun InviteGqlApi.updateShareIntent(uuid: String, input: InviteGqlApi.UpdateShareIntentInput): Completable =
    QueryContainerBuilder().putVariable("uuid", uuid)
        .putVariable("attributes", input)
        .let { mutationUpdateShareIntent(it) }
