/*
 * Groups A/B test definitions; the onboarding test adds a "Version A" group beside its inherited
 * Control group.
 */
package com.beltetia.domain.models.abtests

class ABTests {
    object OnboardingSkipMatchInput : ABTest("OB funnel") {
        @Suppress("unused")
        object SkipMatchInput : ABTestGroup(
            testName = OnboardingSkipMatchInput.testName,
            groupName = "Version A"
        )
    }
}
