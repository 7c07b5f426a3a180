/*
 * Fills UiInjector's shared injectors map, keyed by the exact Java class of a UI type, with
 * thirteen injectors, one each for views, element views, post cards, dialogs and presenters. Each
 * injector only hands the instance to Injector.appContextComponent.inject, so the component does
 * all the work of supplying dependencies. The entries are added only when init runs, and it is the
 * sole public entry point. Nothing in this object reads the map back; that happens inside
 * UiInjector.
 */
package com.beltetia.beltetia.injection

import com.beltetia.ui.injection.UiInjector
import com.beltetia.ui.view.card.elementviews.CoachPlayerListElementView
import com.beltetia.ui.view.element.EmptyViewElementView
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.element.SupportedUserElementView
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView
import com.beltetia.ui.view.intercom.IntercomFaqDialog
import com.beltetia.ui.view.match.resultdialog.MatchResultDialogPresenter
import com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView
import com.beltetia.ui.view.postcard.MatchSquadListPostCardView
import com.beltetia.ui.view.postcard.Top3PlayersPostCardView
import com.beltetia.ui.view.widget.EvaluationRadarChartView
import com.beltetia.ui.view.widget.endorse.EndorseViewPresenter
import com.beltetia.ui.view.widget.endorse.user.EndorseUserViewPresenter

/**
 * Holds no state of its own, since every registration writes into UiInjector's map, so the effect
 * of init is visible to any code that reads UiInjector.injectors.
 */
object UiInjectors {
    // Registers, per UI class, how its dependencies are injected from the app context component.
    private fun injectUiComponents() {
        // Inside with(UiInjector), injectors refers to UiInjector's map. It is cast to MutableMap
        // before each put, which works only if the object behind it can actually be changed.
        // Because put replaces any value already stored under the same class, calling init again
        // swaps in equivalent injectors instead of adding duplicates.
        with(UiInjector) {
            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                EvaluationRadarChartView::class.java,
                object : UiInjector.Injector<EvaluationRadarChartView> {
                    // The call inside is resolved at compile time against the declared type of t,
                    // so each anonymous injector needs its own concrete type argument to reach the
                    // component's inject overload for that class. One generic injector shared
                    // across these types would not select the right overload.
                    override fun inject(t: EvaluationRadarChartView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )
            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                EndorseMatchSkillMultiplePostCardView::class.java,
                object : UiInjector.Injector<EndorseMatchSkillMultiplePostCardView> {
                    override fun inject(t: EndorseMatchSkillMultiplePostCardView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )
            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                EmptyViewElementView::class.java,
                object : UiInjector.Injector<EmptyViewElementView> {
                    override fun inject(t: EmptyViewElementView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                Top3PlayersPostCardView::class.java,
                object : UiInjector.Injector<Top3PlayersPostCardView> {
                    override fun inject(t: Top3PlayersPostCardView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                MatchSquadListPostCardView::class.java,
                object : UiInjector.Injector<MatchSquadListPostCardView> {
                    override fun inject(t: MatchSquadListPostCardView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                MatchResultElementView::class.java,
                object : UiInjector.Injector<MatchResultElementView> {
                    override fun inject(t: MatchResultElementView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                EndorseUserViewPresenter::class.java,
                object : UiInjector.Injector<EndorseUserViewPresenter> {
                    // Presenters are registered the same way as views, so anything looked up by
                    // class in this map gets injected from the app context component no matter
                    // what kind of UI object it is.
                    override fun inject(t: EndorseUserViewPresenter) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                EndorseViewPresenter::class.java,
                object : UiInjector.Injector<EndorseViewPresenter> {
                    override fun inject(t: EndorseViewPresenter) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )
            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                SupportedUserElementView::class.java,
                object : UiInjector.Injector<SupportedUserElementView> {
                    override fun inject(t: SupportedUserElementView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                MatchResultDialogPresenter::class.java,
                object : UiInjector.Injector<MatchResultDialogPresenter> {
                    override fun inject(t: MatchResultDialogPresenter) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                IntercomFaqDialog::class.java,
                object : UiInjector.Injector<IntercomFaqDialog> {
                    // The key has to be the exact class the injector is typed for. Pairing a class
                    // with an injector of another type would still compile, because the map stores
                    // values as UiInjector.Injector<*>.
                    override fun inject(t: IntercomFaqDialog) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                CoachPlayerListElementView::class.java,
                object : UiInjector.Injector<CoachPlayerListElementView> {
                    override fun inject(t: CoachPlayerListElementView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )

            (injectors as MutableMap<Class<*>, UiInjector.Injector<*>>).put(
                BeltetiaElementCardView::class.java,
                object : UiInjector.Injector<BeltetiaElementCardView> {
                    // This is the last registration. A new UI class needs its own put block here
                    // with a matching key and type argument, and the component must offer an
                    // inject overload for that class.
                    override fun inject(t: BeltetiaElementCardView) {
                        Injector.appContextComponent.inject(t)
                    }
                }
            )
        }
    }

    /**
     * Registers every injector above in one pass. Any lookup for one of these classes that runs
     * before this call will not find an entry.
     */
    fun init() {
        injectUiComponents()
    }
}
