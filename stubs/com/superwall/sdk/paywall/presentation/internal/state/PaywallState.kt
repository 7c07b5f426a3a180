// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): why
// a paywall was skipped and how a shown one ended; with no paywall service neither happens.
package com.superwall.sdk.paywall.presentation.internal.state

sealed class PaywallSkippedReason

sealed class PaywallResult
