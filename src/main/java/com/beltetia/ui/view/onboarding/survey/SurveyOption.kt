/*
 * Lists the three selectable survey answers and their stored ids.
 */
package com.beltetia.ui.view.onboarding.survey

enum class SurveyOption(val id: String) {
    OPTION_1(id = "OPTION_1"),
    OPTION_2(id = "OPTION_2"),
    OPTION_3(id = "OPTION_3")
}
