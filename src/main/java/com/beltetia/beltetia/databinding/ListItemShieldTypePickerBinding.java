/*
 * Binds a picker row layout that shows an image, a lock icon and a name over a ConstraintLayout
 * root. Both inflate overloads produce the root and pass it to bind. bind finds image_wiv, lock_iv
 * and name_tv in that order and only then constructs the binding, so none of the three fields is
 * ever null.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

public final class ListItemShieldTypePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imageWiv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView nameTv;

  private ListItemShieldTypePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageWiv, @NonNull ImageView lockIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageWiv = imageWiv;
    this.lockIv = lockIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShieldTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShieldTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it; addView below
    // attaches it only when asked, and only if the parent is non-null.
    View root = inflater.inflate(R.layout.list_item_shield_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShieldTypePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // If lock_iv alone is absent, the first lookup succeeds and id becomes lock_iv. The check then
    // breaks out, the exception names lock_iv, and name_tv is never looked up.
    missingId: {
      id = R.id.image_wiv;
      RoundImageView imageWiv = ViewBindings.findChildViewById(rootView, id);
      if (imageWiv == null) {
        break missingId;
      }

      id = R.id.lock_iv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // All three children were found, but the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ListItemShieldTypePickerBinding((ConstraintLayout) rootView, imageWiv, lockIv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
