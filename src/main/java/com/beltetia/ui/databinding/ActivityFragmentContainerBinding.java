/*
 * Binds the activity_fragment_container layout, whose root is a FragmentContainerView that also
 * serves as the fragmentContainerView field, so rootView and that field are the same object.
 * inflate builds the tree and passes it to bind. getRoot returns the root typed as
 * FragmentContainerView rather than as a plain View.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. Attachment is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // The cast requires the layout root to be a FragmentContainerView; any other root type throws
    // ClassCastException.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityFragmentContainerBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }

  private ActivityFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
