/*
 * Drives the endorsement screen, where onRefresh picks one of two loads. When the display context
 * is ENDORSEMENT_LOOP it loads pending endorsements plus suggested players; otherwise it loads a
 * user's skills grouped by category. Each load goes through endorseController, turns the result
 * into GroupOfSkillsEndorsements groups with RxJava on an io thread, drops empty groups and hands
 * one list to the view on the main thread, which may then trigger a celebration. List callbacks
 * update selectedSkills (at most three highlighted skill ids) and forward accept, reject, endorse
 * and save actions to endorseController. init must follow attachView, and detachView cancels the
 * controller and both subscriptions.
 */
package com.beltetia.beltetia.views.endorsement;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.beltetia.data.UserCache;
import com.beltetia.data.util.ErrorHandler;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.endorsement.Endorsement;
import com.beltetia.domain.models.endorsement.UserEndorsements;
import com.beltetia.domain.models.endorsement.UserSkills;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.domain.models.staticdata.Skill;
import com.beltetia.domain.models.staticdata.SkillCategory;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.domain.utils.deeplinking.DeeplinkType;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.injection.Injector;
import com.beltetia.beltetia.models.endorsements.GroupOfSkillsEndorsements;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.view.widget.BeltetiaCheckBox;
import com.beltetia.utils.TLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jonathanfinerty.once.Once;

/**
 * Acts as the adapter's listener, so row binding and button clicks arrive here; view calls are
 * guarded by isViewAttached because controller callbacks and Rx results can arrive after the view
 * is gone.
 */
public class EndorsementPresenter extends MvpBasePresenter<EndorsementMvpView> implements EndorsementsExpandableRecyclerAdapter.Listener {
    private final String userSlug;
    private final String endorserSlug;
    private final String celebration;
    private final ArrayList<Integer> endorsedSkillIIds;
    private final Origin source;
    private final Origin displayContextSource;

    @Inject
    public EndorseController endorseController;

    /**
     * Set only by buildEndorsements, to the endorsement for the last id in endorsedSkillIIds;
     * checkAndShowDigitalCracks reads it for the new-level celebration.
     */
    private Endorsement newSkillEndorsement;
    /**
     * Highlighted skill ids, capped at three by canSelectMoreSkills; synchronized because the
     * builder functions add to it on the io thread while click handlers change it on the main
     * thread.
     */
    private final List<Integer> selectedSkills = Collections.synchronizedList(new ArrayList<>());
    private final List<Skill> endorsedSkills = new ArrayList<>();
    /**
     * Kept so detachView can dispose the running pipelines: this one for the endorsement-loop
     * load, the next for the skill-list load.
     */
    private Disposable getSkillsDisposable;
    private Disposable pendingSkillsDisposable;

    public EndorsementPresenter(@Nullable String userSlug, @Nullable String endorserSlug, @Nullable String celebration, ArrayList<Integer> endorsedSkillIIds, Origin source, @Nullable Origin displayContextSource) {
        Injector.INSTANCE.getAppContextComponent().inject(this);
        // Arms the Once tag that checkAndShowDigitalCracks tests with needToDo and clears with
        // markDone, so each new presenter can show the accepted-endorsement celebration again.
        Once.toDo("showAcceptedEndorsementCelebration");
        this.userSlug = userSlug;
        this.endorserSlug = endorserSlug;
        this.celebration = celebration;
        this.endorsedSkillIIds = endorsedSkillIIds;
        this.source = source;
        this.displayContextSource = displayContextSource;
    }

    @Override
    public void attachView(EndorsementMvpView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The controller is detached and both pipelines are disposed before the view is released;
        // any result that still arrives is dropped by the isViewAttached checks.
        endorseController.detach();

        if (getSkillsDisposable != null)
            getSkillsDisposable.dispose();

        if (pendingSkillsDisposable != null)
            pendingSkillsDisposable.dispose();

        super.detachView(retainInstance);
    }

    public void init() {
        // Does nothing without an attached view, so it must be called after attachView.
        if (!isViewAttached()) return;
        onRefresh();
    }

    public final void onBackClicked() {
        boolean closePlayerDetailsView = false;
        // Endorses any skills held in endorsedSkills for userSlug before closing, and then closes
        // with true instead of false.
        if (!endorsedSkills.isEmpty()) {
            endorseController.endorse(userSlug, endorsedSkills, false, displayContextSource, null);
            closePlayerDetailsView = true;
        }

        if (isViewAttached()) getView().closeActivity(closePlayerDetailsView);
    }

    @Override
    public void onEndorseUserListItemClicked(Endorsement endorsement) {
        if (!isViewAttached()) return;

        // Opens the endorsers list only for an endorsement whose skill has at least one endorser,
        // and only when a user slug was given.
        if (endorsement != null && endorsement.getSkill().getEndorsersCount() > 0) {
            if (userSlug != null) {
                getView().showEndorsersList(endorsement);
            }
        }
    }

    @Override
    public void onPendingEndorsementsListItemBind(final View owner, final Endorsement endorsement) {
        // Links the row to the current user's endorsers for this skill by encoding user_slug and
        // skill_id in the deeplink URI; without a cached user no link is set and an error is
        // shown.
        if(UserCache.getCurrentUser() != null) {
            DeeplinkController.applyDeepLink(owner, new Deeplink.Builder()
                    .setUri(DeeplinkController.getDeeplinkFrom(DeeplinkType.ENDORSERS, "user_slug", UserCache.getCurrentUser().getSlug(), "skill_id", String.valueOf(endorsement.getSkillId())))
                    .setSource(displayContextSource)
                    .create());
        } else {
            if (isViewAttached()) getView().showError();
        }

    }

    public void onRefresh() {
        if (!isViewAttached()) return;

        // Loop mode hides the checkmark, fixes the title and loads data with endorserSlug and
        // endorsedSkillIIds; skill-list mode sets its title later in onSkillListReceived.
        if (displayContextSource == ViewOrigin.ENDORSEMENT_LOOP) {
            getView().hideMenuCheckmark();
            getEndorsements();
            getView().setToolbarTitle(R.string.endorsers_view_title);
            Tracker.INSTANCE.endorsementLoopShown(source);
        } else {
            // In skill-list mode the menu checkmark stays visible only when userSlug belongs to
            // the current user.
            if (!UserCache.isCurrentUser(userSlug)) {
                getView().hideMenuCheckmark();
            }
            getSkillList();
            Tracker.INSTANCE.profileSkillsListShown(source, UserCache.isCurrentUser(userSlug));
        }
    }

    @Override
    public void onSelectSkillButtonClicked(Skill skill, AppCompatCheckBox check, boolean isChecked) {
        if (isChecked) {
            // Once three ids are selected, checking is refused: the view gets the checkbox and
            // neither the highlight nor selectedSkills changes.
            if (!canSelectMoreSkills()) {
                if (isViewAttached()) getView().showSelectedSkillsLimitReached(check);
                return;
            }
            skill.setHighlighted(true);
            selectedSkills.add(skill.getId());
        } else {
            skill.setHighlighted(false);
            if (selectedSkills.contains(skill.getId())) {
                // Removes by the index found in the loop, so only the first entry equal to the id
                // is dropped.
                for (int i = 0; i < selectedSkills.size(); i++) {
                    if (selectedSkills.get(i) == skill.getId()) {
                        selectedSkills.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onSelectSkillListItemBind(View owner, Endorsement endorsement) {
        // Unlike onPendingEndorsementsListItemBind, this link carries no URI; the whole
        // endorsement goes as the serializable extra ENDORSABLE on an ENDORSERS deeplink.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENDORSABLE", endorsement);

        DeeplinkController.applyDeepLink(owner, new Deeplink.Builder()
                .setType(DeeplinkType.ENDORSERS)
                .setSource(displayContextSource)
                .setExtras(bundle)
                .create());
    }

    @Override
    public void onSuggestedEndorsementUserListItemBind(View owner, Endorsement suggestedUserEndorsement) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", suggestedUserEndorsement.getUser());

        //Apply deeplinking to user card to the user profile
        DeeplinkController.applyDeepLink(owner, new Deeplink.Builder()
                .setType(DeeplinkType.USER)
                .setSlug(suggestedUserEndorsement.getSlug())
                .setSource(displayContextSource)
                .setExtras(bundle)
                .create());
    }

    private void getEndorsements() {
        // Progress stays visible until onSkillsDelivered or onDeliveryFailed hides it, or until
        // the controller reports failure below.
        if (isViewAttached()) getView().showProgress();

        endorseController.getEndorsements(userSlug,
                endorserSlug,
                endorsedSkillIIds,
                new EndorseInteractor.Listener<UserEndorsements>() {
                    @Override
                    public void onFailed(UserEndorsements data, Throwable error) {
                        if (isViewAttached()) {
                            getView().hideProgress();
                            getView().showError();
                        }
                        // The log is written even when no view is attached.
                        TLog.e("getEndorsements", "Message -> " + error.getMessage());
                    }

                    @Override
                    public void onSuccess(UserEndorsements userEndorsements) {
                        onEndorsementsReceived(userEndorsements);
                    }
                });
    }

    private void onEndorsementsReceived(UserEndorsements endorsements) {
        // Zipping two single-item sources calls buildEndorsements exactly once with the header
        // group and the pending skills; it runs only when deliverResults subscribes, and so on the
        // io thread.
        BiFunction<GroupOfSkillsEndorsements, List<Skill>, GroupOfSkillsEndorsements> combiner = this::buildEndorsements;
        Observable<GroupOfSkillsEndorsements> endorsementList = Observable.zip(
                Observable.just(new GroupOfSkillsEndorsements(App.Companion.getLocalizedString(R.string.skills_section_header_endorsed_you), GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_PENDING_ENDORSEMENT)),
                Observable.just(endorsements.getEndorsements()),
                combiner);
        // Suggested players need no per-skill mapping, so their group is filled directly.
        GroupOfSkillsEndorsements endorsers = new GroupOfSkillsEndorsements(App.Companion.getLocalizedString(R.string.skills_section_header_suggested_players), GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_ENDORSEMENT_LOOP);
        endorsers.setEndorsementList(endorsements.getSuggestions());
        deliverResults(endorsementList, Observable.just(endorsers));

    }

    private void deliverResults(Observable<GroupOfSkillsEndorsements> skills, Observable<GroupOfSkillsEndorsements> suggestions) {
        // Both inputs emit one group synchronously, so the collected list has the pending group
        // before the suggestions group, minus any group with no children. Because toList emits
        // once, the view gets a single setUserSkills call, and an exception from buildEndorsements
        // ends the chain in onDeliveryFailed.
        getSkillsDisposable = Observable.merge(skills, suggestions)
                .filter(new Predicate<GroupOfSkillsEndorsements>() {
                    @Override
                    public boolean test(GroupOfSkillsEndorsements data) throws Exception {
                        return hasNonEmptyChildList(data);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GroupOfSkillsEndorsements>>() {
                    @Override
                    public void accept(List<GroupOfSkillsEndorsements> endorsements) throws Exception {
                        onSkillsDelivered(endorsements);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDeliveryFailed(throwable);
                    }
                });
    }

    private void onSkillsDelivered(List<GroupOfSkillsEndorsements> skillsList) throws Exception {
        if (!isViewAttached()) return;

        getView().hideProgress();
        getView().setUserSkills(skillsList);
        checkAndShowDigitalCracks(skillsList);
    }

    private void onDeliveryFailed(Throwable throwable) throws Exception {
        if (!isViewAttached()) return;

        getView().hideProgress();
        ErrorHandler.handleError(throwable, true, true);
    }

    private static boolean hasNonEmptyChildList(GroupOfSkillsEndorsements endorsements) throws Exception {
        return endorsements.getChildList().size() > 0;
    }

    /**
     * Null-tolerant check for the skill-list path, where buildSkillEndorsements skips
     * setEndorsementList for a category whose skills list is null.
     */
    private static boolean isNonEmptyGroup(GroupOfSkillsEndorsements endorsements) throws Exception {
        return endorsements != null && endorsements.getChildList() != null && endorsements.getChildList().size() > 0;
    }

    /**
     * Shows at most one celebration per delivery. The new-level one needs celebration "new-level"
     * and a match found by buildEndorsements, so it can only follow a loop-mode load. Otherwise
     * the accepted-endorsement one shows while the Once tag is still to-do and the first group is
     * pending with an unaccepted first entry. Taking child 0 cannot hit an empty list, because
     * empty groups were filtered out earlier.
     */
    private void checkAndShowDigitalCracks(List<GroupOfSkillsEndorsements> skillsEndorsements) {
        if (!isViewAttached()) return;

        if (celebration != null && celebration.equals("new-level") && newSkillEndorsement != null) {
            getView().showNewSkillLevelCelebration(displayContextSource, newSkillEndorsement);
        } else if (Once.needToDo("showAcceptedEndorsementCelebration")
                && !skillsEndorsements.isEmpty()
                && skillsEndorsements.get(0).getViewType() == GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_PENDING_ENDORSEMENT
                && !skillsEndorsements.get(0).getChildList().get(0).isAccepted()) {
            getView().showAcceptedEndorsementCelebration(displayContextSource, skillsEndorsements.get(0).getChildList().get(0));
            // Marking the tag done keeps later refreshes of this presenter from repeating the
            // accepted-endorsement celebration.
            Once.markDone("showAcceptedEndorsementCelebration");
        }
    }

    private void getSkillList() {
        if (isViewAttached()) getView().showProgress();

        // Same progress and error handling as getEndorsements, but for the user's full skill list.
        endorseController.getUserSkills(userSlug, new EndorseInteractor.Listener<UserSkills>() {
            @Override
            public void onFailed(UserSkills data, Throwable error) {
                if (isViewAttached()) {
                    getView().hideProgress();
                    getView().showError();
                }

                TLog.e("getSkillList", "Message -> " + error.getMessage());
            }

            @Override
            public void onSuccess(UserSkills userSkills) {
                onSkillListReceived(userSkills);
            }
        });
    }

    /**
     * Turns each pending skill into an Endorsement carrying its last endorser, for example index 2
     * of three endorsers, or null when the list is null or empty, and records highlighted ids in
     * selectedSkills. When a celebration was requested, the first skill whose id equals the last
     * entry of endorsedSkillIIds becomes newSkillEndorsement; for ids [4, 9] that is the skill
     * with id 9. An empty endorsedSkillIIds with a celebration set makes the index -1 throw, and
     * the zip forwards that to onDeliveryFailed.
     */
    private GroupOfSkillsEndorsements buildEndorsements(GroupOfSkillsEndorsements endorsers, List<Skill> endorsedSkills) throws Exception {
        List<Endorsement> endorsements = new ArrayList<>();
        Endorsement next;
        for (Skill endorsedSkill : endorsedSkills) {
            if (endorsedSkill.isHighlighted()) {
                this.selectedSkills.add(endorsedSkill.getId());
            }

            next = new Endorsement(endorsedSkill.getEndorsers() != null && endorsedSkill.getEndorsers().size() >= 1
                    ? endorsedSkill.getEndorsers().get(endorsedSkill.getEndorsers().size() - 1)
                    : null, endorsedSkill, true);

            if (newSkillEndorsement == null && celebration != null && endorsedSkillIIds.get(endorsedSkillIIds.size() - 1) == endorsedSkill.getId()) {
                newSkillEndorsement = next;
            }

            endorsements.add(next);
        }
        endorsers.setEndorsementList(endorsements);
        return endorsers;
    }

    /**
     * Same mapping as buildEndorsements but with no celebration lookup, passing isCurrentUser as
     * the third Endorsement argument; a null skillList returns the group with its list left unset.
     */
    private GroupOfSkillsEndorsements buildSkillEndorsements(boolean isCurrentUser, GroupOfSkillsEndorsements skills, List<Skill> skillList) throws Exception {
        if (skillList != null) {
            List<Endorsement> endorsements = new ArrayList<>();
            Endorsement next;
            for (Skill skill : skillList) {
                if (skill.isHighlighted()) {
                    this.selectedSkills.add(skill.getId());
                }
                next = new Endorsement(skill.getEndorsers() != null && skill.getEndorsers().size() >= 1
                        ? skill.getEndorsers().get(skill.getEndorsers().size() - 1)
                        : null, skill, isCurrentUser);
                endorsements.add(next);
            }

            skills.setEndorsementList(endorsements);
        }
        return skills;
    }

    private void onSkillListReceived(UserSkills userSkills) {
        if (!isViewAttached()) return;

        // Cleared first because the builders add every highlighted id again; without this, two
        // highlighted skills would count as four after one refresh and block further selection.
        this.selectedSkills.clear();
        // Ownership comes from either the server flag or the cached user, and it decides the
        // title, the category view type, the Endorsement flag and the explainer row.
        boolean isCurrentUser = userSkills.isCurrentUser() || UserCache.isCurrentUser(userSkills.getUserSlug());

        //Make sure the correct title is set
        if (isCurrentUser) {
            getView().setToolbarTitle(R.string.skills_title_select);
        } else {
            getView().setToolbarTitle(R.string.skills_endorsements_title);
        }

        BiFunction<GroupOfSkillsEndorsements, List<Skill>, GroupOfSkillsEndorsements> combineFunc =
                (group, skillList) -> buildSkillEndorsements(isCurrentUser, group, skillList);

        // Pending endorsements form the first group; a null list becomes empty so the zip still
        // emits, and the filter then drops the group.
        Observable<GroupOfSkillsEndorsements> zip =
                Observable.zip(Observable.just(new GroupOfSkillsEndorsements(App.Companion.getLocalizedString(R.string.skills_section_header_endorsed_you), GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_PENDING_ENDORSEMENT)),
                        Observable.just((userSkills.getPendingEndorsements() == null) ? new ArrayList<Skill>() : userSkills.getPendingEndorsements()),
                        combineFunc);

        // One zipped group per category, concatenated in category order; since every source is
        // synchronous, the final list is the pending group first, then the categories in their
        // given order.
        Observable<Observable<GroupOfSkillsEndorsements>> observableSkillCategoryObservable = Observable.fromIterable(userSkills.getCategories())
                .map(category -> zipCategorySkills(isCurrentUser, combineFunc, category));

        Observable<GroupOfSkillsEndorsements> skillCategoryObservable = Observable.concat(observableSkillCategoryObservable);

        // This will cause the view to show the progressDialog until all the endorsable skills have been added to the view.
        pendingSkillsDisposable = Observable.merge(zip, skillCategoryObservable).filter(EndorsementPresenter::isNonEmptyGroup)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allSkills -> onSkillsReceived(isCurrentUser, allSkills), this::onSkillListFailed);
    }

    /**
     * The explainer row is added only to the list sent to the view; checkAndShowDigitalCracks gets
     * the list without it, so index 0 there is still the first real group.
     */
    private void onSkillsReceived(boolean isCurrentUser, List<GroupOfSkillsEndorsements> allSkills) throws Exception {
        if (!isViewAttached()) return;

        getView().hideProgress();
        getView().setUserSkills(isCurrentUser ? EndorsementsExpandableRecyclerAdapter.addExplainerToList(allSkills) : allSkills);
        checkAndShowDigitalCracks(allSkills);
    }

    private void onSkillListFailed(Throwable throwable) throws Exception {
        if (!isViewAttached()) return;
        getView().hideProgress();
        ErrorHandler.handleError(throwable, true, true);
    }

    /**
     * Categories on one's own profile use the select view type, and other users' categories use
     * the endorse-player type; the shared combineFunc fills the group with the category's skills.
     */
    private static Observable<GroupOfSkillsEndorsements> zipCategorySkills(boolean isCurrentUser, BiFunction<GroupOfSkillsEndorsements, List<Skill>, GroupOfSkillsEndorsements> combineFunc, SkillCategory category) throws Exception {
        return Observable.zip(Observable.just(new GroupOfSkillsEndorsements(category.getName(), isCurrentUser ? GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_SELECT : GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_ENDORSE_PLAYER)),
                Observable.just(category.getSkills()),
                combineFunc);
    }

    private boolean canSelectMoreSkills() {
        // A size below three allows one more: with 2 selected a third fits, and with 3 none does.
        return selectedSkills.size() < 3;
    }

    public final void onSaveClicked() {
        // Posts the current selectedSkills for userSlug, and the screen closes with true on both
        // outcomes; a failure is not reported to the view.
        endorseController.postHighlightedSkills(userSlug, selectedSkills, displayContextSource, new EndorseInteractor.Listener() {
            @Override
            public void onFailed(Object data, Throwable error) {
                if (isViewAttached()) {
                    getView().closeActivity(true);
                }
            }

            @Override
            public void onSuccess(Object user) {
                if (isViewAttached()) {
                    getView().closeActivity(true);
                }
            }
        });
    }

    @Override
    public void onAcceptEndorsementButtonClicked(final Endorsable pendingSkill, final int position) {

        // The adapter position passes through unchanged to onEndorsementAccepted, while a failure
        // passes only the error.
        endorseController.acceptEndorsement(pendingSkill, displayContextSource, new EndorseInteractor.Listener<Endorsable>() {
            @Override
            public void onFailed(Endorsable data, Throwable throwable) {
                if (isViewAttached()) getView().onEndorsementAcceptFailed(throwable);
            }

            @Override
            public void onSuccess(Endorsable endorsable) {
                if (isViewAttached()) getView().onEndorsementAccepted(endorsable, position);
            }
        });
    }

    @Override
    public void onRejectEndorsementButtonClicked(final Endorsable pendingSkill, final int position) {
        // Mirrors accept: success returns the endorsable with its position, and failure returns
        // only the error.
        endorseController.rejectEndorsement(displayContextSource, pendingSkill, new EndorseInteractor.Listener<Endorsable>() {
            @Override
            public void onFailed(Endorsable data, Throwable throwable) {
                if (isViewAttached()) getView().onEndorsementRejectedFailed(throwable);
            }

            @Override
            public void onSuccess(Endorsable endorsable) {
                if (isViewAttached()) getView().onEndorsementRejected(endorsable, position);
            }
        });

    }

    @Override
    public void onEndorsePlayerButtonClicked(Endorsable endorsable, BeltetiaCheckBox check, boolean isChecked) {
        // Only checking endorses, at once and for the endorsable's own slug; unchecking sends
        // nothing.
        if (isChecked) {
            endorseController.endorse(endorsable.getSlug(), endorsable.getSkill(), false, displayContextSource);
        }
    }
}
