/*
 * Wraps the skill-comparison dialog layout in an object that holds a typed, non-null reference to
 * each of its views, so callers avoid repeated id lookups. There are two ways in. Either inflate
 * builds the view tree from the layout resource and hands it to bind, or a caller passes an
 * already built tree straight to bind. bind resolves every view once and returns a new instance,
 * or throws with the name of the first id it cannot find. An instance holds nothing beyond these
 * final references, so it never changes which views it points at.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class DialogFragmentSkillComparisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that only positions other views and draws nothing, yet
   * bind still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatButton buttonClose;

  /**
   * text1 to text5 share their numeric suffixes with textShort1 to textShort5 and viewRound1 to
   * viewRound5. Nothing in this class links the three sets beyond those suffixes, because bind
   * resolves each field by its own id.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textShort1;

  @NonNull
  public final AppCompatTextView textShort2;

  @NonNull
  public final AppCompatTextView textShort3;

  @NonNull
  public final AppCompatTextView textShort4;

  @NonNull
  public final AppCompatTextView textShort5;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The viewRound fields are typed as plain View, so bind accepts any view class under these ids.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewRound1;

  @NonNull
  public final View viewRound2;

  @NonNull
  public final View viewRound3;

  @NonNull
  public final View viewRound4;

  @NonNull
  public final View viewRound5;

  /**
   * Private, so instances come only from bind, which has already checked every argument. No null
   * checks happen here.
   */
  private DialogFragmentSkillComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull AppCompatButton buttonClose,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textShort1, @NonNull AppCompatTextView textShort2,
      @NonNull AppCompatTextView textShort3, @NonNull AppCompatTextView textShort4,
      @NonNull AppCompatTextView textShort5, @NonNull AppCompatTextView textTitle,
      @NonNull View viewRound1, @NonNull View viewRound2, @NonNull View viewRound3,
      @NonNull View viewRound4, @NonNull View viewRound5) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.buttonClose = buttonClose;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textDescription = textDescription;
    this.textShort1 = textShort1;
    this.textShort2 = textShort2;
    this.textShort3 = textShort3;
    this.textShort4 = textShort4;
    this.textShort5 = textShort5;
    this.textTitle = textTitle;
    this.viewRound1 = viewRound1;
    this.viewRound2 = viewRound2;
    this.viewRound3 = viewRound3;
    this.viewRound4 = viewRound4;
    this.viewRound5 = viewRound5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind received, the ConstraintLayout at the top of the layout,
    // not a copy.
    return rootView;
  }

  @NonNull
  public static DialogFragmentSkillComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the tree is detached and gets no layout params from a
    // parent. The caller must place it somewhere before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSkillComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root can get layout params for that parent type.
    // Attachment is always false here, so the inflater returns the layout's own root rather than
    // the parent, and adding is done below only when asked.
    View root = inflater.inflate(R.layout.dialog_fragment_skill_comparison, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws after the root has already been attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSkillComparisonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field-declaration order, and only the first missing view is reported. For
    // example, with both text_3 and text_title absent, the message names text_3.
    missingId: {
      id = R.id.barrier_1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A found view of another class fails at this assignment with ClassCastException
      // instead of being reported as missing.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.text_1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_short_1;
      AppCompatTextView textShort1 = ViewBindings.findChildViewById(rootView, id);
      if (textShort1 == null) {
        break missingId;
      }

      id = R.id.text_short_2;
      AppCompatTextView textShort2 = ViewBindings.findChildViewById(rootView, id);
      if (textShort2 == null) {
        break missingId;
      }

      id = R.id.text_short_3;
      AppCompatTextView textShort3 = ViewBindings.findChildViewById(rootView, id);
      if (textShort3 == null) {
        break missingId;
      }

      id = R.id.text_short_4;
      AppCompatTextView textShort4 = ViewBindings.findChildViewById(rootView, id);
      if (textShort4 == null) {
        break missingId;
      }

      id = R.id.text_short_5;
      AppCompatTextView textShort5 = ViewBindings.findChildViewById(rootView, id);
      if (textShort5 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_round_1;
      View viewRound1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound1 == null) {
        break missingId;
      }

      id = R.id.view_round_2;
      View viewRound2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound2 == null) {
        break missingId;
      }

      id = R.id.view_round_3;
      View viewRound3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound3 == null) {
        break missingId;
      }

      id = R.id.view_round_4;
      View viewRound4 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound4 == null) {
        break missingId;
      }

      id = R.id.view_round_5;
      View viewRound5 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound5 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-id message.
      return new DialogFragmentSkillComparisonBinding((ConstraintLayout) rootView, barrier1,
          buttonClose, text1, text2, text3, text4, text5, textDescription, textShort1, textShort2,
          textShort3, textShort4, textShort5, textTitle, viewRound1, viewRound2, viewRound3,
          viewRound4, viewRound5);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: bind either yields every view or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
