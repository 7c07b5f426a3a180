/*
 * Draws a lineup on a pitch image: each NewPlayer becomes a FieldPlayerItemView child constrained
 * to all four parent edges, with its x and y turned into horizontal and vertical bias. set stores
 * a NewLineup built from its argument, resolves the matching StaticData formation and calls
 * setPlayers, which rebuilds every player view through placeNewPlayer, setPlayerData and
 * onPlayerViewAdded. animateFormationChanges instead reuses views by their position-number tag and
 * animates their biases. Coordinates come from the static formation when it has the position, else
 * from the player itself. Taps open deeplinks, reach an OnPlayerClickListener, or, with editing
 * on, move the current user's player into the tapped slot through LineupInputHelper.
 */
package com.beltetia.ui.view.lineup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.match.lineup.NewLineup;
import com.beltetia.domain.models.match.lineup.NewPlayer;
import com.beltetia.domain.models.staticdata.Formation;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.domain.utils.deeplinking.DeeplinkType;
import com.beltetia.lib.extension.IntsKt;
import com.beltetia.ui.R;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.UiApp;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.extension.ThrowableKt;
import com.beltetia.ui.model.ImgixHelper;
import com.beltetia.ui.model.user.UserKt;
import com.beltetia.ui.view.FieldPlayerItemView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineupInfieldView extends ConstraintLayout {

    /**
     * Duration in milliseconds of each bias animator built in animateCurrentPlayer.
     */
    private static final int ANIM_DURATION = 400;

    public ImageView pitchIv;

    @Nullable
    public NewLineup lineup;

    @Nullable
    public Origin source;

    public boolean showPlayerNames = true;

    @DrawableRes
    public int fieldDrawableId = 0;

    /**
     * Saved by the last set call; animateFormationChanges passes it on to the views it creates so
     * they match the others.
     */
    public boolean playersClickable;

    @Nullable
    private OnPlayerClickListener onPlayerClickListener;
    /**
     * When true, onPlayerClicked also moves the current user's player into the tapped position and
     * redraws the lineup.
     */
    private boolean editPositionEnabled = false;

    /**
     * -1 means no override; placeNewPlayer only hands the drawable to a view once it has been set.
     */
    @DrawableRes
    private int playerNotSetDrawable = -1;

    @Nullable
    private OnPlayerViewAddedListener onPlayerViewAddedListener;
    private boolean showClubLogo;

    /**
     * Installed on each root player view by onPlayerViewAdded; it reads the NewPlayer stored under
     * the text_user_name tag.
     */
    private final OnClickListener onOtherPlayerClickListener = view -> onOtherPlayerClicked(view);
    private boolean showDefaultFieldBackground = true;

    /**
     * Resource defaults, kept when no styled attributes are given or an attribute is absent.
     */
    private final float DEFAULT_PLAYER_SIZE = getResources().getDimension(R.dimen.field_player_image_size);
    private final float DEFAULT_CLUB_LOGO_SIZE = getResources().getDimension(R.dimen.field_player_club_logo_size);

    private float playerSize = DEFAULT_PLAYER_SIZE;
    private float clubLogoSize = DEFAULT_CLUB_LOGO_SIZE;

    /**
     * Scales every vertical bias; e.g. a y of 0.8 with a multiplier of 0.9 gives a bias of 0.72.
     */
    private float verticalBiasMultiplier = 1f;

    /**
     * StaticData formation whose name equals the current lineup's; null when none matched, in
     * which case the players' own coordinates are used.
     */
    private Formation staticFormation;

    /**
     * Percent height of the pitch image within this layout, applied once in the constructor.
     */
    private float fieldHeightPercentage = 1f;

    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    @Nullable
    private OnLineupInputListener onLineupInputListener;

    public LineupInfieldView(Context context) {
        this(context, null, R.attr.lineupInfieldViewStyle);
    }

    public LineupInfieldView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.lineupInfieldViewStyle);
    }

    public LineupInfieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the pitch layout into this view; player views are later added as siblings of
        // pitchIv.
        View.inflate(getContext(), R.layout.layout_lineup_infield, this);
        pitchIv = findViewById(R.id.pitch_iv);

        // Turning off clipping lets player views draw into this layout's padding, such as the 8dp
        // added below for names, and past their own bounds.
        setClipChildren(false);
        setClipToPadding(false);

        // Attributes are read only when inflated with an AttributeSet; a view built in code keeps
        // the field defaults and gets no pitch image here.
        final TypedArray styledAttrs = attrs != null ? getContext().obtainStyledAttributes(attrs, R.styleable.LineupInfieldView, defStyleAttr, 0) : null;

        applyStyledAttributes(styledAttrs);
        if (styledAttrs != null) {
            styledAttrs.recycle();
        }

        // Skipped in the layout editor preview. Otherwise the current user's profile picture,
        // sized by ImgixHelper params to playerSize on both sides, is preloaded into Glide's
        // cache.
        if (!isInEditMode()) {
            User currentUser = UiApp.getCurrentUser();
            if (currentUser != null) {
                Uri uri = UserKt.getProfilePictureUri(currentUser);
                uri = ImgixHelper.asProfileImage(uri);
                if (uri != null) {
                    uri = ImgixHelper.addImgixParams(uri, Pair.create("w", playerSize), Pair.create("h", playerSize));

                    // Glide.with throws for a destroyed Activity; the preload only runs when the
                    // context is a live Activity.
                    if (getContext() instanceof Activity) {
                        if (!((Activity) getContext()).isDestroyed()) {
                            Glide.with(getContext())
                                    .downloadOnly()
                                    .load(uri)
                                    .preload((int) playerSize, (int) playerSize);
                        }
                    }
                }
            }
        }

        // Applies fieldHeightPercentage, e.g. 0.75 asks for the pitch to be three quarters of this
        // layout's height.
        ConstraintLayout.LayoutParams pitchParams = (LayoutParams) pitchIv.getLayoutParams();
        pitchParams.matchConstraintPercentHeight = fieldHeightPercentage;
        pitchIv.setLayoutParams(pitchParams);

        // Runs after applyStyledAttributes so the XML value counts; with names shown, 8dp is added
        // to the existing bottom padding.
        if (showPlayerNames) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + IntsKt.getDp(8));
        }

        set(lineup, playersClickable, source);
    }

    /**
     * Sizes are truncated to whole pixels, e.g. 40.7 becomes 40. When no field drawable is given
     * and the default background is allowed, bg_field is chosen, and the resulting id is set on
     * pitchIv.
     */
    private void applyStyledAttributes(@Nullable TypedArray styledAttrs) {
        if (styledAttrs != null) {
            playerSize = (int) styledAttrs.getDimension(R.styleable.LineupInfieldView_playerSize, DEFAULT_PLAYER_SIZE);
            clubLogoSize = (int) styledAttrs.getDimension(R.styleable.LineupInfieldView_clubLogoSize, DEFAULT_CLUB_LOGO_SIZE);
            fieldDrawableId = styledAttrs.getResourceId(R.styleable.LineupInfieldView_fieldDrawable, 0);
            showPlayerNames = styledAttrs.getBoolean(R.styleable.LineupInfieldView_showPlayerNames, true);
            showClubLogo = styledAttrs.getBoolean(R.styleable.LineupInfieldView_showClubLogos, false);
            showDefaultFieldBackground = styledAttrs.getBoolean(R.styleable.LineupInfieldView_showDefaultFieldBackground, true);
            verticalBiasMultiplier = styledAttrs.getFloat(R.styleable.LineupInfieldView_verticalBiasMultiplier, 1);
            fieldHeightPercentage = styledAttrs.getFloat(R.styleable.LineupInfieldView_fieldHeightPercentage, 1);

            if (showDefaultFieldBackground && fieldDrawableId == 0) {
                fieldDrawableId = R.drawable.bg_field;
            }

            pitchIv.setImageResource(fieldDrawableId);
        }
    }

    /**
     * Returns the first non-null player whose user slug the configured current user matches, or
     * null when none does.
     */
    @Nullable
    private NewPlayer getCurrentUserPlayer(ArrayList<NewPlayer> players) {
        for (int i = 0; i < players.size(); i++) {
            NewPlayer player = players.get(i);
            if (player != null) {
                if (UiApp.getConfig().getCurrentUser().isIt(player.getUserSlug())) {
                    return player;
                }
            }
        }

        return null;
    }

    /**
     * Runs on every frame of a horizontal animator: writes the animated value into the view's
     * horizontal bias and lays it out again; a view with no layout params is skipped.
     */
    private static void updateHorizontalBias(FieldPlayerItemView infieldPlayer, ValueAnimator animation) {
        final float animatedValue = (Float) animation.getAnimatedValue();

        ConstraintLayout.LayoutParams params = (LayoutParams) infieldPlayer.getLayoutParams();
        if (params != null) {
            params.horizontalBias = animatedValue;
            infieldPlayer.setLayoutParams(params);
            infieldPlayer.requestLayout();
        }
    }

    /**
     * Vertical counterpart of updateHorizontalBias.
     */
    private static void updateVerticalBias(FieldPlayerItemView infieldPlayer, ValueAnimator animation) {
        final float animatedValue = (Float) animation.getAnimatedValue();

        ConstraintLayout.LayoutParams params = (LayoutParams) infieldPlayer.getLayoutParams();
        if (params != null) {
            params.verticalBias = animatedValue;
            infieldPlayer.setLayoutParams(params);
            infieldPlayer.requestLayout();
        }
    }

    /**
     * Unlike set, existing player views are kept and moved; they are found by the Integer position
     * number that setPlayerData stored as their default tag.
     */
    public void animateFormationChanges(@NonNull NewLineup newLineup) {
        lineup = new NewLineup(newLineup);
        setFormationFromStaticData(lineup);


        List<NewPlayer> players = lineup.getFormation().getPlayers();

        // Position number to current view; a later child with the same tag overwrites an earlier
        // one.
        Map<Integer, FieldPlayerItemView> playerViewMap = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FieldPlayerItemView) {
                Integer positionNumber = (Integer) child.getTag();
                if (positionNumber != null) {
                    playerViewMap.put(positionNumber, (FieldPlayerItemView) child);
                }
            }
        }

        List<Animator> animations = new ArrayList<>();
        for (NewPlayer newPlayer : players) {

            // A position with no view gets a new one placed straight at its target without
            // animation; a position with a view gets animators from its current bias. Views whose
            // positions are missing from the new lineup stay where they are.
            FieldPlayerItemView playerView = playerViewMap.get(newPlayer.getPositionNumber());
            if (playerView == null) {
                playerView = placeNewPlayer(newPlayer, playersClickable);
                setPlayerData(newPlayer, playersClickable, playerView);
            } else {
                List<Animator> playerAnimations = animateCurrentPlayer(newPlayer, playerView);
                if (playerAnimations != null) {
                    animations.addAll(playerAnimations);
                }
            }
        }

        // All animators share ANIM_DURATION and start together, so every player's horizontal and
        // vertical moves end at once.
        if (!animations.isEmpty()) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animations);
            set.start();
        }
    }

    /**
     * Prefers the static formation's x for this player's position number, and falls back to the
     * player's own x when there is no static formation or it lacks that position.
     */
    public final float getStaticX(@NonNull NewPlayer player) {
        if (staticFormation == null) {
            return player.getX();
        }

        NewPlayer staticPlayer = staticFormation.getPlayerByPositionNumber(player.getPositionNumber());
        if (staticPlayer == null) {
            return player.getX();
        }

        return staticPlayer.getX();
    }

    /**
     * Same lookup as getStaticX, for y.
     */
    public final float getStaticY(@NonNull NewPlayer player) {
        if (staticFormation == null) {
            return player.getY();
        }

        NewPlayer staticPlayer = staticFormation.getPlayerByPositionNumber(player.getPositionNumber());

        if (staticPlayer == null) {
            return player.getY();
        }

        return staticPlayer.getY();
    }

    /**
     * Builds, but does not start, two animators from the view's current biases to the targets
     * placeNewPlayer would use; the caller plays them.
     */
    @Nullable
    public List<Animator> animateCurrentPlayer(@NonNull NewPlayer newPlayer, @NonNull FieldPlayerItemView playerView) {
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) playerView.getLayoutParams();

        ValueAnimator horizontal;
        ValueAnimator vertical;

        float staticX = getStaticX(newPlayer);
        float staticY = getStaticY(newPlayer);

        final float oldHorizontalBias = layoutParams.horizontalBias;
        float horizontalBias = staticX;
        // Pushes the bias away from the centre by 0.063, as placeNewPlayer does, so animated and
        // freshly placed views end at the same spot; e.g. 0.3 becomes 0.237, 0.7 becomes 0.763,
        // and exactly 0.5 stays.
        if (horizontalBias < 0.5) {
            horizontalBias -= 0.063;
        } else if (horizontalBias > 0.5) {
            horizontalBias += 0.063;
        }


        horizontal = ValueAnimator.ofFloat(oldHorizontalBias, horizontalBias);
        horizontal.setDuration(ANIM_DURATION);
        horizontal.addUpdateListener(animation -> updateHorizontalBias(playerView, animation));

        // Target is the static y times verticalBiasMultiplier, matching placeNewPlayer.
        vertical = ValueAnimator.ofFloat(layoutParams.verticalBias, staticY * verticalBiasMultiplier);
        vertical.setDuration(ANIM_DURATION);
        vertical.addUpdateListener(animation -> updateVerticalBias(playerView, animation));

        return Arrays.asList(horizontal, vertical);
    }

    /**
     * Creates the view, styles it from the current size, logo and name settings, and adds it at
     * its bias; settings changed later leave views already placed unchanged.
     */
    public FieldPlayerItemView placeNewPlayer(@NonNull NewPlayer newPlayer, boolean clickable) {
        float horizontalBias = getStaticX(newPlayer);
        float verticalBias = getStaticY(newPlayer);

        FieldPlayerItemView playerView = new FieldPlayerItemView(getContext());
        playerView.setItem(newPlayer);

        playerView.getClubLogoView().setVisibility(showClubLogo ? View.VISIBLE : View.GONE);

        if (playerNotSetDrawable != -1) {
            playerView.setPlayerNotSetDrawable(playerNotSetDrawable);
        }

        playerView.setPlayerNameTextColor(android.R.color.white);
        playerView.getClubLogoView().getLayoutParams().width = (int) clubLogoSize;
        playerView.getClubLogoView().getLayoutParams().height = (int) clubLogoSize;

        playerView.getProfileImageParent().getLayoutParams().width = (int) playerSize;
        playerView.getProfileImageParent().getLayoutParams().height = (int) playerSize;

        playerView.getPlayerNameTextView().setAllCaps(true);
        playerView.getPlayerNameTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
        playerView.getPlayerNameTextView().setVisibility(showPlayerNames ? View.VISIBLE : View.GONE);

        ConstraintLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Same centre spreading as animateCurrentPlayer: an x of 0.2 gives a bias of 0.137 and an
        // x of 0.9 gives 0.963.
        if (horizontalBias < 0.5) {
            horizontalBias -= 0.063;
        } else if (horizontalBias > 0.5) {
            horizontalBias += 0.063;
        }

        params.horizontalBias = horizontalBias;
        params.verticalBias = verticalBias * verticalBiasMultiplier;

        // Constraining to both opposite parent edges is what lets the bias place the view between
        // them: 0 at the start or top, 1 at the end or bottom.
        params.startToStart = ConstraintSet.PARENT_ID;
        params.endToEnd = ConstraintSet.PARENT_ID;

        params.topToTop = ConstraintSet.PARENT_ID;
        params.bottomToBottom = ConstraintSet.PARENT_ID;

        addView(playerView, params);
        playerView.setLayoutParams(params);
        return playerView;
    }

    /**
     * Stores the click flag and source even for a null lineup; a null lineup also clears
     * staticFormation but leaves this.lineup and the current player views untouched.
     */
    public void set(@Nullable NewLineup lineup, boolean playersClickable, @Nullable Origin source) {
        this.playersClickable = playersClickable;
        this.source = source;

        setFormationFromStaticData(lineup);

        if (lineup == null) {
            return;
        }

        // Keeps a NewLineup built from the argument rather than the argument itself, and
        // LineupInputHelper later edits this instance. Any exception here is passed to
        // ThrowableKt.handle and not rethrown.
        try {
            this.lineup = new NewLineup(lineup);
            List<NewPlayer> players = this.lineup.getFormation().getPlayers();
            setPlayers(players, playersClickable);
        } catch (Exception e) {
            ThrowableKt.handle(e);
        }
    }

    /**
     * Matches by name with TextUtils.equals, which treats two nulls as equal. If no name matches,
     * StaticData is absent, or the lineup or formation is null, staticFormation is cleared.
     */
    public void setFormationFromStaticData(@Nullable NewLineup lineup) {
        staticFormation = null;
        if (lineup != null && lineup.getFormation() != null) {
            String formationName = lineup.getFormation().getName();
            if (StaticData.getINSTANCE() != null) {
                List<Formation> formations = StaticData.getINSTANCE().getFormations();
                if (!formations.isEmpty()) {
                    for (Formation formation : formations) {
                        if (TextUtils.equals(formationName, formation.getName())) {
                            staticFormation = formation;
                            break;
                        }
                    }
                }
            } else {
                // Reported rather than thrown; staticFormation stays null so getStaticX and
                // getStaticY fall back to player coordinates.
                ThrowableKt.handle(new NullPointerException("StaticData was null. Couldn't get formations"));
            }
        }
    }

    /**
     * The default tag always gets the position number, which animateFormationChanges relies on.
     * Players with a user are drawn normally, and only when clickable do they get a deeplink and
     * slug in keyed tags, read by the tap handlers, on both the root view and the profile image;
     * players without a user are drawn as not set.
     */
    public void setPlayerData(@NonNull NewPlayer newPlayer, boolean playersClickable, @NonNull FieldPlayerItemView playerView) {
        playerView.setTag(newPlayer.getPositionNumber());

        User user = newPlayer.getUser();
        if (user != null) {
            if (playersClickable) {
                Bundle data = new Bundle();
                data.putSerializable("user", newPlayer.getUser());

                Deeplink deeplink = new Deeplink.Builder()
                        .setType(DeeplinkType.USER)
                        .setSlug(newPlayer.getUser().getSlug())
                        .setSource(source)
                        .setExtras(data)
                        .create();

                playerView.setTag(R.id.tag_action_button, deeplink);
                playerView.setTag(R.id.tag_background, newPlayer.getUser().getSlug());
                playerView.setOnClickListener(view -> onPlayerDataTapped(view));

                playerView.getFacebookProfileImageView().setTag(R.id.tag_action_button, deeplink);
                playerView.getFacebookProfileImageView().setTag(R.id.tag_background, newPlayer.getUser().getSlug());
                playerView.getFacebookProfileImageView().setOnClickListener(view -> onPlayerImageTapped(view));
            }

            newPlayer.getUser().setDeeplinkable(false);
            playerView.setAsPlayerNormal(newPlayer);

        } else {
            playerView.setAsPlayerNotSet();
        }

        playerView.getPlayerNameTextView().setVisibility(showPlayerNames ? View.VISIBLE : View.GONE);
    }


    /* Listeners from other Views */
    private void onOtherPlayerClicked(View view) {
        // The tag holds the NewPlayer stored by onPlayerViewAdded; a view without it passes null
        // on.
        onPlayerClicked((NewPlayer) view.getTag(R.id.text_user_name));
    }

    /**
     * The listener is told first; with editing on, the lineup is then changed and redrawn, which
     * replaces the tapped view.
     */
    public void onPlayerClicked(NewPlayer player) {
        if (onPlayerClickListener != null) {
            onPlayerClickListener.onPlayerClicked(player);
        }

        if (editPositionEnabled) {
            replacePlayer(player);
        }
    }

    /**
     * Moves the current user's player, or a new player for the current user if the lineup has
     * none, into the tapped position, then redraws every view with clicks off so the new views
     * carry no deeplinks.
     */
    private void replacePlayer(NewPlayer newPlayer) {
        NewPlayer currentUserPlayer = LineupInputHelper.getCurrentUserPlayer(getLineup());
        LineupInputHelper.replacePlayerByPositionNumber(getLineup(), newPlayer.getPositionNumber(), currentUserPlayer, onLineupInputListener);
        set(getLineup(), false, source);
    }

    /**
     * Because setPlayers calls this after setPlayerData, this listener replaces the deeplink
     * listener on the root view, while the profile image keeps its own. The outside listener then
     * sees the view fully wired.
     */
    public void onPlayerViewAdded(NewPlayer player, FieldPlayerItemView playerView) {
        playerView.setTag(R.id.text_user_name, player);
        playerView.setOnClickListener(onOtherPlayerClickListener);

        if (onPlayerViewAddedListener != null) {
            onPlayerViewAddedListener.onPlayerViewAdded(player, playerView);
        }
    }

    /**
     * Tracks the tap first, with a null slug when the tag is missing or not a String, then opens
     * the deeplink only if one was stored.
     */
    private void onPlayerDataTapped(View view) {
        String playerSlug = null;
        if (view.getTag(R.id.tag_background) != null) {
            if (view.getTag(R.id.tag_background) instanceof String) {
                playerSlug = (String) view.getTag(R.id.tag_background);
            }
        }
        Tracker.INSTANCE.lineupPlayerTapped(source, playerSlug);
        if (view.getTag(R.id.tag_action_button) != null) {
            if (view.getTag(R.id.tag_action_button) instanceof Deeplink) {
                DeeplinkController.execute((Deeplink) view.getTag(R.id.tag_action_button), view.getContext());
            }
        }


    }

    /**
     * Same flow as onPlayerDataTapped, for taps on the profile image, whose listener
     * onPlayerViewAdded leaves in place.
     */
    private void onPlayerImageTapped(View view) {
        String playerSlug = null;
        if (view.getTag(R.id.tag_background) != null) {
            if (view.getTag(R.id.tag_background) instanceof String) {
                playerSlug = (String) view.getTag(R.id.tag_background);
            }
        }
        Tracker.INSTANCE.lineupPlayerTapped(source, playerSlug);
        if (view.getTag(R.id.tag_action_button) != null) {
            if (view.getTag(R.id.tag_action_button) instanceof Deeplink) {
                DeeplinkController.execute((Deeplink) view.getTag(R.id.tag_action_button), view.getContext());
            }
        }
    }

    /**
     * This view's own lineup from set or animateFormationChanges, which replacePlayer edits in
     * place; null until a non-null lineup is set.
     */
    public NewLineup getLineup() {
        return lineup;
    }

    /**
     * Takes effect on the next tap handled by onPlayerClicked.
     */
    public void setEditPositionEnabled(boolean editPositionEnabled) {
        this.editPositionEnabled = editPositionEnabled;
    }

    public void setOnPlayerClickListener(@Nullable OnPlayerClickListener onPlayerClickListener) {
        this.onPlayerClickListener = onPlayerClickListener;
    }

    public void setOnPlayerViewAddedListener(@Nullable OnPlayerViewAddedListener onPlayerViewAddedListener) {
        this.onPlayerViewAddedListener = onPlayerViewAddedListener;
    }

    /**
     * Read only by placeNewPlayer, so it applies to views created after the call.
     */
    public void setPlayerNotSetDrawable(@DrawableRes int playerNotSetDrawable) {
        this.playerNotSetDrawable = playerNotSetDrawable;
    }

    /**
     * Like the other display setters, read only when views are built, so set or setPlayers must
     * run again to apply it to players already shown.
     */
    public void setShowClubLogo(boolean showClubLogo) {
        this.showClubLogo = showClubLogo;
    }

    public void setShowPlayerNames(boolean showPlayerNames) {
        this.showPlayerNames = showPlayerNames;
    }

    public void setSource(@Nullable Origin source) {
        this.source = source;
    }

    /**
     * Collects all player views before removing any, since removing while walking child indexes
     * would shift later children and skip some; the pitch image stays. A null list leaves the
     * field empty. Each player then goes through placeNewPlayer, setPlayerData and
     * onPlayerViewAdded in that order.
     */
    public void setPlayers(List<NewPlayer> players, boolean playersClickable) {
        List<View> oldViewsToRemove = new ArrayList<>();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FieldPlayerItemView) {
                oldViewsToRemove.add(child);
            }
        }

        for (View view : oldViewsToRemove) {
            removeView(view);
        }

        if (players != null) {
            for (NewPlayer player : players) {
                FieldPlayerItemView playerView = placeNewPlayer(player, playersClickable);
                setPlayerData(player, playersClickable, playerView);
                onPlayerViewAdded(player, playerView);
            }
        }
    }

    /**
     * Called from onPlayerClicked with the NewPlayer behind a tapped root view, before any edit
     * replacement.
     */
    public interface OnPlayerClickListener {

        void onPlayerClicked(NewPlayer player);
    }

    /**
     * Called once per view built by setPlayers, after its click listener and player tag are set.
     */
    public interface OnPlayerViewAddedListener {

        void onPlayerViewAdded(NewPlayer player, FieldPlayerItemView playerView);
    }

}
