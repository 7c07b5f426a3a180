/*
 * Holds one shared Gson that maps camelCase field names to lower_case_with_underscores JSON keys;
 * it is volatile because the var can be replaced.
 */
package com.beltetia.data.gson

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object CustomGson {
    @Volatile
    var GSON: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
}
