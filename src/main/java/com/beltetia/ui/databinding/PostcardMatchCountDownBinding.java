/*
 * Binds the match count-down card's views to typed, final fields so callers can set them without
 * further lookups. inflate builds the tree from the count-down layout and always ends in bind.
 * bind checks for all ten children in a fixed order and fails fast on the first absent one. The
 * only state is the references held by each instance, and the binding sets no text or images
 * itself.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardMatchCountDownBinding implements ViewBinding {
  /**
   * This is the top view returned by getRoot; it must be a ConstraintLayout, because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  /**
   * The checklist card also uses the image_background id, binding it there as a TopCropImageView;
   * in this layout it must resolve to an AppCompatImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageWatch;

  @NonNull
  public final AppCompatTextView textAvailable;

  /**
   * Days, hours and minutes each have two text views here, and each is bound on its own; nothing
   * in this class links a pair or fills in a value.
   */
  @NonNull
  public final AppCompatTextView textDays;

  @NonNull
  public final AppCompatTextView textHours;

  @NonNull
  public final AppCompatTextView textMinutes;

  @NonNull
  public final AppCompatTextView textValueDays;

  @NonNull
  public final AppCompatTextView textValueHours;

  @NonNull
  public final AppCompatTextView textValueMinutes;

  private PostcardMatchCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatImageView imageWatch, @NonNull AppCompatTextView textAvailable,
      @NonNull AppCompatTextView textDays, @NonNull AppCompatTextView textHours,
      @NonNull AppCompatTextView textMinutes, @NonNull AppCompatTextView textValueDays,
      @NonNull AppCompatTextView textValueHours, @NonNull AppCompatTextView textValueMinutes) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageBackground = imageBackground;
    this.imageWatch = imageWatch;
    this.textAvailable = textAvailable;
    this.textDays = textDays;
    this.textHours = textHours;
    this.textMinutes = textMinutes;
    this.textValueDays = textValueDays;
    this.textValueHours = textValueHours;
    this.textValueMinutes = textValueMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller decides where the root
    // goes and what layout parameters it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned view the
    // card root. This holds even when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.postcard_match_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchCountDownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported.
    int id;
    // Ten lookups run in declaration order. A missing text_hours, for example, skips the remaining
    // three lookups and reports text_hours.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_watch;
      AppCompatImageView imageWatch = ViewBindings.findChildViewById(rootView, id);
      if (imageWatch == null) {
        break missingId;
      }

      id = R.id.text_available;
      AppCompatTextView textAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textAvailable == null) {
        break missingId;
      }

      id = R.id.text_days;
      AppCompatTextView textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      id = R.id.text_hours;
      AppCompatTextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.text_minutes;
      AppCompatTextView textMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textMinutes == null) {
        break missingId;
      }

      id = R.id.text_value_days;
      AppCompatTextView textValueDays = ViewBindings.findChildViewById(rootView, id);
      if (textValueDays == null) {
        break missingId;
      }

      id = R.id.text_value_hours;
      AppCompatTextView textValueHours = ViewBindings.findChildViewById(rootView, id);
      if (textValueHours == null) {
        break missingId;
      }

      id = R.id.text_value_minutes;
      AppCompatTextView textValueMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textValueMinutes == null) {
        break missingId;
      }

      // Constructor arguments are positional, and seven of them are AppCompatTextView, so two
      // swapped views would still compile; this order must match the constructor's.
      return new PostcardMatchCountDownBinding((ConstraintLayout) rootView, buttonCta,
          imageBackground, imageWatch, textAvailable, textDays, textHours, textMinutes,
          textValueDays, textValueHours, textValueMinutes);
    }
    // The raw id is turned into its resource name, so the thrown message shows which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
