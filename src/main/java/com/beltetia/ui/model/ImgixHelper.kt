package com.beltetia.ui.model

import android.net.Uri
import androidx.core.util.Pair

/**
 * Adds imgix rendering parameters to image URLs. A parameter already in the URL is replaced.
 */
object ImgixHelper {

    /**
     * Parameter sets that image views apply to every URL they load.
     */
    enum class ImgixParams(vararg params: Pair<String, Any>) {
        DEFAULT,
        PROFILE_IMAGE(Pair("fit", "crop"), Pair("crop", "faces")),
        CLUB_LOGO(Pair("fit", "fill"), Pair("bg", TRANSPARENT)),
        TRIAL_LOGO(Pair("fit", "fill"), Pair("bg", TRANSPARENT));

        val params: Array<Pair<String, Any>> = arrayOf(*params)
    }

    @JvmStatic
    fun addImgixParams(uri: Uri, vararg params: Pair<String, Any>): Uri =
        withImgixParamsJava(uri, arrayOf(*params))

    @JvmStatic
    fun withImgixParamsJava(uri: Uri, params: Array<Pair<String, Any>>): Uri {
        if (params.isEmpty()) return uri
        val names = params.mapNotNull { it.first }.toSet()
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name in names) continue
            for (value in uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value)
            }
        }
        for (param in params) {
            builder.appendQueryParameter(param.first, param.second.toString())
        }
        return builder.build()
    }

    /**
     * Lets imgix pick the smallest format and compression the client accepts.
     */
    @JvmStatic
    fun applyCompression(uri: Uri?): Uri? =
        uri?.let { addImgixParams(it, Pair("auto", "compress,format")) }

    @JvmStatic
    fun asProfileImage(uri: Uri?): Uri? =
        uri?.let { withImgixParamsJava(it, ImgixParams.PROFILE_IMAGE.params) }

    private const val TRANSPARENT = "00FFFFFF"
}
