/*
 * Binds the search header's edit field and its top and bottom prompt texts. Unlike the row
 * bindings, inflation places the layout's views straight into a required parent. bind is then run
 * on that parent, so the binding's root is the caller's container and not a view of its own. bind
 * accepts any View as root, with no cast, as long as the three IDs exist beneath it.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class ViewSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView viewSearchHeaderPromptBottom;

  @NonNull
  public final AppCompatTextView viewSearchHeaderPromptTop;

  private ViewSearchHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatTextView viewSearchHeaderPromptBottom,
      @NonNull AppCompatTextView viewSearchHeaderPromptTop) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.viewSearchHeaderPromptBottom = viewSearchHeaderPromptBottom;
    this.viewSearchHeaderPromptTop = viewSearchHeaderPromptTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail at once
    // with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is given
    // parent and not the value inflate returns.
    inflater.inflate(R.layout.view_search_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path below reports exactly the view that was
    // missing. For example, if search_edit_text is found but the bottom prompt is absent, the
    // bottom prompt's name is reported.
    missingId: {
      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.view_search_header_prompt_bottom;
      AppCompatTextView viewSearchHeaderPromptBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHeaderPromptBottom == null) {
        break missingId;
      }

      id = R.id.view_search_header_prompt_top;
      AppCompatTextView viewSearchHeaderPromptTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHeaderPromptTop == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so the root here can be any view type.
      return new ViewSearchHeaderBinding(rootView, searchEditText, viewSearchHeaderPromptBottom,
          viewSearchHeaderPromptTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
