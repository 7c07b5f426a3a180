/*
 * Binds a layout holding a single pitch image view. The layout is inflated directly into a
 * required parent, and the image is then found under that parent, so the parent becomes the
 * binding's root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutLineupInfieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pitchIv;

  private LayoutLineupInfieldBinding(@NonNull View rootView, @NonNull ImageView pitchIv) {
    this.rootView = rootView;
    this.pitchIv = pitchIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineupInfieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the annotation gives no runtime check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_lineup_infield, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLineupInfieldBinding bind(@NonNull View rootView) {
    int id = R.id.pitch_iv;
    ImageView pitchIv = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labelled block: a missing image throws immediately,
    // naming its resource id.
    if (pitchIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutLineupInfieldBinding(rootView, pitchIv);
  }
}
