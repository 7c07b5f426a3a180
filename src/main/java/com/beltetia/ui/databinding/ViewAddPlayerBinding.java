/*
 * Binds a layout inflated directly into a required parent, which then serves as the root, and
 * collects four children by ID: a check box, an edit text and two text views. bind checks them in
 * a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Callers therefore get either every field non-null or no binding at all.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewAddPlayerBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText editTextAddPlayer;

  @NonNull
  public final AppCompatTextView textAddPlayerCta;

  @NonNull
  public final AppCompatTextView textAddPlayerLabel;

  private ViewAddPlayerBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatEditText editTextAddPlayer, @NonNull AppCompatTextView textAddPlayerCta,
      @NonNull AppCompatTextView textAddPlayerLabel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editTextAddPlayer = editTextAddPlayer;
    this.textAddPlayerCta = textAddPlayerCta;
    this.textAddPlayerLabel = textAddPlayerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPlayerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error names the view that was missing rather than the first
    // one checked.
    int id;
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_text_add_player;
      AppCompatEditText editTextAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPlayer == null) {
        break missingId;
      }

      // Example: if the first two are found but text_add_player_cta is absent, the block breaks
      // with id set to R.id.text_add_player_cta, and the label lookup never runs.
      id = R.id.text_add_player_cta;
      AppCompatTextView textAddPlayerCta = ViewBindings.findChildViewById(rootView, id);
      if (textAddPlayerCta == null) {
        break missingId;
      }

      id = R.id.text_add_player_label;
      AppCompatTextView textAddPlayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAddPlayerLabel == null) {
        break missingId;
      }

      return new ViewAddPlayerBinding(rootView, checkBox, editTextAddPlayer, textAddPlayerCta,
          textAddPlayerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated children sit under parent and
    // bind searches there.
    inflater.inflate(R.layout.view_add_player, parent);
    return bind(parent);
  }
}
