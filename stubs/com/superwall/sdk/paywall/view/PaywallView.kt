// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): a
// paywall on screen and the activity that hosts it; the stand-in never shows one.
package com.superwall.sdk.paywall.view

import android.content.Context
import java.lang.ref.WeakReference

class PaywallView internal constructor(val encapsulatingActivity: WeakReference<Context>?)
