/*
 * Binds the activity_intro layout to typed fields so callers can reach its views without repeated
 * id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * required child by id in a fixed order and passes them all to the private constructor. The nested
 * logos layout is wrapped in its own binding object, and the root must be a ConstraintLayout. Once
 * built, an instance only holds references and never searches the tree again.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.ScalingVideoView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier: other views are placed against the edges of the views it
   * references, and it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final AppCompatButton buttonFacebookLogin;

  @NonNull
  public final AppCompatButton buttonGoogleLogin;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatButton buttonPhoneLogin;

  @NonNull
  public final AppCompatButton buttonPhoneSignUp;

  @NonNull
  public final AppCompatButton buttonStart;

  @NonNull
  public final ConstraintLayout containerCtas;

  @NonNull
  public final View containerFixed;

  @NonNull
  public final ConstraintLayout containerIntro;

  /**
   * Unlike the other fields, this is a binding object, not a view; it is built from the view found
   * under container_logos, and the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeIntroLogosBinding containerLogos;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references rather
   * than to a container.
   */
  @NonNull
  public final Group groupDivider;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textviewPhoneLoginDivider;

  @NonNull
  public final ScalingVideoView videoView;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * arguments are stored as given, with no further checks.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierContent,
      @NonNull AppCompatButton buttonFacebookLogin, @NonNull AppCompatButton buttonGoogleLogin,
      @NonNull AppCompatButton buttonLogin, @NonNull AppCompatButton buttonPhoneLogin,
      @NonNull AppCompatButton buttonPhoneSignUp, @NonNull AppCompatButton buttonStart,
      @NonNull ConstraintLayout containerCtas, @NonNull View containerFixed,
      @NonNull ConstraintLayout containerIntro, @NonNull IncludeIntroLogosBinding containerLogos,
      @NonNull Group groupDivider, @NonNull ConstraintLayout loginContainer,
      @NonNull LottieAnimationView lottieLoading, @NonNull ScrollView scrollView,
      @NonNull TextView terms, @NonNull TextView textviewPhoneLoginDivider,
      @NonNull ScalingVideoView videoView, @NonNull View viewAnchor,
      @NonNull View viewDividerLeft, @NonNull View viewDividerRight) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.buttonGoogleLogin = buttonGoogleLogin;
    this.buttonLogin = buttonLogin;
    this.buttonPhoneLogin = buttonPhoneLogin;
    this.buttonPhoneSignUp = buttonPhoneSignUp;
    this.buttonStart = buttonStart;
    this.containerCtas = containerCtas;
    this.containerFixed = containerFixed;
    this.containerIntro = containerIntro;
    this.containerLogos = containerLogos;
    this.groupDivider = groupDivider;
    this.loginContainer = loginContainer;
    this.lottieLoading = lottieLoading;
    this.scrollView = scrollView;
    this.terms = terms;
    this.textviewPhoneLoginDivider = textviewPhoneLoginDivider;
    this.videoView = videoView;
    this.viewAnchor = viewAnchor;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is left
    // detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view, which bind needs; a
    // parent, when given, still supplies the root's layout params. With attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next, and reaching the return means all were
    // found. If both button_google_login and terms were absent, id holds R.id.button_google_login
    // at the break, and only that name is reported.
    missingId: {
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.button_facebook_login;
      AppCompatButton buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        break missingId;
      }

      id = R.id.button_google_login;
      AppCompatButton buttonGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleLogin == null) {
        break missingId;
      }

      id = R.id.button_login;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_phone_login;
      AppCompatButton buttonPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneLogin == null) {
        break missingId;
      }

      id = R.id.button_phone_sign_up;
      AppCompatButton buttonPhoneSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneSignUp == null) {
        break missingId;
      }

      id = R.id.button_start;
      AppCompatButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.container_ctas;
      ConstraintLayout containerCtas = ViewBindings.findChildViewById(rootView, id);
      if (containerCtas == null) {
        break missingId;
      }

      id = R.id.container_fixed;
      View containerFixed = ViewBindings.findChildViewById(rootView, id);
      if (containerFixed == null) {
        break missingId;
      }

      id = R.id.container_intro;
      ConstraintLayout containerIntro = ViewBindings.findChildViewById(rootView, id);
      if (containerIntro == null) {
        break missingId;
      }

      // The included layout's root is found like any other child and then bound as a whole. Any
      // exception thrown by IncludeIntroLogosBinding.bind propagates directly rather than through
      // the message at the end.
      id = R.id.container_logos;
      View containerLogos = ViewBindings.findChildViewById(rootView, id);
      if (containerLogos == null) {
        break missingId;
      }
      IncludeIntroLogosBinding binding__Containerlogos = IncludeIntroLogosBinding.bind(containerLogos);

      id = R.id.group_divider;
      Group groupDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, because findChildViewById searches only below the root
      // and cannot match the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textview_phone_login_divider;
      TextView textviewPhoneLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneLoginDivider == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScalingVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.view_divider_left;
      View viewDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      id = R.id.view_divider_right;
      View viewDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRight == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so getRoot() and loginContainer return
      // the same object.
      return new ActivityIntroBinding((ConstraintLayout) rootView, barrierContent,
          buttonFacebookLogin, buttonGoogleLogin, buttonLogin, buttonPhoneLogin, buttonPhoneSignUp,
          buttonStart, containerCtas, containerFixed, containerIntro, binding__Containerlogos,
          groupDivider, loginContainer, lottieLoading, scrollView, terms, textviewPhoneLoginDivider,
          videoView, viewAnchor, viewDividerLeft, viewDividerRight);
    }
    // Reached only through a break, so id still holds the failed lookup's id; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time instead of leaving
    // null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
