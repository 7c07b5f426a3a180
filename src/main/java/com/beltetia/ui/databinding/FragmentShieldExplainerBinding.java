/*
 * Holds typed references to the views of the fragment_shield_explainer layout, so callers avoid
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing root to bind. Both routes end in bind, which checks every required child and then
 * builds the holder through the private constructor. The fields are final and set once, so the
 * holder reflects the tree as it was when bound. The root must be a ConstraintLayout, and it also
 * serves as the role-select container.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentShieldExplainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it, so changes
   * made through this field change the screen root.
   */
  @NonNull
  public final ConstraintLayout containerRoleSelect;

  @NonNull
  public final AppCompatTextView explanationSubtitle;

  @NonNull
  public final AppCompatTextView explanationTitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentShieldExplainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatButton buttonContinue,
      @NonNull ConstraintLayout containerRoleSelect,
      @NonNull AppCompatTextView explanationSubtitle,
      @NonNull AppCompatTextView explanationTitle, @NonNull AppCompatImageView image,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.background = background;
    this.buttonContinue = buttonContinue;
    this.containerRoleSelect = containerRoleSelect;
    this.explanationSubtitle = explanationSubtitle;
    this.explanationTitle = explanationTitle;
    this.image = image;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShieldExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked. Passing attachToParent true with a null parent ends in a
   * NullPointerException from addView.
   */
  @NonNull
  public static FragmentShieldExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shield_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShieldExplainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up in id before searching, so a break leaves id
    // naming the first missing view. findChildViewById searches the root's children and their
    // descendants, never the root itself, and returns null when the root is not a ViewGroup.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The root carries this container's ID, which findChildViewById would skip, so the root is
      // reused directly with no null check.
      ConstraintLayout containerRoleSelect = (ConstraintLayout) rootView;

      id = R.id.explanation_subtitle;
      AppCompatTextView explanationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationSubtitle == null) {
        break missingId;
      }

      id = R.id.explanation_title;
      AppCompatTextView explanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both casts of rootView succeed only when the root is a ConstraintLayout; any other type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentShieldExplainerBinding((ConstraintLayout) rootView, background,
          buttonContinue, containerRoleSelect, explanationSubtitle, explanationTitle, image,
          scrollView, textTitle);
    }
    // getResourceName returns the full package:type/entry name, so with the image view absent the
    // message ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
