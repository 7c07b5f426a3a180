/*
 * Loads, page by page, the users who endorsed one skill of one user and feeds them into the shared
 * list-presenter flow. loadData first runs the base class's loading step, then asks
 * EndorseController for the page at the given cursor and reports the result through onSuccess or
 * onFailure. The controller is field-injected in the constructor and detached before the base
 * class detaches the view.
 */
package com.beltetia.beltetia.views.endorsement.endorsers;

import androidx.annotation.Nullable;

import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.user.User;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.beltetia.injection.Injector;
import com.beltetia.beltetia.views.profile.profileviews.listfragment.UsersListAdapter;
import com.beltetia.ui.base.baselistfragment.BaseListMvpView;
import com.beltetia.ui.base.baselistfragment.BaseListPresenter;

import java.util.List;

import javax.inject.Inject;

public class EndorsersListPresenter extends BaseListPresenter<User, ClickableViewHolder<User>, UsersListAdapter, BaseListMvpView<User, ClickableViewHolder<User>, UsersListAdapter>> {

    @Inject public EndorseController endorseController;

    private final String userSlug;
    /**
     * -1 stands for no skill; loadData then fails at once without calling the controller. The
     * constructor always overwrites this initial value.
     */
    private int skillId = -1;

    public EndorsersListPresenter(String userSlug, int skillId) {
        // Injection runs before anything else, so endorseController is set before any load can
        // reach it.
        Injector.INSTANCE.getAppContextComponent().inject(this);
        this.userSlug = userSlug;
        this.skillId = skillId;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDatasetChanged() {

    }

    @Override
    public void detachView(boolean retainInstance) {
        endorseController.detach();
        super.detachView(retainInstance);
    }

    @Override
    public void loadData(boolean refresh, @Nullable String parameter, @Nullable String cursor) {
        super.loadData(refresh, parameter, cursor);

        if (skillId == -1) {
            // Reported through the normal failure path, so the view shows an error rather than
            // crashing; for skillId -1 the message reads "skillId was -1".
            onFailure(new IllegalArgumentException("skillId was " + skillId));
            return;
        }

        endorseController.getEndorsers(userSlug, skillId, cursor, new EndorseInteractor.Listener<List<User>>() {

            @Override
            public void onFailed(List<User> model, Throwable throwable) {
                // The partial model passed to onFailed is dropped; only the error reaches the
                // presenter.
                onFailure(throwable);
            }

            @Override
            public void onSuccess(List<User> users) {
                // Qualified so it calls the presenter's two-argument onSuccess, not this
                // listener's one-argument method; refresh comes from the enclosing loadData call.
                EndorsersListPresenter.this.onSuccess(users, refresh);
            }
        });
    }
}
