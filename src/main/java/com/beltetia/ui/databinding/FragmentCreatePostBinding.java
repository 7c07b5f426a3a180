/*
 * Binds the views of the fragment_create_post layout to typed final fields, so callers can reach
 * each child without repeated lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order, wraps the two included loading
 * layouts in their own ViewLottieProgressBinding objects, and hands the results to the private
 * constructor. The binding holds nothing but view references, and each field is set once and never
 * changes. If any required child is absent, bind stops at that id and passes a message naming it
 * to TErrors.throwNullPointer instead of building a binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.MatchPostCardView;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class FragmentCreatePostBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers are required by bind just like visible children, so removing one from the layout
   * makes every bind call fail.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Barrier barrierMatchOrActivity;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final MatchPostCardView cardMatch;

  @NonNull
  public final ComposeView composeTrainingActivity;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final ConstraintLayout containerGalleryHeader;

  @NonNull
  public final ConstraintLayout containerScroll;

  @NonNull
  public final ConstraintLayout containerSelectedPlayers;

  @NonNull
  public final LinearLayout containerTrainingActivity;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Flow flowSelectedPlayers;

  @NonNull
  public final AppCompatImageView imageActivity;

  @NonNull
  public final AppCompatImageView imageAddMatch;

  @NonNull
  public final AppCompatImageView imageAddPlayers;

  @NonNull
  public final AppCompatImageView imageGalleryIcon;

  @NonNull
  public final AppCompatImageView imageMatch;

  @NonNull
  public final AppCompatImageView imagePlayers;

  @NonNull
  public final AppCompatImageView imageRemoveActivity;

  @NonNull
  public final AppCompatImageView imageRemoveMatch;

  @NonNull
  public final AppCompatImageView imageRemoveMedia;

  @NonNull
  public final WebImageView imageThumbnail;

  @NonNull
  public final TextInputLayout inputContainer;

  @NonNull
  public final TextInputEditText inputTextDescription;

  /**
   * Wraps the included layout found under lottie_loading. The views inside it are checked by
   * ViewLottieProgressBinding.bind, not by this class.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  /**
   * A separate binding for a second include of the same layout, so each field refers to the views
   * of its own include.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieMediaLoading;

  @NonNull
  public final RecyclerView recyclerMedia;

  @NonNull
  public final TextView textActivityLabel;

  @NonNull
  public final TextView textAddMatch;

  @NonNull
  public final AppCompatTextView textAddTagsTitle;

  @NonNull
  public final AppCompatTextView textAddTextTitle;

  @NonNull
  public final AppCompatTextView textGallerySubtitle;

  @NonNull
  public final AppCompatTextView textGalleryTitle;

  @NonNull
  public final AppCompatTextView textMatchPlaceholder;

  @NonNull
  public final AppCompatTextView textPlayersPlaceholder;

  @NonNull
  public final AppCompatTextView textRemoveMedia;

  @NonNull
  public final TextView textTagPlayer;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores them.
   */
  private FragmentCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull Barrier barrierMatchOrActivity,
      @NonNull Button buttonSend, @NonNull MatchPostCardView cardMatch,
      @NonNull ComposeView composeTrainingActivity, @NonNull ScrollView containerContent,
      @NonNull ConstraintLayout containerGalleryHeader, @NonNull ConstraintLayout containerScroll,
      @NonNull ConstraintLayout containerSelectedPlayers,
      @NonNull LinearLayout containerTrainingActivity, @NonNull ConstraintLayout contentLayout,
      @NonNull Flow flowSelectedPlayers, @NonNull AppCompatImageView imageActivity,
      @NonNull AppCompatImageView imageAddMatch, @NonNull AppCompatImageView imageAddPlayers,
      @NonNull AppCompatImageView imageGalleryIcon, @NonNull AppCompatImageView imageMatch,
      @NonNull AppCompatImageView imagePlayers, @NonNull AppCompatImageView imageRemoveActivity,
      @NonNull AppCompatImageView imageRemoveMatch, @NonNull AppCompatImageView imageRemoveMedia,
      @NonNull WebImageView imageThumbnail, @NonNull TextInputLayout inputContainer,
      @NonNull TextInputEditText inputTextDescription,
      @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull ViewLottieProgressBinding lottieMediaLoading, @NonNull RecyclerView recyclerMedia,
      @NonNull TextView textActivityLabel, @NonNull TextView textAddMatch,
      @NonNull AppCompatTextView textAddTagsTitle, @NonNull AppCompatTextView textAddTextTitle,
      @NonNull AppCompatTextView textGallerySubtitle, @NonNull AppCompatTextView textGalleryTitle,
      @NonNull AppCompatTextView textMatchPlaceholder,
      @NonNull AppCompatTextView textPlayersPlaceholder,
      @NonNull AppCompatTextView textRemoveMedia, @NonNull TextView textTagPlayer,
      @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.barrierMatchOrActivity = barrierMatchOrActivity;
    this.buttonSend = buttonSend;
    this.cardMatch = cardMatch;
    this.composeTrainingActivity = composeTrainingActivity;
    this.containerContent = containerContent;
    this.containerGalleryHeader = containerGalleryHeader;
    this.containerScroll = containerScroll;
    this.containerSelectedPlayers = containerSelectedPlayers;
    this.containerTrainingActivity = containerTrainingActivity;
    this.contentLayout = contentLayout;
    this.flowSelectedPlayers = flowSelectedPlayers;
    this.imageActivity = imageActivity;
    this.imageAddMatch = imageAddMatch;
    this.imageAddPlayers = imageAddPlayers;
    this.imageGalleryIcon = imageGalleryIcon;
    this.imageMatch = imageMatch;
    this.imagePlayers = imagePlayers;
    this.imageRemoveActivity = imageRemoveActivity;
    this.imageRemoveMatch = imageRemoveMatch;
    this.imageRemoveMedia = imageRemoveMedia;
    this.imageThumbnail = imageThumbnail;
    this.inputContainer = inputContainer;
    this.inputTextDescription = inputTextDescription;
    this.lottieLoading = lottieLoading;
    this.lottieMediaLoading = lottieMediaLoading;
    this.recyclerMedia = recyclerMedia;
    this.textActivityLabel = textActivityLabel;
    this.textAddMatch = textAddMatch;
    this.textAddTagsTitle = textAddTagsTitle;
    this.textAddTextTitle = textAddTextTitle;
    this.textGallerySubtitle = textGallerySubtitle;
    this.textGalleryTitle = textGalleryTitle;
    this.textMatchPlaceholder = textMatchPlaceholder;
    this.textPlayersPlaceholder = textPlayersPlaceholder;
    this.textRemoveMedia = textRemoveMedia;
    this.textTagPlayer = textTagPlayer;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root are not turned into layout params until
   * the caller adds the view to a container.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflation never attaches on its own. A non-null parent is still used
    // to build the root's layout params. Attaching by hand below makes bind receive the layout's
    // root rather than the parent, which is what inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, because its lookups only search below the
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After an early break it still names the view that
    // was missing, and the message after the block relies on this.
    int id;
    // Labeled block used as a single exit: any break skips the constructor call and drops to the
    // error path, so every lookup must assign id before searching.
    missingId: {
      id = R.id.barrier_header;
      // findChildViewById searches the descendants of rootView. Lookups run in this order, so if
      // several views are absent only the first in this sequence is named. For example, if both
      // button_send and toolbar_view are gone, the break happens at button_send and id stays
      // R.id.button_send.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. Breaking here leaves id
      // pointing at the missing view.
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.barrier_match_or_activity;
      Barrier barrierMatchOrActivity = ViewBindings.findChildViewById(rootView, id);
      if (barrierMatchOrActivity == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.card_match;
      MatchPostCardView cardMatch = ViewBindings.findChildViewById(rootView, id);
      if (cardMatch == null) {
        break missingId;
      }

      id = R.id.compose_training_activity;
      ComposeView composeTrainingActivity = ViewBindings.findChildViewById(rootView, id);
      if (composeTrainingActivity == null) {
        break missingId;
      }

      id = R.id.container_content;
      ScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_gallery_header;
      ConstraintLayout containerGalleryHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerGalleryHeader == null) {
        break missingId;
      }

      id = R.id.container_scroll;
      ConstraintLayout containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.container_selected_players;
      ConstraintLayout containerSelectedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectedPlayers == null) {
        break missingId;
      }

      id = R.id.container_training_activity;
      LinearLayout containerTrainingActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerTrainingActivity == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so no lookup or null check is needed. A root that
      // is not a ConstraintLayout throws ClassCastException here, and only after the ten lookups
      // above have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.flow_selected_players;
      Flow flowSelectedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (flowSelectedPlayers == null) {
        break missingId;
      }

      id = R.id.image_activity;
      AppCompatImageView imageActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageActivity == null) {
        break missingId;
      }

      id = R.id.image_add_match;
      AppCompatImageView imageAddMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageAddMatch == null) {
        break missingId;
      }

      id = R.id.image_add_players;
      AppCompatImageView imageAddPlayers = ViewBindings.findChildViewById(rootView, id);
      if (imageAddPlayers == null) {
        break missingId;
      }

      id = R.id.image_gallery_icon;
      AppCompatImageView imageGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryIcon == null) {
        break missingId;
      }

      id = R.id.image_match;
      AppCompatImageView imageMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageMatch == null) {
        break missingId;
      }

      id = R.id.image_players;
      AppCompatImageView imagePlayers = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayers == null) {
        break missingId;
      }

      id = R.id.image_remove_activity;
      AppCompatImageView imageRemoveActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveActivity == null) {
        break missingId;
      }

      id = R.id.image_remove_match;
      AppCompatImageView imageRemoveMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveMatch == null) {
        break missingId;
      }

      id = R.id.image_remove_media;
      AppCompatImageView imageRemoveMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveMedia == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      WebImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.input_container;
      TextInputLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_text_description;
      TextInputEditText inputTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputTextDescription == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // An include is found as a plain View and then wrapped, since the field type is the nested
      // binding, not a view class.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required children, the nested bind takes its
      // own error path before this method continues.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.lottie_media_loading;
      View lottieMediaLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieMediaLoading == null) {
        break missingId;
      }
      // Same handling as lottie_loading, but a distinct instance, so the two nested bindings never
      // share views.
      ViewLottieProgressBinding binding_lottieMediaLoading = ViewLottieProgressBinding.bind(lottieMediaLoading);

      id = R.id.recycler_media;
      RecyclerView recyclerMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedia == null) {
        break missingId;
      }

      id = R.id.text_activity_label;
      TextView textActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textActivityLabel == null) {
        break missingId;
      }

      id = R.id.text_add_match;
      TextView textAddMatch = ViewBindings.findChildViewById(rootView, id);
      if (textAddMatch == null) {
        break missingId;
      }

      id = R.id.text_add_tags_title;
      AppCompatTextView textAddTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddTagsTitle == null) {
        break missingId;
      }

      id = R.id.text_add_text_title;
      AppCompatTextView textAddTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddTextTitle == null) {
        break missingId;
      }

      id = R.id.text_gallery_subtitle;
      AppCompatTextView textGallerySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textGallerySubtitle == null) {
        break missingId;
      }

      id = R.id.text_gallery_title;
      AppCompatTextView textGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGalleryTitle == null) {
        break missingId;
      }

      id = R.id.text_match_placeholder;
      AppCompatTextView textMatchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textMatchPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_players_placeholder;
      AppCompatTextView textPlayersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textPlayersPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_remove_media;
      AppCompatTextView textRemoveMedia = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveMedia == null) {
        break missingId;
      }

      id = R.id.text_tag_player;
      TextView textTagPlayer = ViewBindings.findChildViewById(rootView, id);
      if (textTagPlayer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameter list exactly: many parameters share a type, so a swapped pair
      // would still compile but would bind the wrong views.
      return new FragmentCreatePostBinding((ConstraintLayout) rootView, barrierHeader,
          barrierMatchOrActivity, buttonSend, cardMatch, composeTrainingActivity, containerContent,
          containerGalleryHeader, containerScroll, containerSelectedPlayers,
          containerTrainingActivity, contentLayout, flowSelectedPlayers, imageActivity,
          imageAddMatch, imageAddPlayers, imageGalleryIcon, imageMatch, imagePlayers,
          imageRemoveActivity, imageRemoveMatch, imageRemoveMedia, imageThumbnail, inputContainer,
          inputTextDescription, binding_lottieLoading, binding_lottieMediaLoading, recyclerMedia,
          textActivityLabel, textAddMatch, textAddTagsTitle, textAddTextTitle,
          textGallerySubtitle, textGalleryTitle, textMatchPlaceholder, textPlayersPlaceholder,
          textRemoveMedia, textTagPlayer, toolbarView);
    }
    // Reached when a required view is missing
    TErrors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached after TErrors.throwNullPointer has been given the message, whose name getResourceName builds in
    // package:type/entry form, ending in id/button_send when that view is the one absent.
    return null;
  }
}
