/*
 * Binds the fragment_edit_bio layout to typed final fields. Both inflate overloads load the layout
 * and pass its root to bind. bind finds six required children, wraps the loading_cta include in a
 * ViewLottieProgressBinding, and builds an unchanging holder of the results. A missing child stops
 * bind at that id and passes a message naming it to TErrors.throwNullPointer instead of building the binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentEditBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericSrlListView genericListView;

  @NonNull
  public final ViewLottieProgressBinding loadingCta;

  @NonNull
  public final AppCompatTextView textSave;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Typed as plain View because bind requires only that a view with this id exists, not any
   * particular subclass.
   */
  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public final View viewOverlayBottomEdge;

  private FragmentEditBioBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericSrlListView genericListView, @NonNull ViewLottieProgressBinding loadingCta,
      @NonNull AppCompatTextView textSave, @NonNull MaterialToolbar toolbarView,
      @NonNull View viewOverlayBottom, @NonNull View viewOverlayBottomEdge) {
    this.rootView = rootView;
    this.genericListView = genericListView;
    this.loadingCta = loadingCta;
    this.textSave = textSave;
    this.toolbarView = toolbarView;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayBottomEdge = viewOverlayBottomEdge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and then attaches by hand, so bind always gets the layout's own root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips construction, and id then names the first lookup that failed, in the order
    // written below.
    missingId: {
      id = R.id.generic_list_view;
      GenericSrlListView genericListView = ViewBindings.findChildViewById(rootView, id);
      if (genericListView == null) {
        break missingId;
      }

      id = R.id.loading_cta;
      // Found as a plain View because it is an include. The nested binding checks the children
      // inside it.
      View loadingCta = ViewBindings.findChildViewById(rootView, id);
      if (loadingCta == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_loadingCta = ViewLottieProgressBinding.bind(loadingCta);

      id = R.id.text_save;
      AppCompatTextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_overlay_bottom;
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      id = R.id.view_overlay_bottom_edge;
      View viewOverlayBottomEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottomEdge == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentEditBioBinding((ConstraintLayout) rootView, genericListView,
          binding_loadingCta, textSave, toolbarView, viewOverlayBottom, viewOverlayBottomEdge);
    }
    // Reached when a required view is missing
    TErrors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached after the failing lookup's resource name has been passed to TErrors.throwNullPointer. id still holds
    // the id whose lookup returned null.
    return null;
  }
}
