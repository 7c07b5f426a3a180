package com.beltetia.data.retrofit.factory

import com.beltetia.domain.models.Response
import com.squareup.moshi.Types
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads bodies of baseType, bare or inside the {"response": ...} envelope, that the backend sends
 * nested under key: {"post_card": {...}} is read as the object it holds. Bodies without the key
 * pass unchanged; the next converter that accepts the type does the parsing.
 */
class RuntimeJsonAdapterFactory(
    private val baseType: Class<*>,
    private val key: String
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val enveloped = type is ParameterizedType && type.rawType == Response::class.java &&
            Types.getRawType(type.actualTypeArguments[0]) == baseType
        if (!enveloped && Types.getRawType(type) != baseType) return null

        val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)
        return Converter<ResponseBody, Any> { body ->
            val contentType = body.contentType()
            val json = JSONObject(body.string())
            if (enveloped) {
                json.optJSONObject("response")?.let { json.put("response", unwrap(it)) }
                delegate.convert(json.toString().toResponseBody(contentType))
            } else {
                delegate.convert(unwrap(json).toString().toResponseBody(contentType))
            }
        }
    }

    private fun unwrap(json: JSONObject): JSONObject = json.optJSONObject(key) ?: json
}
