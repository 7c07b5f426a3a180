/*
 * Binds the item_bio_phone layout's edit field and spinner. inflate attaches the layout into the
 * given parent and binds parent, so getRoot returns that container. bind finds edit_text_view,
 * then spinner_view, and throws on the first one absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ItemBioPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText editTextView;

  @NonNull
  public final AppCompatSpinner spinnerView;

  private ItemBioPhoneBinding(@NonNull View rootView, @NonNull AppCompatEditText editTextView,
      @NonNull AppCompatSpinner spinnerView) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBioPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before inflating anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_bio_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBioPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.edit_text_view;
      AppCompatEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      // A view with this id that is not an AppCompatSpinner fails with ClassCastException at this
      // assignment, not with the missing-view message.
      AppCompatSpinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new ItemBioPhoneBinding(rootView, editTextView, spinnerView);
    }
    // If the edit field is found but the spinner is not, id is spinner_view and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
