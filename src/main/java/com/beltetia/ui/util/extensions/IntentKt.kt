/*
 * Extensions that let an Intent start itself from an Activity, Fragment or Context, passing any
 * request code to the receiver's own start method unchanged.
 */
package com.beltetia.ui.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

fun Intent.startActivityForResult(activity: Activity, requestCode: Int) {
    activity.startActivityForResult(this, requestCode)
}

fun Intent.startActivityForResult(fragment: Fragment, requestCode: Int) {
    fragment.startActivityForResult(this, requestCode)
}

fun Intent.startActivity(context: Context) {
    context.startActivity(this)
}
