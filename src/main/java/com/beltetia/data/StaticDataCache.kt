/*
 * Keeps the bootstrap and static data objects in memory, backed by JSON strings that Moshi
 * serializes into SharedPreferences. Getters parse the stored JSON on first use, and setters
 * replace the memory copy and persist it. Both also publish the value to the matching global
 * INSTANCE field.
 */
package com.beltetia.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.staticdata.StaticData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StaticDataCache @Inject constructor(
    private var moshi: Moshi,
    private var sp: SharedPreferences
) {

    companion object {
        const val KEY_BOOTSTRAP_JSON = "bootstrap"
        const val KEY_STATIC_DATA_JSON = "static_data"
    }

    private var bootstrap: Bootstrap? = null
    private var staticData: StaticData? = null

    fun getBootstrap(): Bootstrap? {
        // Only a null cache triggers a read, so if nothing is stored or parsing yields null, every
        // later call reads preferences again; INSTANCE stays untouched when no JSON is stored.
        if (bootstrap == null) {
            val json = sp.getString(KEY_BOOTSTRAP_JSON, null)
            if (json != null) {
                bootstrap = moshi.adapter(Bootstrap::class.java).fromJson(json)
                Bootstrap.INSTANCE = bootstrap
            }
        }
        return bootstrap
    }

    fun getStaticData(): StaticData? {
        if (staticData == null) {
            val json = sp.getString(KEY_STATIC_DATA_JSON, null)
            if (json != null) {
                staticData = moshi.adapter(StaticData::class.java).fromJson(json)
                StaticData.INSTANCE = staticData
            }
        }
        return staticData
    }

    fun setBootstrap(value: Bootstrap?) {
        bootstrap = value
        Bootstrap.INSTANCE = bootstrap
        val json = moshi.adapter(Bootstrap::class.java).toJson(bootstrap)
        // The core-ktx edit block applies asynchronously by default, so the memory copy is current
        // before the write reaches disk.
        sp.edit {
            putString(KEY_BOOTSTRAP_JSON, json)
        }
    }

    fun setStaticData(value: StaticData?) {
        staticData = value
        StaticData.INSTANCE = staticData
        val json = moshi.adapter(StaticData::class.java).toJson(value)
        sp.edit {
            putString(KEY_STATIC_DATA_JSON, json)
        }
    }

}
