/*
 * Reads each response body once as a string and parses it with org.json. Non-GraphQL responses are
 * wrapped under a "response" key when that key is absent, reduced to an empty object when
 * "response" is null, and then passed to NullRemover. GraphQL responses are round-tripped through
 * a Gson tree, where convertJsonElement and convertJsonObjectGson recursively apply toSnakeCase to
 * every key. The result is re-serialized into a new body that keeps the original content type.
 */
package com.beltetia.data.retrofit.interceptor

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.beltetia.data.isGraphQLRequest
import com.beltetia.data.gson.CustomGson
import com.beltetia.lib.extension.toSnakeCase

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Rewrites every response body as a JSON object. A body that is not a JSON object (an HTML error
 * page, a top-level array) is passed on unchanged.
 */
class ResponseWrapperInterceptor() : Interceptor {

    /**
     * Works in place: arrays and objects are mutated and the same element is returned, while
     * primitives and JSON null come back untouched.
     */
    private fun convertJsonElement(originalElement: JsonElement): JsonElement {
        if (originalElement.isJsonArray) {
            val newArray = mutableListOf<JsonElement>()
            for (element in originalElement.asJsonArray) {
                newArray.add(
                    convertJsonElement(
                        element
                    )
                )
            }
            // Converted children are written back only after the loop, so the array is not
            // modified while it is being iterated.
            for (i in newArray.indices) {
                originalElement.asJsonArray.set(i, newArray[i])
            }
        } else if (originalElement.isJsonObject) {
            convertJsonObjectGson(originalElement.asJsonObject)
        }
        return originalElement
    }

    /**
     * Collects every old key, removes them all, then adds the converted ones, so entrySet is never
     * changed during iteration. If two keys convert to the same name, the value of the later entry
     * is kept.
     */
    private fun convertJsonObjectGson(jsonObject: JsonObject): JsonObject {
        val keyToConvert = mutableListOf<String>()
        val keyValuePair = mutableMapOf<String, JsonElement>()
        for (key in jsonObject.entrySet()) {
            keyToConvert.add(key.key)
            keyValuePair[key.key.toSnakeCase()] = convertJsonElement(jsonObject.get(key.key))
        }
        for (s in keyToConvert) {
            jsonObject.remove(s)
        }
        for (s in keyValuePair.keys) {
            jsonObject.add(s, keyValuePair[s])
        }
        return jsonObject
    }

    private fun convertKeysFromSnakeCaseToCamelCase(jsonObject: JSONObject): JSONObject {
        // Bridges the two libraries by going from org.json text to a Gson tree, converting it,
        // then serializing back to text and parsing it into a new JSONObject.
        val originalElement = CustomGson.GSON.fromJson<JsonElement>(jsonObject.toString(), JsonElementTypeToken().type)
        return JSONObject(convertJsonElement(originalElement).toString())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)

        val body = originalResponse.body
        // string() consumes the body, so every return path below must attach a fresh body built
        // from bodyString.
        val bodyString = body?.string()
        val contentType =
            body?.contentType()

        val isGraphQL = request.isGraphQLRequest()
        var dataObj = try {
            // A null or blank body becomes {}, which means an empty non-GraphQL reply ends up as
            // {"response":{}}.
            if (bodyString.isNullOrBlank()) JSONObject() else JSONObject(bodyString)
        } catch (e: JSONException) {
            // Any text the JSONObject constructor rejects, such as a top-level array "[1,2]", is
            // returned as it was read, with the same content type.
            return originalResponse.newBuilder().body(bodyString.orEmpty().toResponseBody(contentType)).build()
        }
        if (!isGraphQL) {
            // For example, {"id":1} becomes {"response":{"id":1}}, {"response":null} becomes {},
            // and {"response":{...},"meta":2} is kept unchanged.
            dataObj = if (!dataObj.has("response")) {
                JSONObject().put("response", dataObj)
            } else if (dataObj.isNull("response")) {
                JSONObject()
            } else {
                dataObj
            }
        }
        if (!isGraphQL) {
            // Runs after wrapping, so NullRemover sees the wrapped object.
            NullRemover().removeNullsFrom(dataObj)
        }
        if (isGraphQL) {
            dataObj = convertKeysFromSnakeCaseToCamelCase(dataObj)
        }

        val newResponseBody = dataObj.toString().toResponseBody(contentType)
        return originalResponse.newBuilder()
            .body(newResponseBody)
            .build()
    }

}
