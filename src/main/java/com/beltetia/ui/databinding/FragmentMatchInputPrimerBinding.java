/*
 * Binds the match-input primer layout: a ConstraintLayout root with yes and no buttons, a match
 * post card, a ScrollView, title and subtitle text, two overlay views and an included Lottie
 * progress layout. The inflate overloads produce the tree and pass it to bind, which checks nine
 * children in a fixed order and throws, naming the first absent one. The included progress view is
 * wrapped in its own ViewLottieProgressBinding, so its children are reached through the
 * lottieLoading field rather than directly.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.MatchPostCardView;

public final class FragmentMatchInputPrimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  /**
   * Stores the nested binding built from the included view, not the View of the include itself.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final MatchPostCardView matchPostCard;

  /**
   * A child ScrollView inside the ConstraintLayout root; it is not the object getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as a plain View, so only View behaviour is available through this field and
   * viewOverlayTop.
   */
  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public final View viewOverlayTop;

  @NonNull
  public static FragmentMatchInputPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInputPrimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent can supply layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_match_input_primer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInputPrimerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.button_no;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to ViewLottieProgressBinding.bind before
      // match_post_card is checked. Anything that call throws therefore surfaces ahead of any
      // later missing child.
      id = R.id.lottie_loading;
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.match_post_card;
      MatchPostCardView matchPostCard = ViewBindings.findChildViewById(rootView, id);
      if (matchPostCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_overlay_bottom;
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      id = R.id.view_overlay_top;
      View viewOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it runs only once all nine
      // children exist.
      return new FragmentMatchInputPrimerBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          binding_lottieLoading, matchPostCard, scrollView, textSubtitle, textTitle,
          viewOverlayBottom, viewOverlayTop);
    }
    // Reached only through a break, with id holding the first absent child. For example, if both
    // scroll_view and view_overlay_top are missing, the message names scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentMatchInputPrimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull MatchPostCardView matchPostCard, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull View viewOverlayBottom, @NonNull View viewOverlayTop) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.lottieLoading = lottieLoading;
    this.matchPostCard = matchPostCard;
    this.scrollView = scrollView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayTop = viewOverlayTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
