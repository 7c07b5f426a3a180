/*
 * Draws a football pitch with one FieldPlayerItemView per formation slot, placing each view
 * through ConstraintLayout biases so a slot's x and y, as fractions of the field, become
 * horizontal and vertical bias. set() is the entry point: it looks up a static formation by name,
 * stores a copy of the formation, then setPlayers() rebuilds all player views through
 * placeNewPlayer(), setPlayerData() and onPlayerViewAdded(), in that order. Coordinates from the
 * static formation, when found, override each player's own x and y. Clicks either open a user
 * deeplink or go to onPlayerClicked(), which in edit mode moves the current user into the tapped
 * slot and re-renders. animateFormationChanges() instead slides existing views to their new
 * positions.
 */
package com.beltetia.ui.view.lineup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.domain.models.staticdata.Formation
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.ImgixHelper
import com.beltetia.ui.model.user.profilePictureUri
import com.beltetia.ui.view.FieldPlayerItemView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Attributes come from the FormationView styleable, with formationViewStyle as the default style.
 * Construction reads currentUser, which goes through the lateinit currentUserInteractor, so that
 * field must already be set when init runs.
 */
@AndroidEntryPoint
class FormationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.formationViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Animator update callback. It writes the current animated value into the view's vertical
         * bias, reassigns the params and requests layout, so the parent re-solves its constraints
         * on every frame. A view without ConstraintLayout params is left untouched.
         */
        private fun onVerticalBiasUpdate(view: FieldPlayerItemView, valueAnimator: ValueAnimator) {
            val value = valueAnimator.animatedValue as Float
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.let {
                it.verticalBias = value
                view.layoutParams = it
                view.requestLayout()
            }
        }

        /**
         * Same as onVerticalBiasUpdate, but for the horizontal bias.
         */
        private fun onHorizontalBiasUpdate(view: FieldPlayerItemView, valueAnimator: ValueAnimator) {
            val value = valueAnimator.animatedValue as Float
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.let {
                it.horizontalBias = value
                view.layoutParams = it
                view.requestLayout()
            }
        }

        /**
         * Reads the NewPlayer that onPlayerViewAdded stored under the text_user_name tag id and
         * forwards it to onPlayerClicked.
         */
        private fun onOtherPlayerClick(view: FormationView, v: View) {
            val clickedPlayer = v.getTag(R.id.text_user_name) as NewPlayer
            view.onPlayerClicked(clickedPlayer)
        }

        /**
         * Used when deeplinking is on. It reports the tap with the slug kept under tag_background,
         * then runs the deeplink stored under tag_action_button, if there is one.
         */
        private fun onPlayerTapped(view: FormationView, v: View) {
            val tag = v.getTag(R.id.tag_background) as? String
            Tracker.lineupPlayerTapped(view.source, tag)
            (v.getTag(R.id.tag_action_button) as? Deeplink)?.let { deeplink ->
                DeeplinkController.execute(deeplink, v.context)
            }
        }

        /**
         * Behaves like onPlayerTapped, but is attached to the profile image so taps there also
         * deeplink.
         */
        private fun onPlayerProfileTapped(view: FormationView, v: View) {
            val tag = v.getTag(R.id.tag_background) as? String
            Tracker.lineupPlayerTapped(view.source, tag)
            (v.getTag(R.id.tag_action_button) as? Deeplink)?.let { deeplink ->
                DeeplinkController.execute(deeplink, v.context)
            }
        }

        private const val ANIM_DURATION = 400
    }

    /**
     * @param position The new position of the current user
     */
    var onCurrentUserPositionChanged: ((position: Int?) -> Unit)? = null

    /**
     * One listener is shared by all player views. onPlayerViewAdded attaches it after
     * setPlayerData, so it replaces any deeplink listener on the player view itself; the profile
     * image keeps its own listener.
     */
    private val onOtherPlayerClickListener = OnClickListener { v -> onOtherPlayerClick(this, v) }
    var source: Origin? = null
    @set:JvmName("onPlayerClickListenerValue")
    var onPlayerClickListener: OnPlayerClickListener? = null
    /**
     * Position id of the current user's slot. Only setPlayerData assigns it, and only when a
     * player's slug matches the current user; every assignment notifies
     * onCurrentUserPositionChanged.
     */
    var currentUserPositionId: Int? = null
        private set(value) {
            field = value
            onCurrentUserPositionChanged?.invoke(value)
        }
    lateinit var pitchIv: ImageView
    /**
     * Copy of the last formation passed to set() or animateFormationChanges().
     * replacePlayerByPositionNumber edits from this copy.
     */
    var formation: Formation? = null
    @DrawableRes
    private var playerNotSetDrawable = -1
    var showPlayerNames = true
    /**
     * @param formation The new Formation
     */
    var onFormationChange: ((formation: Formation?) -> Unit)? = null
    @DrawableRes
    var fieldDrawableRes: Int = 0
    /**
     * Last value passed to set(). It is reused when replacePlayerByPositionNumber and
     * animateFormationChanges re-render.
     */
    var deeplinkablePlayers = false
    private var showDefaultFieldBackground = true
    var editPositionEnabled = false
    @set:JvmName("showClubLogoValue")
    var showClubLogo = false
    var onPlayerViewAddedListener: OnPlayerViewAddedListener? = null
    /**
     * StaticData formation whose name matches the current one. When present, its coordinates win
     * over each player's own x and y in resolveX and resolveY.
     */
    private var staticFormation: Formation? = null
    var playerImageStrokeWidth : Int? = null

    private val DEFAULT_PLAYER_SIZE = resources.getDimension(R.dimen.field_player_image_size)
    private val DEFAULT_CLUB_LOGO_SIZE = resources.getDimension(R.dimen.field_player_club_logo_size)
    /**
     * Sizes are in pixels; applyStyledAttributes truncates them to whole pixels.
     */
    private var playerSize = DEFAULT_PLAYER_SIZE
    private var clubLogoSize = DEFAULT_CLUB_LOGO_SIZE
    /**
     * Scales every player's vertical bias. For example, a y of 0.6 with a multiplier of 0.9 gives
     * 0.54, which moves the player toward the top.
     */
    private var verticalBiasMultiplier = 1f
    /**
     * Share of this view's height given to the pitch image, applied through
     * matchConstraintPercentHeight.
     */
    private var fieldHeightPercentage = 1f
    /**
     * Hook applied to the user from currentUserInteractor each time currentUser is read; the
     * default returns the user unchanged.
     */
    var onCurrentUser: (user: User) -> User = { it }

    init {
        // Inflating first makes pitch_iv available to applyStyledAttributes, which sets its image.
        inflate(context, R.layout.layout_lineup_infield, this)
        pitchIv = findViewById(R.id.pitch_iv)
        // Children may draw outside their bounds and into the padding, so player images near the
        // edges are not cut off.
        clipChildren = false
        clipToPadding = false
        // Runs only when there are XML attributes. Without them the defaults above stay, including
        // a fieldDrawableRes of 0, so no pitch image is set here.
        applyStyledAttributes(
            attrs?.let { context.obtainStyledAttributes(it, R.styleable.FormationView, defStyleAttr, 0) })

        // Warms Glide's cache with the current user's picture at the player size. This is skipped
        // in the layout editor and when the context is not an Activity that is still alive.
        if (!isInEditMode) {
            val imageUrl = ImgixHelper.asProfileImage(currentUser.profilePictureUri)

            imageUrl?.let {
                ImgixHelper.addImgixParams(
                    it,
                    Pair.create("w", playerSize),
                    Pair.create("h", playerSize)
                ).let { url ->
                    if (context is Activity && context.isDestroyed.not()) {
                        Glide.with(context)
                            .downloadOnly().load(url)
                            .preload(
                                playerSize.toInt(),
                                playerSize.toInt()
                            )
                    }
                }
            }
        }

        (pitchIv.layoutParams as ConstraintLayout.LayoutParams).also {
            // Uses fieldHeightPercentage after applyStyledAttributes has read it.
            it.matchConstraintPercentHeight = fieldHeightPercentage
            pitchIv.layoutParams = it
        }

        // The extra 8dp of bottom padding leaves room for names under the lowest players. It
        // depends on the attribute value at construction, so changing showPlayerNames later does
        // not change the padding.
        if (showPlayerNames) {
            setPadding(paddingLeft, paddingTop, paddingRight, 8.dp + paddingBottom)
        }

        set(
            formation = formation,
            deeplinkablePlayers = deeplinkablePlayers, source = source
        )
    }

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    /**
     * Read on every access, so a changed user or onCurrentUser hook is picked up. It throws if
     * currentUserInteractor has not been set yet.
     */
    private val currentUser: User
        get() = onCurrentUser(currentUserInteractor.requireUser)

    private fun applyStyledAttributes(styledAttributes: TypedArray?) {
        // Dimensions are cut to whole pixels, so 41.6px becomes 41f and later toInt() calls agree
        // with the stored value.
        styledAttributes?.let { styles ->
            playerSize = styles.getDimension(
                R.styleable.FormationView_playerSize,
                DEFAULT_PLAYER_SIZE
            ).toInt().toFloat()
            clubLogoSize = styles.getDimension(
                R.styleable.FormationView_clubLogoSize,
                DEFAULT_CLUB_LOGO_SIZE
            ).toInt().toFloat()
            fieldDrawableRes = styles.getResourceId(R.styleable.FormationView_fieldDrawable, 0)
            showPlayerNames = styles.getBoolean(R.styleable.FormationView_showPlayerNames, true)
            showClubLogo = styles.getBoolean(R.styleable.FormationView_showClubLogos, false)
            showDefaultFieldBackground = styles.getBoolean(
                R.styleable.FormationView_showDefaultFieldBackground, true
            )
            verticalBiasMultiplier =
                styles.getFloat(R.styleable.FormationView_verticalBiasMultiplier, 1f)
            fieldHeightPercentage =
                styles.getFloat(R.styleable.FormationView_fieldHeightPercentage, 1f)
            // With no explicit drawable the default field is used, unless
            // showDefaultFieldBackground is false; in that case resource 0 leaves the image empty.
            if (showDefaultFieldBackground && fieldDrawableRes == 0) {
                fieldDrawableRes = R.drawable.bg_field
            }
            pitchIv.setImageResource(fieldDrawableRes)
            styles.recycle()
        }
    }

    /**
     * Builds two 400 ms animators but does not start them. They move an existing view from its
     * current biases to the player's resolved position. The target uses the same outward x shift
     * and vertical multiplier as placeNewPlayer, so animated views and newly placed views line up.
     */
    fun animateCurrentPlayer(
        player: NewPlayer,
        playerView: FieldPlayerItemView
    ): List<Animator> {
        val params = playerView.layoutParams as ConstraintLayout.LayoutParams
        // x is pushed 0.063 away from the centre line: 0.3 becomes 0.237, 0.8 becomes 0.863, and
        // exactly 0.5 stays as it is.
        val newX = resolveX(player).let { x ->
            when {
                x < 0.5 -> x - 0.063f
                x > 0.5 -> x + 0.063f
                else -> x
            }
        }
        val newY = resolveY(player)
        val oldX = params.horizontalBias
        val oldY = params.verticalBias

        val animXAnimator = ValueAnimator
            .ofFloat(oldX, newX)
            .apply { duration = 400L }
            .apply {
                addUpdateListener { onHorizontalBiasUpdate(playerView, it) }
            }

        val animYAnimator =
            ValueAnimator.ofFloat(
                oldY,
                newY * verticalBiasMultiplier
            ).apply { this.duration = 400L }
                .apply {
                    addUpdateListener { onVerticalBiasUpdate(playerView, it) }
                }

        return listOf(animXAnimator, animYAnimator)
    }

    /**
     * Moves existing player views to the slots of the given formation without rebuilding them.
     * Views are matched by the position-number tag from setPlayerData, and players with no
     * matching view get a new view that is placed and filled. Views whose position is absent from
     * the formation are not touched, and onFormationChange is not called. The players list and
     * each positionNumber must be non-null.
     */
    fun animateFormationChanges(formation: Formation) {
        this.formation = formation.copy()
        // The static formation must be resolved before computing targets, because resolveX and
        // resolveY read it.
        setFormationFromStaticData(formation)
        val players = formation.players
        val playerViewMap = mutableMapOf<Int, FieldPlayerItemView>()

        // Get all childviews in this view, filter out all non-FieldPlayerItemViews
        val childViews = mutableListOf<View>().also { list ->
            (0 until childCount).forEach { index ->
                list += getChildAt(index)
            }
        }.filterIsInstance<FieldPlayerItemView>()

        // If the view has a tag, we get the position number and map it to the view
        childViews.forEach { view ->
            (view.tag as Int?)?.let { positionTag ->
                playerViewMap[positionTag] = view
            }
        }


        val animations = mutableListOf<Animator>()
        players!!.forEach { player ->
            when (val view = playerViewMap[player.positionNumber!!.toInt()]) {
                null -> {
                    // New views here get only setPlayerData, not onPlayerViewAdded. Their click
                    // handling is therefore the deeplink one, if any, and
                    // onPlayerViewAddedListener is not told about them.
                    placeNewPlayer(player, deeplinkablePlayers).apply {
                        setPlayerData(player, deeplinkablePlayers, this)
                    }
                }
                else -> {
                    animations.addAll(animateCurrentPlayer(player, view))
                }
            }


        }

        // All moves run together as one set.
        if (!animations.isEmpty()) {
            AnimatorSet().apply {
                playTogether(animations)
            }.start()

        }
    }


    /**
     * Without a static formation the player's own x is used. With one, the static slot with the
     * same position number supplies x, falling back to the player's x when no slot matches. Needs
     * a non-null positionNumber and x.
     */
    fun resolveX(newPlayer: NewPlayer): Float {
        return if (staticFormation == null) {
            newPlayer.x!!
        } else {
            staticFormation
                ?.getPlayerByPositionNumber(newPlayer.positionNumber!!)
                ?.let { it.x!! }
                ?: return newPlayer.x!!
        }
    }

    /**
     * Finds the current user's slot by slug. If the user is not in the formation, a new NewPlayer
     * is built from the user.
     */
    fun getCurrentUserPlayer(formation: Formation): NewPlayer {
        val currentUser = currentUser
        return formation.players!!.find { newPlayer ->
            newPlayer.isSlugMatching(currentUser.slug)
        } ?: NewPlayer(currentUser)
    }

    /**
     * Same lookup as resolveX, but for y; callers apply the vertical multiplier.
     */
    fun resolveY(newPlayer: NewPlayer): Float {
        return if (staticFormation == null) {
            newPlayer.y!!
        } else {
            staticFormation
                ?.getPlayerByPositionNumber(newPlayer.positionNumber!!)
                ?.let { it.y!! }
                ?: return newPlayer.y!!
        }
    }

    /**
     * The listener is told first; then, in edit mode, the current user is moved into the clicked
     * slot.
     */
    fun onPlayerClicked(clickedPlayer: NewPlayer) {
        onPlayerClickListener?.onPlayerClicked(clickedPlayer)
        when (editPositionEnabled) {
            true -> replacePlayer(clickedPlayer)
            false -> {}
        }
    }

    /**
     * Does nothing before a formation has been set.
     */
    private fun replacePlayer(clickedPlayer: NewPlayer) {
        val formation = formation ?: return
        val currentPlayer = getCurrentUserPlayer(formation)
        replacePlayerByPositionNumber(
            positionNumber = clickedPlayer.positionNumber!!,
            playerToBeMoved = currentPlayer
        )
    }

    /**
     * Stores the player on the view for onOtherPlayerClick and replaces the view's click listener,
     * then lets onPlayerViewAddedListener adjust the view.
     */
    fun onPlayerViewAdded(player: NewPlayer?, playerView: FieldPlayerItemView) {
        playerView.setTag(R.id.text_user_name, player)
        playerView.setOnClickListener(onOtherPlayerClickListener)
        onPlayerViewAddedListener?.onPlayerViewAdded(player, playerView)
    }

    /**
     * Creates a view for the player, sizes it, constrains it to all four parent edges so the
     * biases act as fractions of this layout, and adds it. It sets no tags and no click handling,
     * so callers follow with setPlayerData.
     */
    fun placeNewPlayer(
        player: NewPlayer,
        deeplinkable: Boolean
    ): FieldPlayerItemView {
        val newX = resolveX(player).let { x ->
            when {
                x < 0.5 -> x - 0.063f
                x > 0.5 -> x + 0.063f
                else -> x
            }
        }
        val newY = resolveY(player)

        return FieldPlayerItemView(context).apply {
            setItem(player)

            // Club logo visibility is fixed at creation, so setShowClubLogo affects only views
            // placed afterwards.
            getClubLogoView().visibility = when (showClubLogo) {
                true -> VISIBLE
                else -> GONE
            }

            if (this@FormationView.playerNotSetDrawable != -1) {
                setPlayerNotSetDrawable(this@FormationView.playerNotSetDrawable)
            }

            setPlayerNameTextColor(android.R.color.white)

            getClubLogoView().layoutParams.width = clubLogoSize.toInt()
            getClubLogoView().layoutParams.height = clubLogoSize.toInt()

            getProfileImageParent().layoutParams.width = playerSize.toInt()
            getProfileImageParent().layoutParams.height = playerSize.toInt()

            getPlayerNameTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)
            getPlayerNameTextView().visibility = when (showPlayerNames) {
                true -> VISIBLE
                else -> GONE
            }

            playerImageStrokeWidth?.let { width ->
                getFacebookProfileImageView().setStrokeWidth(width)
            }

            // Biases only take effect when both opposing constraints are set, hence all four sides
            // point to the parent.
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.horizontalBias = newX
            params.verticalBias = newY * verticalBiasMultiplier
            params.startToStart = LayoutParams.PARENT_ID
            params.endToEnd = LayoutParams.PARENT_ID
            params.topToTop = LayoutParams.PARENT_ID
            params.bottomToBottom =
                LayoutParams.PARENT_ID
            this@FormationView.addView(this, params)
            layoutParams = params
        }
    }

    /**
     * Moves playerToBeMoved into the slot with the given position number, working on a copy of the
     * list, then re-renders through set(). Slots with position number 0, and the mover's old slot
     * when indexOf finds it, get LineupInputHelper.makeNewEmptyPlayer(playerToBeMoved). The target slot gets
     * copyPosition(playerToBeMoved, player). Example: with the user at index 6 and a target of 9,
     * index 6 gets newEmpty(user), slot 9 gets the user, and the player formerly at 9 is returned.
     * Returns null with no formation, no players or no matching slot; set() still runs in the last
     * case.
     */
    fun replacePlayerByPositionNumber(
        positionNumber: Int,
        playerToBeMoved: NewPlayer
    ): NewPlayer? {
        val formation = formation ?: return null
        val players = formation.players ?: return null
        val newPlayers = players.toMutableList()
        var sourcePlayer: NewPlayer? = null

        for (i in players.indices) {
            val player = players[i]
            val emptyCopy: NewPlayer
            if (player.positionNumber != null && player.positionNumber == 0) {
                emptyCopy = LineupInputHelper.makeNewEmptyPlayer(playerToBeMoved)
                newPlayers[i] = emptyCopy
            }
            if (player.positionNumber != null && player.positionNumber == positionNumber) {
                sourcePlayer = player
                val newPlayerIndex = players.indexOf(playerToBeMoved)
                if (newPlayerIndex != -1) {
                    val playerCopyToSet = LineupInputHelper.makeNewEmptyPlayer(playerToBeMoved)
                    newPlayers[newPlayerIndex] = playerCopyToSet
                }
                val selectedPlayerCopy = NewPlayer.copyPosition(playerToBeMoved, player)
                newPlayers[i] = selectedPlayerCopy
            }
        }
        set(
            formation = formation.copy(players = newPlayers),
            deeplinkablePlayers = deeplinkablePlayers, source = source
        )

        return sourcePlayer
    }

    /**
     * Stores the flags, resolves the static formation and calls onFormationChange, even for null.
     * A null formation then stops before player views change, so existing views stay. Otherwise
     * the stored copy is updated before setPlayers, and any exception while building views goes to
     * handle() instead of being thrown.
     */
    fun set(formation: Formation?, deeplinkablePlayers: Boolean, source: Origin?) {
        this.deeplinkablePlayers = deeplinkablePlayers
        this.source = source
        setFormationFromStaticData(formation)
        onFormationChange?.invoke(formation)
        formation ?: return
        try {
            this.formation = formation.copy()
            setPlayers(formation.players, deeplinkablePlayers)
        } catch (e: Exception) {
            e.handle()
            return
        }
    }

    /**
     * Picks the first StaticData formation with the same name, compared with TextUtils.equals, so
     * two null names match. If the list is empty or nothing matches, staticFormation is cleared.
     * A missing StaticData or formations list is reported through handle().
     */
    fun setFormationFromStaticData(formation: Formation?) {
        staticFormation = null
        if (formation != null) {
            val formationName = formation.name
            StaticData.INSTANCE?.formations?.let { formations ->
                if (formations.isEmpty()) {
                    return
                }

                formations.forEach {
                    if (TextUtils.equals(formationName, it.name)) {
                        staticFormation = it
                        return
                    }
                }
            } ?: run {
                NullPointerException("StaticData was null. Couldn't get formations").handle()
            }
        }
    }

    fun setOnPlayerClickListener(onPlayerClickListener: OnPlayerClickListener) {
        this.onPlayerClickListener = onPlayerClickListener
    }

    fun setPlayerData(
        player: NewPlayer,
        deeplinkable: Boolean,
        playerView: FieldPlayerItemView
    ) {
        // This position-number tag is what animateFormationChanges uses to match views.
        playerView.setTag(player.positionNumber)

        when {
            player.user != null -> {
                when {
                    player.user?.slug == currentUser.slug -> {
                        currentUserPositionId = player.positionId
                    }
                }
                // With deeplinking on, both the whole view and the profile image carry a USER
                // deeplink with the user in its extras, plus the slug for tracking.
                if (deeplinkable) {
                    val bundle = Bundle()
                    bundle.putSerializable("user", player.user)

                    val deeplink = Deeplink.Builder()
                        .setType(DeeplinkType.USER)
                        .setSlug(player.user!!.slug)
                        .setSource(source)
                        .setExtras(bundle)
                        .create()

                    playerView.setTag(R.id.tag_action_button, deeplink)
                    playerView.setTag(R.id.tag_background, player.user!!.slug)
                    playerView.setOnClickListener(OnClickListener { v -> onPlayerTapped(this, v) })
                    playerView.getFacebookProfileImageView().setTag(R.id.tag_action_button, deeplink)
                    playerView.getFacebookProfileImageView().setTag(R.id.tag_background, player.user!!.slug)
                    playerView.getFacebookProfileImageView().setOnClickListener(OnClickListener { v -> onPlayerProfileTapped(this, v) })
                }
                // Clears the flag on the player's own User object before binding, so the view is
                // bound with deeplinkable false.
                player.user!!.deeplinkable = false
                playerView.setAsPlayerNormal(player)
            }
            else -> playerView.setAsPlayerNotSet()
        }

        // Reapplied here so that rebinding follows the current showPlayerNames.
        playerView.getPlayerNameTextView().visibility = when (showPlayerNames) {
            false -> GONE
            true -> VISIBLE
        }
    }

    /**
     * Removes every FieldPlayerItemView while other children such as the pitch stay, then adds one
     * view per player; null players just clears them. Views are collected first so that removing
     * them does not shift the indices being walked.
     */
    fun setPlayers(players: List<NewPlayer>?, deeplinkable: Boolean) {
        val childViews = mutableListOf<View>().also { list ->
            (0 until childCount).forEach { index ->
                list += getChildAt(index)
            }
        }.filter { view -> view is FieldPlayerItemView }

        for (view in childViews) {
            removeView(view)
        }
        players?.forEach { player ->
            val view = placeNewPlayer(player, deeplinkable)
            setPlayerData(player, deeplinkable, view)
            // Called last, so its click listener replaces the one set by setPlayerData.
            onPlayerViewAdded(player, view)
        }
    }

    /**
     * Affects only views created afterwards by placeNewPlayer.
     */
    fun setShowClubLogo(showClubLogo: Boolean) {
        this.showClubLogo = showClubLogo
    }

    /**
     * Told about each view built by setPlayers, after its tags and listeners are set.
     */
    interface OnPlayerViewAddedListener {
        fun onPlayerViewAdded(player: NewPlayer?, playerView: FieldPlayerItemView?)
    }

    /**
     * Told about every click routed through onPlayerClicked, before any edit-mode move.
     */
    interface OnPlayerClickListener {
        fun onPlayerClicked(player: NewPlayer)
    }
}
