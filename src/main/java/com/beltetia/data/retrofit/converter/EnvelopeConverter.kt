/*
 * Reads the whole body as text and rebuilds it with the same content type. The delegate decodes
 * the envelope, and its response field is returned, or null if nothing was decoded.
 */
package com.beltetia.data.retrofit.converter

import com.beltetia.domain.models.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter

class EnvelopeConverter<T>(internal val delegate: Converter<ResponseBody, Response<T>>) : Converter<ResponseBody, T> {

    override fun convert(responseBody: ResponseBody): T? {
        val type = responseBody.contentType()
        val string = responseBody.string()

        val stringBody = string.toResponseBody(type)
        val envelopeObject = delegate.convert(stringBody)
        return envelopeObject?.response
    }
}
