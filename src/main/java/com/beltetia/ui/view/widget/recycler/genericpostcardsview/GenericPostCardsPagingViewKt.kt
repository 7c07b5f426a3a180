package com.beltetia.ui.view.widget.recycler.genericpostcardsview

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.activity.ComponentActivity
import com.beltetia.lib.extension.android.getActivity

// Uses the enclosing fragment's view lifecycle, or the hosting activity when the view is not inside a fragment
val View.viewLifecycleOwner: LifecycleOwner
    get() = try {
        // findFragment throws IllegalStateException when the view is not inside a fragment.
        findFragment<Fragment>().viewLifecycleOwner
    } catch (e: IllegalStateException) {
        try {
            // The cast fails when the activity is not a ComponentActivity. The error is rethrown
            // with a clearer message.
            getActivity(context) as ComponentActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid ViewModelStoreOwner")
        }
    }

// Uses the enclosing fragment, or the hosting activity when the view is not inside a fragment
val View.viewModelStoreOwner: ViewModelStoreOwner
    get() = try {
        findFragment<Fragment>()
    } catch (e: IllegalStateException) {
        try {
            // The cast fails for a non-ViewModelStoreOwner activity.
            getActivity(context) as ViewModelStoreOwner
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid ViewModelStoreOwner")
        }
    }
