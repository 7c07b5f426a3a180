/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding's root. inflate adds the layout's views to the parent and then hands the
 * parent to bind. bind looks up eleven required descendants in a fixed order and, for the loading
 * area, wraps the found view in its own nested binding. If any lookup fails, it throws with the
 * resource name of the first missing view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.DualCtaPostCardView;

public final class ViewMissingClubBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DualCtaPostCardView ctaPostCard;

  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textBody1;

  @NonNull
  public final AppCompatTextView textBody2;

  @NonNull
  public final AppCompatTextView textBody3;

  @NonNull
  public final AppCompatTextView textHeadline1;

  @NonNull
  public final AppCompatTextView textHeadline2;

  @NonNull
  public final AppCompatTextView textHeadline3;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  private ViewMissingClubBinding(@NonNull View rootView, @NonNull DualCtaPostCardView ctaPostCard,
      @NonNull ViewLottieProgressBinding lottieLoading, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textBody1, @NonNull AppCompatTextView textBody2,
      @NonNull AppCompatTextView textBody3, @NonNull AppCompatTextView textHeadline1,
      @NonNull AppCompatTextView textHeadline2, @NonNull AppCompatTextView textHeadline3,
      @NonNull AppCompatTextView textTitle, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.ctaPostCard = ctaPostCard;
    this.lottieLoading = lottieLoading;
    this.scrollView = scrollView;
    this.textBody1 = textBody1;
    this.textBody2 = textBody2;
    this.textBody3 = textBody3;
    this.textHeadline1 = textHeadline1;
    this.textHeadline2 = textHeadline2;
    this.textHeadline3 = textHeadline3;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMissingClubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because it becomes the root. A null parent would leave
    // nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is unused because bind searches parent directly.
    inflater.inflate(R.layout.view_missing_club, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMissingClubBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below. At that point id still
    // holds the ID that was just searched for.
    missingId: {
      // id is set before each lookup so the error names the first missing view. For example, if
      // both cta_post_card and text_title are absent, the message reports cta_post_card, because
      // it is checked first.
      id = R.id.cta_post_card;
      DualCtaPostCardView ctaPostCard = ViewBindings.findChildViewById(rootView, id);
      if (ctaPostCard == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // Found as a plain View and then wrapped by ViewLottieProgressBinding.bind, which applies
      // its own lookups and may throw for views missing inside the included layout.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_body_1;
      AppCompatTextView textBody1 = ViewBindings.findChildViewById(rootView, id);
      if (textBody1 == null) {
        break missingId;
      }

      id = R.id.text_body_2;
      AppCompatTextView textBody2 = ViewBindings.findChildViewById(rootView, id);
      if (textBody2 == null) {
        break missingId;
      }

      id = R.id.text_body_3;
      AppCompatTextView textBody3 = ViewBindings.findChildViewById(rootView, id);
      if (textBody3 == null) {
        break missingId;
      }

      id = R.id.text_headline_1;
      AppCompatTextView textHeadline1 = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline1 == null) {
        break missingId;
      }

      id = R.id.text_headline_2;
      AppCompatTextView textHeadline2 = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline2 == null) {
        break missingId;
      }

      id = R.id.text_headline_3;
      AppCompatTextView textHeadline3 = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline3 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every public field of the new
      // binding is set.
      return new ViewMissingClubBinding(rootView, ctaPostCard, binding_lottieLoading, scrollView,
          textBody1, textBody2, textBody3, textHeadline1, textHeadline2, textHeadline3, textTitle,
          toolbarView);
    }
    // getResourceName turns the integer ID into its readable resource name for the message. The
    // exception type matches the null-check failures above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
