/*
 * Gives typed access to the call-to-action button, the linear container and the title and subtitle
 * text views of the postcard_locked_match_progress layout. Every path goes through bind, which
 * checks the four ids in a fixed order and builds the binding only once all of them are found. The
 * private constructor then fixes the references for the life of the binding, and getRoot returns
 * the ConstraintLayout that bind was given.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardLockedMatchProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static PostcardLockedMatchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardLockedMatchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root even when a parent exists, so bind
    // always gets the layout itself; attaching with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.postcard_locked_match_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardLockedMatchProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull LinearLayout linearContainer,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.linearContainer = linearContainer;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PostcardLockedMatchProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Ids are tried in declaration order, so if several are missing, the error names only the
    // earliest, button_cta first.
    missingId: {
      id = R.id.button_cta;
      // findChildViewById is generic, so a view of a different class under this id fails with
      // ClassCastException on assignment instead of reaching the error path.
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardLockedMatchProgressBinding((ConstraintLayout) rootView, buttonCta,
          linearContainer, textSubtitle, textTitle);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
