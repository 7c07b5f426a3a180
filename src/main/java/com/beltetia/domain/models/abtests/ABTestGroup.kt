package com.beltetia.domain.models.abtests

/**
 * An AB test group is the collection of users who accepted a test feature of AB Test
 */
open class ABTestGroup(val testName: String, val groupName: String)
