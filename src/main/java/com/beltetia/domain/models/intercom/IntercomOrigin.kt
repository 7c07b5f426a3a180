/*
 * Enumerates the reasons a support conversation is opened, each with a tag string.
 */
package com.beltetia.domain.models.intercom

enum class IntercomOrigin(val tag: String) {

    CANT_FIND_MY_CLUB("[AUTO] Difficult to find club"),
    CANT_FIND_MY_AGE_GROUP("[AUTO] Missing age group"),
    CANT_FIND_MY_TEAM("[AUTO] Difficult to find team"),
    CANT_FIND_OPPONENT("[AUTO] Difficult to find opponent club"),
    DATA_ISSUES("[AUTO] Data issues"),
    FLAG_KICKOFF("[AUTO] 1.3.5 New date for a match"),
    /**
     * This constant shares its tag with DATA_ISSUES, so a tag alone cannot identify the constant.
     */
    FLAG_OPPONENT("[AUTO] Data issues"),
    FLAG_RESULT("[AUTO] 1.4 Wrong result"),
    TOP_TEAM_REQUEST("[AUTO] Top Team request"),
}
