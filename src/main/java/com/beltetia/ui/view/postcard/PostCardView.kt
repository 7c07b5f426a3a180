/*
 * A base ConstraintLayout for feed cards. At construction it places a content view inside a
 * container. bind/bindUi stores the card, adds or removes a share button and a lock overlay, and
 * wires the card's action to click handling. It also resolves the theme, adjusts the top margin,
 * and finally runs the subclass hooks onBindCard and onBindView. Lock state comes from the action
 * field both at bind and on window attach. Margins live in the layout params and offsets in an int
 * array. unbind reports the card as not visible for impression tracking before calling
 * onUnbindView.
 */
package com.beltetia.ui.view.postcard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.sw.SuperwallPlacement
import com.beltetia.domain.models.sw.SuperwallPlacements
import com.beltetia.domain.utils.DevSettings
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.activity
import com.beltetia.lib.extension.android.colorStateListRes
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.ui.BrandImpressionTracking
import com.beltetia.ui.ImpressionTracker
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiDevSettings
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.display
import com.beltetia.ui.model.share.ViewShare
import com.beltetia.ui.thirdparty.superwallRegister
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.view.widget.recycler.ItemVisibleChangeListener
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.utils.TToast

/**
 * initView uses view() when it is non-null and otherwise inflates layout(). A subclass must
 * therefore supply one of the two.
 */
abstract class PostCardView<PC : PostCard> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ItemVisibleChangeListener, ViewProvider {

    /**
     * This is only a fallback in the cardTheme setter. It is consulted after the dev overrides and
     * the context's globalTheme attribute.
     */
    var theme: Theme? = null
    /**
     * Set by bindUi. rebind, onVisible, the click handlers' source and the debug dialog all read
     * it, so each of them sees null before the first bind.
     */
    var postCard: PC? = null

    open var customCardRatio: Float? = null
    /**
     * The dimension is already in pixels and toInt truncates it. bindUi also uses this value to
     * restore the top margin.
     */
    open val defaultMarginTop: Int = resources.getDimension(R.dimen.post_card_margin_top).toInt()
    open val defaultMarginHorizontal: Int = 0
    open val defaultMarginBottom: Int = resources.getDimension(R.dimen.post_card_margin_bottom).toInt()
    open val cardActionAnimationEnabled: Boolean = true
    open val isNested: Boolean = false
    open val cardActionListener: (() -> Unit)? = null

    open var widthSpan: Float? = null

    /**
     * Overrides must call super, or bindUi never runs and no share, lock, action or theme state is
     * applied.
     */
    @CallSuper
    open fun bind(card: PC) {
        bindUi(card)
    }

    open fun onBindView(postCard: PC) {
    }

    open fun onUnbindView() {
    }

    open val cardHeight: Int? = null

    open var cardWidth: Int? = null

    /**
     * This is written by bindUi and by setId(String?). Only copyCardIdToClipboard reads it here.
     */
    var cardId: String? = null
        private set

    private var lockIcon: AppCompatImageView? = null
    private var overlayLockedView: View? = null
    private var shareText: TextView? = null
    /**
     * This is created on the first setOffsets call in the order left, top, right, bottom. It stays
     * null until then, and horizontalOffset treats null as zero.
     */
    private var offset: IntArray? = null
    private val textPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.RED
        paint.textSize = 36f
        return@lazy paint
    }

    /**
     * When theme are overwritten globally in dev settings, we need to apply it here
     */
    open var cardTheme: PostCard.Theme? = null
        set(value) {
            // The precedence is: dev-forced postcard theme, then forced global theme, then the
            // context's globalTheme attribute, then the theme field, then the assigned value. The
            // attribute only counts when it resolves to a decimal int that indexes Theme.values().
            // For example, data 1 picks the second entry, while an out-of-range index or a
            // reference type falls through to the next option.
            field = DevSettings.FORCE_POSTCARD_THEME
                ?: UiDevSettings.forceGlobalTheme?.toPostCardTheme()
                ?: TypedValue().let { typedValue ->
                    context.theme.resolveAttribute(R.attr.globalTheme, typedValue, false)
                    if (typedValue.type == TypedValue.TYPE_INT_DEC) {
                        Theme.values().getOrNull(typedValue.data)
                    } else {
                        null
                    }
                }?.toPostCardTheme()
                ?: theme?.toPostCardTheme()
                ?: value
        }

    /**
     * This is assigned in initView during construction. It is this view itself unless
     * createPostCardContainer returns a separate group.
     */
    lateinit var postCardContainer: ViewGroup
        private set

    // Returns the content view when the container is this view itself, otherwise the container
    private val rootPostCardView: View
        get() = if (postCardContainer == this) contentPostCardView else postCardContainer

    /**
     * initView inserts the content at index 0 of the container, so this returns it as long as
     * nothing else is later added at index 0.
     */
    open val contentPostCardView: View
        get() = postCardContainer.getChildAt(0)

    /**
     * The content view, as subclasses read it.
     */
    open val view: View
        get() = contentPostCardView

    private val onShareClick by lazy { OnShareClick() }

    open val succeedsSameTypeTopMarginDp: Int? = null

    private val onLockedClick by lazy { OnLockedClick() }

    /**
     * This runs inside the superclass constructor, so overrides of view(), layout(),
     * createPostCardContainer() and onInitView execute before subclass property initializers.
     */
    init {
        initView()

        if (!isInEditMode) {
            initCard()
        }
    }

    private fun initCard() {

    }

    /**
     * Shows a toast, places cardId (possibly null) on the clipboard, then opens the debug dialog.
     * It always returns true.
     */
    private fun copyCardIdToClipboard(): Boolean {
        TToast.executeShort(context, "Copied card id to clipboard.")
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("Copied card id to clipboard.", cardId))
        showDebugDialog()
        return true
    }

    @LayoutRes
    open fun layout(): Int {
        // -1 is not a layout resource, so inflating it fails unless view() returns a view.
        return -1
    }

    open fun onInitView() {}

    /**
     * A returned group other than this is added to this at index 0 by initView.
     */
    open fun createPostCardContainer(): ViewGroup {
        return this
    }

    private fun initView() {
        // This is inflated against this view for its layout params but not attached. The next
        // lines decide which parent it joins.
        val view = view() ?: LayoutInflater.from(context).inflate(layout(), this, false)
        postCardContainer = createPostCardContainer()

        if (postCardContainer != this) {
            addView(postCardContainer, 0)
        }
        // Index 0 keeps the content beneath share and lock views added later, and lets
        // contentPostCardView find it.
        postCardContainer.addView(view, 0)
        view.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Lets children draw inside the padding area.
        clipToPadding = false

        // Lets children draw beyond their own bounds.
        clipChildren = false

        // Gives a standalone card MATCH_PARENT by WRAP_CONTENT margin params, so the margin
        // helpers have a MarginLayoutParams to edit.
        ensureLayoutParams()
        onInitView()
    }

    private fun removeShareTextView() {
        val shareText = this.shareText ?: return
        removeView(shareText)
        this.shareText = null
    }

    private fun removeLockedViews() {
        overlayLockedView?.let { view ->
            removeView(view)
            overlayLockedView = null
        }

        lockIcon?.let { lockIcon ->
            removeView(lockIcon)
            this.lockIcon = null
        }
    }

    /**
     * Re-evaluates the lock from the current action every time the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateLock(action)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
    }

    /**
     * postCard may be null here. The tracker then receives null impression and source.
     */
    override fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        BrandImpressionTracking.track(
            postCard?.brandImpression,
            brandImpressionView,
            visibleState,
            postCard?.source
        )
        impressionTracker?.track(brandImpressionView, visibleState)
    }

    open val brandImpressionView: View
        get() = this

    /**
     * Post impressions are tracked only by cards that supply a tracker; the others track brand
     * impressions alone.
     */
    open val impressionTracker: ImpressionTracker? get() = null

    /**
     * Runs on every bind, so a card with a tracker can point it at the post just bound.
     */
    open fun updateImpressionTracker(postCard: PC) {}

    /**
     * Runs on every bind before onBindCard, with the card in its own type.
     */
    open fun bindCard(card: PC) {}

    open fun onBindCard(postCard: PostCard) {

    }

    /**
     * Edit mode skips this because it touches resources and the view tree. For example, a
     * non-nested card with an Alert action gets a midnight_60 foreground and lock views. A Cta
     * action or a nested card gets neither.
     */
    private fun updateLock(cardAction: PostCard.Action?) {
        if (isInEditMode) {
            return
        }

        val isLocked = !isNested && cardAction is PostCard.Action.Alert

        contentPostCardView.foreground = if (isLocked) R.color.midnight_60.drawableRes(context) else null

        if (isLocked) {
            createLockedViews()
        } else {
            removeLockedViews()
        }
    }

    /**
     * This returns early when the overlay exists, so repeated binds of a locked card add nothing.
     */
    private fun createLockedViews() {
        if (overlayLockedView != null) {
            return
        }

        // The constraints below target this view's direct child. rootPostCardView is that child
        // whichever container is in use.
        val rootView = rootPostCardView

        // A view without an id cannot be a constraint target, so one is generated.
        if (rootView.id == View.NO_ID) {
            rootView.id = View.generateViewId()
        }

        overlayLockedView = View(context).apply {
            id = View.generateViewId()
            // A 0 by 0 size with all four edges tied to the root makes the overlay span exactly
            // the root.
            addView(this, ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = rootView.id
                endToEnd = rootView.id
                topToTop = rootView.id
                bottomToBottom = rootView.id
            })
        }

        // This is a 16 by 21 dp icon centred over the overlay. The maximum elevation draws it
        // above the content.
        lockIcon = AppCompatImageView(context).apply {
            id = View.generateViewId()
            setImageResource(R.drawable.ic_lock_ns)

            elevation = context.resources.getDimension(R.dimen.northstar_elevation_max)

            addView(this, ConstraintLayout.LayoutParams(16.dp(context), 21.dp(context)).apply {
                startToStart = overlayLockedView!!.id
                endToEnd = overlayLockedView!!.id
                topToTop = overlayLockedView!!.id
                bottomToBottom = overlayLockedView!!.id

                // The margins apply inside the overlay's bounds, so the icon stays centred but is
                // kept 24dp from every edge.
                24.dp(context).let { setMargins(it, it, it, it) }
            })
        }
    }

    private fun updateShare(postCard: PC) {
        // showShare is nullable, and only an explicit true shows the button.
        if (postCard.showShare == true) {
            createShareTextView()

            shareText?.onClick(onShareClick)
        } else {
            removeShareTextView()
        }
    }

    /**
     * This returns early when the button exists, so repeated binds reuse it.
     */
    private fun createShareTextView() {
        if (shareText != null) {
            return
        }

        val rootView = rootPostCardView

        if (rootView.id == NO_ID) {
            rootView.id = View.generateViewId()
        }

        shareText = AppCompatTextView(context).apply {
            id = View.generateViewId()
            text = resources.getString(R.string.utility_share)
            setTextAppearance(R.style.SmallCtaNs_Accent)
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_share_shield, 0)
            compoundDrawablePadding = 4.dp(context)
            TextViewCompat.setCompoundDrawableTintList(
                this,
                R.attr.colorAccent.resolveResId(context).colorStateListRes(context)
            )
            gravity = Gravity.CENTER
            updatePadding(
                left = 8.dp(context),
                right = 8.dp(context),
                top = 8.dp(context),
                bottom = 8.dp(context)
            )

            addView(this, ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Zero is ConstraintLayout's parent id. The button is centred horizontally and
                // sits 8dp below the root, above the parent's bottom.
                startToStart = 0
                endToEnd = 0
                topToBottom = rootView.id
                bottomToBottom = 0
                topMargin = 8.dp(context)
            })
        }
    }

    /**
     * Renders rootPostCardView to an image and shares it from the main thread, or displays the
     * error. Nothing happens when the context has no activity.
     */
    internal inner class OnShareClick : (View) -> Unit {

        override fun invoke(it: View) {
            context.activity?.let { activity ->
                ViewShare(rootPostCardView)
                    .onMainThread()
                    .subscribe(
                        { share ->
                            ShareUtils.shareImageFile(
                                activity,
                                share.file,
                                trackingKey = share.trackingKey,
                                trackableProperties = null
                            )
                        },
                        { error -> error.display() }
                    )
            }
        }
    }

    /**
     * One instance is reused and reconfigured by setAlertAction. Both lateinit fields must be set
     * before a click, or it throws.
     */
    internal class OnLockedClick : (View) -> Unit {

        lateinit var action: AlertAction

        lateinit var source: Origin

        /**
         * Tracking is stamped with the source before sending. The placement is the CTA's superwall
         * placement name, or Deeplink.MAIN when there is no CTA or placement.
         */
        override fun invoke(it: View) {
            action.tracking?.let {
                it.addProperties(source)
                Tracker.track(it)
            }

            val cta = action.ctaAction

            superwallRegister(
                cta?.superwallPlacement?.name?.let { SuperwallPlacement(it) }
                    ?: SuperwallPlacements.Deeplink.MAIN,
                source
            )
        }
    }

    /**
     * Does nothing unless the layout params are MarginLayoutParams.
     */
    open fun setDefaultMargins() {
        val margins = (layoutParams as? MarginLayoutParams)
        margins?.setMargins(defaultMarginHorizontal, defaultMarginTop, defaultMarginHorizontal, defaultMarginBottom)
    }

    open fun setCardMargins() {
        setDefaultMargins()
    }

    /**
     * Zeroes left and right and keeps top and bottom.
     */
    fun clearHorizontalMargins() {
        clearMargins(top = false, bottom = false)
    }

    fun clearVerticalMargins() {
        clearMargins(left = false, right = false)
    }

    /**
     * A true flag zeroes that side and a false flag keeps its current margin.
     */
    fun clearMargins(
        left: Boolean = true,
        top: Boolean = true,
        right: Boolean = true,
        bottom: Boolean = true
    ) {
        ensureLayoutParams()
        (layoutParams as? MarginLayoutParams)?.setMargins(
            if (left) 0 else (layoutParams as? MarginLayoutParams)?.leftMargin
                ?: 0,
            if (top) 0 else (layoutParams as? MarginLayoutParams)?.topMargin
                ?: 0,
            if (right) 0 else (layoutParams as? MarginLayoutParams)?.rightMargin
                ?: 0,
            if (bottom) 0 else (layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: 0
        )
    }

    /**
     * A parent that replaces these params later can turn the margin helpers into no-ops.
     */
    fun ensureLayoutParams() {
        if (layoutParams == null) {
            layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * updateLock runs before action is assigned because setAlertAction only wires the overlay
     * click when the overlay already exists.
     */
    open fun bindUi(postCard: PC) {
        this.postCard = postCard

        val cardAction = postCard.cardAction

        updateShare(postCard)
        updateLock(cardAction)
        action = cardAction
        cardTheme = postCard.theme
        bindCard(postCard)
        onBindCard(postCard)
        updateImpressionTracker(postCard)

        // For example, a value of 4 gives a card following one of the same type a 4dp top margin,
        // and other cards get defaultMarginTop back. A null value leaves margins untouched.
        succeedsSameTypeTopMarginDp?.let {
            if (postCard.succeedsSameType) {
                updateMargins(top = it.dp(context))
            } else {
                updateMargins(top = defaultMarginTop)
            }
        }

        idText = postCard.id
        cardId = postCard.id

        onBindView(postCard)
    }

    /**
     * This sets only the string cardId and does not change the view's integer id.
     */
    fun setId(id: String?) {
        cardId = id
    }

    private var idText: String? = null

    /**
     * Returns null for Alert actions and for no action.
     */
    val ctaAction: CtaAction?
        get() = ((action as? PostCard.Action.Cta))?.ctaAction

    /**
     * Both handlers are cleared first, so a view rebound from Cta to Alert, or to no action, keeps
     * no previous listener or animation.
     */
    var action: PostCard.Action? = null
        set(value) {
            field = value
            setCardAction(null)
            setAlertAction(null)
            when (value) {
                is PostCard.Action.Cta -> {
                    setCardAction(value.ctaAction)
                }
                is PostCard.Action.Alert -> {
                    setAlertAction(value.alertAction)
                }
                else -> {}
            }
        }

    /**
     * The card gets a rebound press, and the shared handler takes this action and the card's
     * source, defaulting to UNKNOWN. With null, the card's click listener is removed.
     */
    open fun setAlertAction(action: AlertAction?) {
        action?.let { alertedAction ->
            ReboundAnimation.apply(this, ReboundAnimation.ReboundOptions().minimumScale(0.97f), true)
            onLockedClick.action = alertedAction
            onLockedClick.source = postCard?.source ?: Origin.UNKNOWN
            overlayLockedView?.let { view ->
                plus(view).onClick(onLockedClick)
            }
        } ?: kotlin.run {
            onClick(null)
        }
    }

    /**
     * A CTA is wired through applyTo with the card's source and the optional listener. Null
     * detaches the deeplink listener and the rebound animation.
     */
    open fun setCardAction(action: CtaAction?) {
        action?.let { ctaAction ->
            if (cardActionAnimationEnabled) {
                ReboundAnimation.apply(this, ReboundAnimation.ReboundOptions().minimumScale(0.97f), true)
            }

            ctaAction.applyTo(this, postCard?.source ?: Origin.UNKNOWN, cardActionListener)
        } ?: kotlin.run {
            DeeplinkController.removeDeepLinkListener(this)
            ReboundAnimation.remove(this)
        }
    }

    /**
     * Omitted sides are stored as zero, so every call overwrites all four values.
     */
    fun setOffsets(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) {
        if (offset == null) {
            offset = IntArray(4)
        }

        offset?.let {
            it[0] = left
            it[1] = top
            it[2] = right
            it[3] = bottom
        }
    }

    open fun detachView() {

    }

    /**
     * For example, setOffsets(left = 8, right = 12) yields 20.
     */
    val horizontalOffset: Int
        get() = (offset?.get(0) ?: 0) + (offset?.get(2) ?: 0)

    /**
     * Does nothing if the view was never bound.
     */
    fun rebind() {
        postCard?.let {
            bindUi(it)
        }
    }

    /**
     * Reporting NotVisible first lets impression tracking end for the card before subclass
     * cleanup.
     */
    fun unbind() {
        onVisible(VisibleItemsChecker.ItemVisibleState.NotVisible.INSTANCE)
        onUnbindView()
    }

    fun detach() {
        unbind()
    }

    open fun isLoaded(): Boolean {
        return true
    }

    /**
     * The dialog shows postCard's string form, which is "null" when unbound.
     */
    private fun showDebugDialog() {
        AlertDialog.Builder(context, R.style.AlertDialogThemeLight).apply {
            setMessage(postCard.toString())
            setNegativeButton("Close") { dialog, _ -> dialog.cancel() }
            show()
        }
    }
}
