/*
 * Provides the views of fragment_support_player, a screen with an app bar, a search field, a list
 * and title texts, as final fields on one holder. inflate creates the tree and defers to bind.
 * bind checks the seven required children in declaration order and throws for the first absent ID.
 * Once all are found, it wraps the ConstraintLayout root together with the found views.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentSupportPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final GenericSrlListView genericListView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Plain View type, so the lookup accepts whatever view class the layout places under
   * view_overlay_top.
   */
  @NonNull
  public final View viewOverlayTop;

  /**
   * Only bind calls this, after every reference has been found, so none of the final fields is
   * ever null.
   */
  private FragmentSupportPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatEditText editTextSearch,
      @NonNull GenericSrlListView genericListView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull MaterialToolbar toolbarView,
      @NonNull View viewOverlayTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.editTextSearch = editTextSearch;
    this.genericListView = genericListView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
    this.viewOverlayTop = viewOverlayTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no parent.
   */
  @NonNull
  public static FragmentSupportPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which
    // bind needs; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_support_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches only the root's descendants; a root that is not a ViewGroup makes the
    // first lookup return null, so the error names app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.generic_list_view;
      GenericSrlListView genericListView = ViewBindings.findChildViewById(rootView, id);
      if (genericListView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_overlay_top;
      View viewOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayTop == null) {
        break missingId;
      }

      // Casting the root is the only type check on it; a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentSupportPlayerBinding((ConstraintLayout) rootView, appBar, editTextSearch,
          genericListView, textSubtitle, textTitle, toolbarView, viewOverlayTop);
    }
    // Raised as a NullPointerException whose message carries the full resource name, ending in
    // id/edit_text_search when app_bar is present but the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
