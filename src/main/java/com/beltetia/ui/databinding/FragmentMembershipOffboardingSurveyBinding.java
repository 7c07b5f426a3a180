/*
 * Binds the views of the fragment_membership_offboarding_survey layout to final fields, so callers
 * reach them without their own lookups. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind finds every required
 * view by ID and wraps the included view_beltetia_pro subtree in its own binding. It builds the
 * instance only after all of them are found, and otherwise throws a NullPointerException that
 * names the first missing ID.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentMembershipOffboardingSurveyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Because it is typed as ConstraintLayout, bind casts the
   * root, so a root of any other type throws ClassCastException, but only after every ID has
   * resolved.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatEditText editTextInput;

  /**
   * A ConstraintLayout Group, not a container: it has no children of its own, and a change to its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupInput;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textInputLabel;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Holds a nested binding rather than a View. Views inside the included layout are reached
   * through this field, whose root is the view found under view_beltetia_pro.
   */
  @NonNull
  public final IncludeBeltetiaProBinding viewBeltetiaPro;

  private FragmentMembershipOffboardingSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatEditText editTextInput, @NonNull Group groupInput,
      @NonNull AppCompatImageView imageHeader, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textInputLabel,
      @NonNull AppCompatTextView textTitle, @NonNull IncludeBeltetiaProBinding viewBeltetiaPro) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.editTextInput = editTextInput;
    this.groupInput = groupInput;
    this.imageHeader = imageHeader;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textInputLabel = textInputLabel;
    this.textTitle = textTitle;
    this.viewBeltetiaPro = viewBeltetiaPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipOffboardingSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipOffboardingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so a given parent only supplies layout params.
    // Attaching happens below through addView, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_membership_offboarding_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipOffboardingSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first view not
    // found. Lookups run in field order: with button_cancel present and button_continue absent,
    // the error names button_continue and the later lookups never run.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.edit_text_input;
      AppCompatEditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.group_input;
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_input_label;
      AppCompatTextView textInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputLabel == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_beltetia_pro;
      View viewBeltetiaPro = ViewBindings.findChildViewById(rootView, id);
      if (viewBeltetiaPro == null) {
        break missingId;
      }
      IncludeBeltetiaProBinding binding_viewBeltetiaPro = IncludeBeltetiaProBinding.bind(viewBeltetiaPro);

      return new FragmentMembershipOffboardingSurveyBinding((ConstraintLayout) rootView,
          buttonCancel, buttonContinue, editTextInput, groupInput, imageHeader, recyclerView,
          scrollView, textInputLabel, textTitle, binding_viewBeltetiaPro);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name in the form package:type/entry, so the message names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
