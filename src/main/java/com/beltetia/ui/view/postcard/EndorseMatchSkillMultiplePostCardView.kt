/*
 * Renders a post card that asks the user to endorse several skills from a match, or shows which
 * skills they already endorsed. bind fills the header, picture and title, then picks one of two
 * states from selectedSkillIds: a footer listing the chosen skills on a light theme, or a skill
 * list with a call-to-action button on a dark theme. Tapping the button posts endorsements for
 * every skill id. Once that post completes, the card is fetched again from the interactor, rebound
 * and passed to cardUpdatedListener. The button is disabled while the request is in flight, and
 * the subscription is disposed when the view leaves the window.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.interactor.PostMatchEndorsements
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.EndorseMatchSkillMultiplePostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.injection.UiInjector
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.postcard_endorse_match_skill_multiple.*

class EndorseMatchSkillMultiplePostCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : PostCardView<EndorseMatchSkillMultiplePostCard>(context, attrs, defStyle), UpdatablePostCardView {

    // Fills the @Inject fields using the injector registered for this class; both lateinit fields
    // must be set before postEndorsements runs or they throw on access.
    init {
        (UiInjector.injectors[EndorseMatchSkillMultiplePostCardView::class.java] as UiInjector.Injector<EndorseMatchSkillMultiplePostCardView>).inject(this)
    }

    // Defaults to an empty lambda, so onCardRefreshed's invoke does nothing until a caller
    // replaces it.
    override var cardUpdatedListener: ((PostCard) -> Unit)? = {
    }

    @Inject lateinit var postCardInteractor: PostCardInteractor
    @Inject lateinit var postMatchEndorsements : PostMatchEndorsements

    // Holds the running endorse-then-refresh chain so onDetachedFromWindow can dispose it and a
    // late result does not rebind a detached view.
    private var userApiDisposable: Disposable? = null

    // The refresh is only subscribed after the post completes, through andThen. A null source
    // falls back to Origin.UNKNOWN, and the refresh is requested with the card's current theme.
    private fun postEndorsements(skillIdList: List<Int>, userSlug: String?, matchSlug: String?, source: Origin?) {
        // Both slugs must be non-blank; otherwise nothing is sent, an error is logged and a
        // generic error toast is shown.
        if(!userSlug.isNullOrBlank() && !matchSlug.isNullOrBlank()) {
            // Disables the button as soon as the request is subscribed, before any network result,
            // so repeated taps are blocked.
            userApiDisposable = postMatchEndorsements.postMatchEndorsements(userSlug, matchSlug, skillIdList).doOnSubscribe(Consumer<Disposable> {
                onEndorseStarted(disposable = it)
            }).doOnError(Consumer<Throwable> {
                onEndorseFailed(it)
            }).andThen(postCardInteractor.refreshPostCard(cardId, source ?: Origin.UNKNOWN, theme = cardTheme?.toAppTheme()))
                    .map { it as EndorseMatchSkillMultiplePostCard }
                    .subscribe(Consumer {
                        onCardRefreshed(it)
                    }, Consumer {
                        handleError(it)
                    })
        } else {
            TLog.e("EndorseSkillSinglePostCardView", "Tried to postEndorsement with user or match slug null")
            TToast.execute(context, R.string.error_title_unknown)

        }
    }

    private fun onEndorseStarted(disposable: Disposable) {
        setCtaButtonState(false)
    }

    private fun onEndorseFailed(throwable: Throwable?) {
        setCtaButtonState(true)
    }
    
    // Disabled fades the button to 30% alpha and enabled restores full opacity; animate() makes
    // the change gradual rather than instant.
    private fun setCtaButtonState(isEnabled: Boolean) {
        cta_btn.isEnabled = isEnabled
        cta_btn.animate()
                .alpha(if(isEnabled) 1.0F else 0.3f)
    }

    // Binds first so the view already shows the new data when the listener receives the card.
    private fun onCardRefreshed(postCard: EndorseMatchSkillMultiplePostCard) {
        bind(postCard)
        cardUpdatedListener?.invoke(postCard)

    }

    private fun handleError(throwable: Throwable) {
        throwable.handleAndDisplay()
    }

    override fun onDetachedFromWindow() {
        userApiDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun styleForDarkTheme() {
        setDarkBackground()
        header_tv.setTextColorRes(R.color.typography_disabled)
        title_tv.setTextColorRes(R.color.typography_negative)
        image_view_pattern.visible()
    }

    override fun styleForNormalTheme() {
        setNormalBackground()
        header_tv.setTextColorRes(R.color.typography_secondary)
        title_tv.setTextColorRes(R.color.typography_primary)
        image_view_pattern.gone()
    }

    override fun bind(card: EndorseMatchSkillMultiplePostCard) {
        super.bind(card)
        card.data?.let { data ->
            header_tv.text = data.header
            profile_picture_view.loadImage(data.profilePicture)
            title_tv.text = data.title

            // Cleared up front so a footer from an earlier bind does not linger when this card has
            // no selected skills.
            footer_tv.text = ""
            var skillsString = ""

            // The let block ends in an assignment, which yields Unit, so the run fallback only
            // runs when selectedSkillIds is null, not when no skill name is found.
            data.selectedSkillIds?.let { selectedIds ->
                selectedIds.forEachIndexed { index, id ->
                    try {
                        val skill = SkillsUtils.getSkillById(id)
                        skill?.let {
                            // The first found skill starts the text and later skills are appended after a comma.
                            // For example, names "Passing" and "Speed" give "Passing, Speed". An
                            // id with no skill adds nothing.
                            skillsString = if (skillsString.isEmpty()) {
                                "${it.name}"
                            } else {
                                "$skillsString, ${it.name}"
                            }
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        // A failed lookup skips just that id; the loop continues with the
                        // remaining ids.
                        e.handle()
                    }
                }
                // Fills the "skills" placeholder with the joined names, or with an empty string if
                // no id resolved.
                footer_tv.text = UiApp.getLocalizedString(R.string.endorse_match_skill_card_multiple_you_endorsed_a_skill, "skills" to skillsString)
            } ?: run {
                endorse_skills_tv.text = ""

                // If skillIds is also null, the skill text stays empty and no click listener is
                // set during this bind.
                data.skillIds?.let { ids ->
                    ids.forEachIndexed { index, id ->
                        try {
                            val skill = SkillsUtils.getSkillById(id)
                            skill?.let {
                                // Same joining as the selected branch: ids 3 and 7 resolving to
                                // "Passing" and "Speed" give "Passing, Speed".
                                skillsString = if (skillsString.isEmpty()) {
                                    "${it.name}"
                                } else {
                                    "$skillsString, ${it.name}"
                                }
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            e.handle()
                        }
                    }
                    endorse_skills_tv.text = skillsString

                    ReboundAnimation.apply(cta_btn)
                    cta_btn.setOnClickListener {
                        // Counts every id, including ids that resolved to no skill name.
                        Tracker.giveMatchSkillEndorsementCtaTapped("Multiple", ids.size)
                        // Sends the full id list, not only the ids whose names were found.
                        postEndorsements(ids, data.userSlug, data.matchSlug, card.source)
                    }
                }
            }

            // Exactly one state is visible: the footer when skills were already selected,
            // otherwise the skill list and button.
            footer_tv.setVisible(data.selectedSkillIds != null)
            endorse_skills_tv.setVisible(data.selectedSkillIds == null)
            cta_btn.setVisible(data.selectedSkillIds == null)

            // Already endorsed gives LIGHT and pending gives DARK, so a card refreshed after a
            // successful post can switch from dark to light.
            cardTheme = if (data.selectedSkillIds != null) PostCard.Theme.LIGHT else PostCard.Theme.DARK
        }
    }

    override fun layout(): Int = R.layout.postcard_endorse_match_skill_multiple

}
