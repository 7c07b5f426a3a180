package com.beltetia.data.retrofit.interceptor

import org.json.JSONArray
import org.json.JSONObject

/**
 * Drops every JSON null from a parsed body, in place and at every depth: object keys whose value
 * is null are removed, and so are null array elements. An absent key then reads as the model's
 * default.
 */
class NullRemover {

    fun removeNullsFrom(json: JSONObject) {
        val keys = json.keys().asSequence().toList()
        for (key in keys) {
            when (val value = json.opt(key)) {
                null, JSONObject.NULL -> json.remove(key)
                is JSONObject -> removeNullsFrom(value)
                is JSONArray -> removeNullsFrom(value)
            }
        }
    }

    fun removeNullsFrom(array: JSONArray) {
        for (index in array.length() - 1 downTo 0) {
            when (val value = array.opt(index)) {
                null, JSONObject.NULL -> array.remove(index)
                is JSONObject -> removeNullsFrom(value)
                is JSONArray -> removeNullsFrom(value)
            }
        }
    }
}
