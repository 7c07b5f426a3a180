/*
 * Two build environments, each paired with its flavour name string.
 */
package com.beltetia.data

enum class EnvironmentType(val flavourName: String){
    PRODUCTION("production"),
    STAGING("staging")

}
