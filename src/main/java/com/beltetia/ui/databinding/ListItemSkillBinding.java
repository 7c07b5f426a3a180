/*
 * Wraps a list item whose layout is a single AppCompatCheckedTextView that serves as both the root
 * and nameTv. inflate inflates the layout detached, optionally adds it to parent and passes it to
 * bind. bind only casts the root and does no child lookup.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class ListItemSkillBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView nameTv;

  @NonNull
  public static ListItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  private ListItemSkillBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ListItemSkillBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, because no findChildViewById call
    // runs here that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameTv and rootView end up as the same object; a root of any other type fails this cast with
    // ClassCastException.
    AppCompatCheckedTextView nameTv = (AppCompatCheckedTextView) rootView;

    return new ListItemSkillBinding((AppCompatCheckedTextView) rootView, nameTv);
  }
}
