/*
 * Binds the item_survey layout by inflating it straight into a required parent and then looking up
 * its single AppCompatTextView under that parent. The root is the caller's parent itself, so
 * getRoot returns that ViewGroup rather than a view the layout created.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

/**
 * A view binding for the {@link com.beltetia.ui.R.layout#item_survey item_survey.xml} layout
 */
public final class ItemSurveyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemSurveyBinding(@NonNull View rootView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the layout's views into parent, which is
    // why bind gets parent and not the return value.
    inflater.inflate(R.layout.item_survey, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // One lookup only; if text_view is absent, id still holds R.id.text_view for the message
    // below.
    missingId: {
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemSurveyBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
