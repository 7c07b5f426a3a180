/*
 * Parses JSON into a reified type, keeping its generic arguments through an anonymous TypeToken.
 */
package com.beltetia.data.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)
