/*
 * Binds the fragment_invite_contacts layout to typed fields. One of them, lottie_loading, is an
 * included layout wrapped in its own ViewLottieProgressBinding rather than held as a plain view.
 * inflate creates the layout, optionally attaches it, and delegates to bind. bind resolves every
 * id in a fixed order and builds the immutable binding only when all of them exist.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

/**
 * A view binding for the {@code /fragment_invite_contacts.xml} resource.
 */
public final class FragmentInviteContactsBinding implements ViewBinding {
  /**
   * Also the view that bind casts to ConstraintLayout, which throws ClassCastException if the
   * layout root has a different type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout containerContent;

  /**
   * Holds a nested binding, not a view. Callers reach the included layout's children through this
   * object, and its root is the view found under lottie_loading.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider;

  private FragmentInviteContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout containerContent,
      @NonNull ViewLottieProgressBinding lottieLoading, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerContent = containerContent;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. The manual
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteContactsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup's id. Which id is reported
    // therefore depends on the check order below.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // The nested binding is built only after the null check passes, so bind never receives a
      // missing view. Any failure inside the nested bind surfaces from this call instead of the
      // missing-id path below.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view class carrying this id is accepted. The typed lookups
      // above throw ClassCastException on assignment if their id sits on an incompatible class.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentInviteContactsBinding((ConstraintLayout) rootView, buttonContinue,
          containerContent, binding_lottieLoading, recyclerView, textTitle, viewDivider);
    }
    // Turns the numeric id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
