package com.beltetia.ui.view.onboarding.screens

enum class UiGender {
    MALE,
    FEMALE
}
