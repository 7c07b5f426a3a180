/*
 * Abstract base between BaseSimpleListActivity and EndorsersListActivity that wires Hilt injection
 * into the activity. The constructor registers a context-available listener, so inject runs once
 * the activity's context becomes available. inject casts the lazily built activity component to
 * EndorsersListActivity_GeneratedInjector and injects this activity, guarded so this happens at
 * most once per instance. The default ViewModel factory is also wrapped so Hilt can supply view
 * models.
 */
package com.beltetia.beltetia.views.endorsement.endorsers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.beltetia.views.base.basesimplelistactivity.BaseSimpleListActivity;
import com.beltetia.ui.base.BaseRecyclerListAdapter;
import com.beltetia.ui.base.baselistfragment.BaseListMvpView;
import com.beltetia.ui.base.baselistfragment.BaseListPresenter;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EndorsersListActivity<U extends Identifiable, CVH extends ClickableViewHolder<U>, A extends BaseRecyclerListAdapter<U, CVH>, V extends BaseListMvpView<U, CVH, A>, P extends BaseListPresenter<U, CVH, A, V>, RV extends EmptyRecyclerView> extends BaseSimpleListActivity<U, CVH, A, V, P, RV> implements GeneratedComponentManagerHolder {

    /**
     * Created at most once by componentManager using double-checked locking; volatile makes the
     * fully built manager visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a second context-available event, or a direct second call
     * to inject, does nothing.
     */
    private boolean injected = false;

    public Hilt_EndorsersListActivity() {
        super();
        _initHiltInternal();
    }

    @SuppressWarnings("unchecked")
    public final void inject() {
        if (!injected) {
            injected = true;
            ((EndorsersListActivity_GeneratedInjector) generatedComponent()).injectEndorsersListActivity((EndorsersListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check, under the lock,
        // stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt's activity view-model factories are consulted, with
        // the superclass factory as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
