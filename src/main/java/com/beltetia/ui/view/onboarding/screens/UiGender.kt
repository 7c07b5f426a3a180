package com.beltetia.ui.view.onboarding.screens

internal enum class UiGender {
    MALE,
    FEMALE
}
