/*
 * Binds the layout_repeated_text_view layout, whose children are inflated straight into a
 * caller-supplied parent. That parent therefore serves as the binding's root. inflate attaches the
 * children first and then calls bind on the parent. bind looks up three text views by id in a
 * fixed order: center, end, start. The binding keeps no state beyond those final references.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class LayoutRepeatedTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textCenter;

  @NonNull
  public final AppCompatTextView textEnd;

  @NonNull
  public final AppCompatTextView textStart;

  private LayoutRepeatedTextViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textCenter, @NonNull AppCompatTextView textEnd,
      @NonNull AppCompatTextView textStart) {
    this.rootView = rootView;
    this.textCenter = textCenter;
    this.textEnd = textEnd;
    this.textStart = textStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or the view passed to bind, rather than a root from
    // this layout's own XML.
    return rootView;
  }

  @NonNull
  public static LayoutRepeatedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's children are added directly to it. A null parent
    // goes to TErrors.throwNullPointer with the text "parent".
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // With a non-null root and no flag, this inflate attaches the inflated children to parent, so
    // bind must search parent for them.
    inflater.inflate(R.layout.layout_repeated_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRepeatedTextViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.text_center;
      AppCompatTextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_end;
      AppCompatTextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_start;
      AppCompatTextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      return new LayoutRepeatedTextViewBinding(rootView, textCenter, textEnd, textStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
