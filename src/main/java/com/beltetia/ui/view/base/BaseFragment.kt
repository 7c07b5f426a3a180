/*
 * Gives fragments a shared lifecycle: themed inflation, ButterKnife binding, an ordered chain of
 * view setup hooks, a Parcelable state kept across instance-state saves, and two Rx disposable
 * groups. onCreate restores the saved state and may apply a theme namespace chosen for the current
 * user, so currentUserInteractor must be injected before it runs. onCreateView picks the inflater
 * theme, and onViewCreated binds views and then calls the hooks in a fixed order. Subscriptions
 * tied to the view go in uiDisposables and are cleared in onDestroyView, while disposables lasts
 * until onDestroy.
 */
package com.beltetia.ui.view.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import butterknife.Unbinder
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.isLazyInitialized
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.toLiveData
import com.beltetia.lib.view.base.BackHandler
import com.beltetia.ui.R
import com.beltetia.ui.extension.getThemeNs
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.extension.withThemeNs
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@Suppress("LeakingThis")
abstract class BaseFragment : Fragment, BackHandler {

    companion object {
        const val KEY_SAVED_STATE = "KEY_SAVED_STATE"

        /**
         * Lives in the companion, so when set it themes every BaseFragment and wins over each
         * instance's overrideThemeResId.
         */
        @StyleRes
        var forceThemeResId: Int? = null

        /**
         * Writes nothing into the parcel; acquireSavedState compares against this exact object to
         * skip saving it.
         */
        val defaultSaveState: Parcelable = object : Parcelable {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
            }
        }
    }

    open val themeNsEnabled: Boolean = false

    open val enableEdgeToEdgeTop: Boolean = false

    open val enableEdgeToEdgeBottom: Boolean = false

    @StyleRes
    var overrideThemeResId: Int? = null

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    private var unbinder: Unbinder? = null

    /**
     * Both groups are lazy, so a fragment that never subscribes creates no CompositeDisposable.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    val uiDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Null until restored in onCreate or first read through savedState(), which then keeps the
     * created instance.
     */
    private var _savedState: Parcelable? = null

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open val isThemeNsEnabled: Boolean get() = this.themeNsEnabled

    /**
     * Falls back to defaultSaveState when nothing was restored, and that placeholder is then
     * cached in _savedState.
     */
    open val savedState: Parcelable get() = savedState { defaultSaveState }

    /**
     * The Fragment's Context is taken from its view and used to resolve the current Theme.
     * Use [overrideThemeResId] to provide a style resource id for the view tree.
     */
    fun getThemedContext(): Context? = this.view?.context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields null when the key is absent, which happens whenever acquireSavedState returned
        // null at save time.
        this._savedState = savedInstanceState?.getParcelable(KEY_SAVED_STATE)

        // A theme namespace is applied only if no per-instance override exists; requireUser is
        // read here, so a current user is expected.
        if (isThemeNsEnabled && overrideThemeResId == null) {
            val user = currentUserInteractor.requireUser
            this.withThemeNs(getThemeNs(user))
        }
    }

    /**
     * Inflates with [forceThemeResId], or else [overrideThemeResId], applied on top of
     * the inflater's theme when one of them is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With forceThemeResId and overrideThemeResId both set, the forced style is the one
        // wrapped around the inflater's context.
        val providedThemeResId = forceThemeResId ?: overrideThemeResId
        val overrideThemeInflater =
            if (providedThemeResId != null) {
                inflater.cloneInContext(ContextThemeWrapper(inflater.context, providedThemeResId))
            } else {
                inflater
            }
        return createView(overrideThemeInflater, container, savedInstanceState)
    }

    /**
     * Builds the fragment's view with the themed inflater; by default from the layout given to the
     * constructor.
     */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    /**
     * Runs once the view exists, before initViewWithBundle.
     */
    open fun onViewCreatedBase(view: View) {}

    /**
     * Runs right after onViewCreatedBase, before initViewWithBundle.
     */
    open fun onViewCreated(view: View) {}

    open fun initView(view: View) {
        // Override to set up views once the view has been created.
    }

    open fun initViewWithBundle(view: View, savedInstanceState: Bundle?) {
        initView(view)
    }

    /**
     * Runs after initViewWithBundle, once the view is fully set up.
     */
    open fun onViewReady(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes before the hooks so bound views are usable inside them; the unbinder is
        // released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, view)
        onViewCreatedBase(view)
        onViewCreated(view)
        initViewWithBundle(view, savedInstanceState)
        onViewReady(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores null for the placeholder state, so onCreate later restores nothing.
        outState.putParcelable(KEY_SAVED_STATE, acquireSavedState())
    }

    open fun pop() {
        val fragmentManager = activity?.supportFragmentManager
        // Without an activity this is false, and the fallback below is reached with a null
        // activity, so nothing happens.
        val fragmentManagerState = fragmentManager?.isStateSaved ?: false

        //noinspection SimplifiableIfStatement
        if (fragmentManagerState && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // State already saved on older platforms: the call is ignored.
        } else if (fragmentManagerState || !(fragmentManager?.popBackStackImmediate() ?: false)) {
            // Reached when state is saved on newer platforms, or when popBackStackImmediate found
            // nothing to pop; because of short-circuiting, no pop is attempted while state is
            // saved.
            activity?.onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Returns null when only the default placeholder state is held.
     */
    private fun acquireSavedState(): Parcelable? {
        val savedState = this.savedState
        return if (savedState == BaseFragment.defaultSaveState) {
            null
        } else {
            savedState
        }
    }

    override fun onDestroyView() {
        this.unbinder?.unbind()
        // Checking first avoids creating the lazy composite only to clear it.
        if (this::uiDisposables.isLazyInitialized) {
            // clear() rather than dispose() leaves the composite usable for a recreated view.
            this.uiDisposables.clear()
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        if (this::disposables.isLazyInitialized) {
            this.disposables.clear()
        }

        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> savedState(newInstance: () -> T): T {
        // The first call fixes the stored object; the cast is unchecked, so later calls get that
        // object as whatever T they name.
        if (this._savedState == null) {
            this._savedState = newInstance()
        }
        return this._savedState as T
    }

    @StyleRes
    fun getAlertDialogThemeDestructive(): Int {
        // The when is exhaustive over Theme's two cases; without a view requireTheme gives NORMAL,
        // hence the light style.
        return when (requireTheme()) {
            Theme.NORMAL -> R.style.AlertDialogThemeLight_Destructive
            Theme.DARK -> R.style.AlertDialogThemeDark_Destructive
        }
    }

    fun navigateUp() {
        requireActivity().navigateUp()
    }

    val optionalCurrentUser: User? get() = this.currentUserInteractor.user()
    val requireCurrentUser: User get() = this.currentUserInteractor.requireUser

    /**
     * Uses viewLifecycleOwner, so call only while the view exists; the underlying subscription
     * goes into uiDisposables and ends at onDestroyView.
     */
    fun observeCurrentUser(block: (User) -> Unit) {
        currentUserInteractor
            .userObservable
            .toLiveData { it.addTo(uiDisposables) }
            .observe(viewLifecycleOwner, Observer(block))
    }

    fun observeCurrentUserSubscription(block: (User) -> Unit) {
        currentUserInteractor
            .userSubscriptionObservable
            .toLiveData { it.addTo(uiDisposables) }
            .observe(viewLifecycleOwner, Observer(block))
    }

    /**
     * Falls back to NORMAL whenever the fragment has no view.
     */
    fun requireTheme(): Theme = getThemedContext()?.let { ctx ->
        ctx.globalTheme()
    } ?: Theme.NORMAL

    /**
     * Throws NullPointerException if called before the view is created or after it is destroyed.
     */
    fun requireThemedContext(): Context = getThemedContext()!!
}
