/*
 * Issues skill, endorsement and highlighted-skill requests through REST and GraphQL services and
 * reports each outcome to a listener supplied by the caller. Each public method builds a request,
 * runs the network work on the IO scheduler, delivers on the Android main thread, and routes the
 * result to a private success or error handler. Success handlers notify the listener and may
 * publish app events or record analytics; error handlers notify the listener and then pass the
 * error to ErrorHandler. Callers should call detach when the owning screen goes away so that
 * pending callbacks stop.
 */
package com.beltetia.data.util.controllers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltetia.data.Tracker;
import com.beltetia.data.retrofit.service.SkillApi;
import com.beltetia.data.retrofit.service.SkillGqlApi;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.util.ApiScheduler;
import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.endorsement.UserEndorsements;
import com.beltetia.domain.models.endorsement.UserSkills;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.domain.models.skill.UserSkill;
import com.beltetia.domain.models.staticdata.Skill;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.observable.EndorseEvent;
import com.beltetia.domain.observable.HighlightedSkillsChangedEvent;

import io.github.wax911.library.model.request.QueryContainerBuilder;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Sends skill endorsement requests and forwards results to optional listeners on the main thread.
 * Every subscription, including the accept call, goes into one CompositeDisposable.
 */
public class EndorseController implements EndorseInteractor {

    /**
     * Used for accepting and declining endorsements and for reloading the current user after
     * highlighted skills change.
     */
    private final MeApiImpl meApi;
    private final SkillApi skillApi;
    /**
     * Used only for the highlighted-skills query; all other skill calls go through skillApi.
     */
    private final SkillGqlApi skillGqlApi;
    /**
     * Created per instance, so each controller owns and cancels only its own requests.
     */
    private final CompositeDisposable disposables;
    /**
     * Also added to the composite. Only the latest acceptEndorsement subscription is referenced,
     * and detach disposes it separately.
     */
    private Disposable acceptEndorsementDisposable;

    @Inject
    public EndorseController(@NonNull MeApiImpl meApi, @NonNull SkillApi skillsApi, @NonNull SkillGqlApi skillsGqlApi) {
        this.meApi = meApi;
        this.skillApi = skillsApi;
        this.skillGqlApi = skillsGqlApi;
        this.disposables = new CompositeDisposable();
    }

    /**
     * clear is used rather than dispose, so the composite stays usable and this controller can
     * start new requests after detach. The accept disposable is already in the composite, so
     * disposing it again has no further effect, and the field keeps its stale reference.
     */
    public void detach() {
        disposables.clear();
        if (acceptEndorsementDisposable != null) {
            acceptEndorsementDisposable.dispose();
        }
    }

    /**
     * The listener may be null; results are then dropped, but errors still reach ErrorHandler.
     * Every handler below notifies the listener first and calls ErrorHandler second.
     */
    public void getEndorsements(String slug, String endorserSlug, ArrayList<Integer> skillIds, @Nullable Listener<UserEndorsements> listener) {
        disposables.add(skillApi.getEndorsements(slug, endorserSlug, skillIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        endorsements -> doEndorsementsSuccess(listener, endorsements),
                        error -> doEndorsementsError(listener, error)));
    }

    public void getEndorsers(String slug, Integer skillId, String userSlug, Listener<List<User>> listener) {
        disposables.add(skillApi.getEndorsers(slug, skillId, userSlug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        endorsers -> doEndorsersSuccess(listener, endorsers),
                        error -> doEndorsersError(listener, error)));
    }

    /**
     * The listener is not annotated nullable, yet its handlers null-check it, so passing null is
     * tolerated.
     */
    public void getUserSkills(String slug, Listener<UserSkills> listener) {
        disposables.add(skillApi.getUserSkills(slug)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userSkills -> doUserSkillsSuccess(listener, userSkills),
                        error -> doUserSkillsError(listener, error)));
    }

    @Override
    public void getHighlightedUserSkills(String slug, Listener<List<UserSkill>> listener) {
        QueryContainerBuilder variables = new QueryContainerBuilder().putVariable("slug", slug);
        // map sits after observeOn, so parsing runs on the main thread. If the response has no
        // data or no user, the NullPointerException thrown in parseHighlightedSkills is delivered
        // to doHighlightedSkillsError instead of escaping.
        disposables.add(skillGqlApi.getHighlightedUserSkills(variables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(extractHighlightedUserSkills())
                .subscribe(
                        skills -> doHighlightedSkillsSuccess(listener, skills),
                        error -> doHighlightedSkillsError(listener, error)));
    }

    @Override
    public void postHighlightedSkills(String slug, List<Integer> ids, Origin origin, @Nullable Listener<?> listener) {
        // The order of the chain matters. The completable update finishes, toSingleDefault turns
        // that completion into an emission of the same ids, and flatMap then loads the current
        // user. The listener therefore sees success only after both the update and the reload
        // succeed, and a failure in either goes to doPostHighlightedError. Because flatMap follows
        // observeOn, getMe is subscribed from the main thread, so any thread switch for that call
        // must come from meApi itself.
        disposables.add(skillApi.updateProfileSkills(slug, new SkillApi.SkillIdListBody(ids))
                .compose(ApiScheduler.completableSchedulers())
                .toSingleDefault(ids)
                .flatMap(loadMeAfterSkillsUpdate())
                .subscribe(
                        user -> doPostHighlightedSuccess(listener, origin, ids, user),
                        error -> doPostHighlightedError(listener, error)));
    }

    @Override
    public void endorse(@NotNull Endorsable endorsable, boolean isHighlightedSkill, @NotNull Origin origin, Listener<Endorsable> listener) {
        // Wraps the single skill id in a one-element list so that both endorse overloads send the
        // same kind of body.
        List<Integer> skillIds = new ArrayList<>();
        skillIds.add(endorsable.getSkillId());
        disposables.add(skillApi.endorse(endorsable.getSlug(), new SkillApi.SkillIdListBody(skillIds))
                .compose(ApiScheduler.completableSchedulers())
                .subscribe(
                        () -> doEndorseSuccess(endorsable, listener, origin, isHighlightedSkill),
                        error -> doEndorseError(endorsable, listener, error)));
    }

    /**
     * Ids are collected in list order with duplicates kept, and an empty list sends an empty id
     * body. Unlike the single-endorsable overload, success here publishes no EndorseEvent and
     * marks nothing as endorsed.
     */
    public void endorse(String slug, List<Skill> skills, boolean isHighlightedSkill, Origin origin, @Nullable Listener<List<Skill>> listener) {
        List<Integer> skillIds = new ArrayList<>();
        for (Skill skill : skills) {
            skillIds.add(skill.getId());
        }
        disposables.add(skillApi.endorse(slug, new SkillApi.SkillIdListBody(skillIds))
                .compose(ApiScheduler.completableSchedulers())
                .subscribe(
                        () -> doEndorseSuccessList(skills, origin, isHighlightedSkill, listener),
                        error -> doEndorseListError(listener, skills, error)));
    }

    /**
     * With a null listener, the outcome is visible only through tracking and ErrorHandler.
     */
    public void endorse(String slug, Skill skill, boolean isHighlightedSkill, Origin origin) {
        List<Skill> skills = new ArrayList<>();
        skills.add(skill);
        endorse(slug, skills, isHighlightedSkill, origin, null);
    }

    public final void acceptEndorsement(Endorsable endorsable, Origin origin, Listener<Endorsable> listener) {
        // Only the skill id is sent; the endorsable itself is passed back unchanged to the
        // handlers.
        acceptEndorsementDisposable = meApi.acceptEndorsement(endorsable.getSkillId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> doAcceptSuccess(origin, endorsable, listener),
                        error -> doAcceptError(listener, endorsable, error));
        disposables.add(acceptEndorsementDisposable);
    }

    /**
     * Like accept, this subscription is added to the composite and is cancelled by detach.
     */
    public final void rejectEndorsement(Origin origin, Endorsable endorsable, Listener<Endorsable> listener) {
        // The parameter order differs from acceptEndorsement: origin comes first here.
        disposables.add(meApi.declineEndorsement(endorsable.getSkillId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> doRejectSuccess(origin, endorsable, listener),
                        error -> doRejectError(listener, endorsable, error)));
    }

    private void doEndorsementsSuccess(Listener<UserEndorsements> listener, UserEndorsements endorsements) throws Exception {
        if (listener != null) {
            listener.onSuccess(endorsements);
        }
    }

    private void doEndorsementsError(Listener<UserEndorsements> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.onFailed(null, error);
        }
        // Every error handler in this class passes false, true here, except
        // doPostHighlightedError, which passes true as the first flag.
        ErrorHandler.handleError(error, false, true);
    }

    private void doEndorsersSuccess(Listener<List<User>> listener, List<User> endorsers) throws Exception {
        if (listener != null) {
            listener.onSuccess(endorsers);
        }
    }

    private void doEndorsersError(Listener<List<User>> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.onFailed(null, error);
        }
        ErrorHandler.handleError(error, false, true);
    }

    private void doUserSkillsSuccess(Listener<UserSkills> listener, UserSkills userSkills) throws Exception {
        if (listener != null) {
            listener.onSuccess(userSkills);
        }
    }

    private void doUserSkillsError(Listener<UserSkills> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.onFailed(null, error);
        }
        ErrorHandler.handleError(error, false, true);
    }

    private void doHighlightedSkillsSuccess(Listener<List<UserSkill>> listener, List<UserSkill> highlightedUserSkills) throws Exception {
        if (listener != null) {
            listener.onSuccess(highlightedUserSkills);
        }
    }

    private Function<GraphContainer<SkillGqlApi.HighlightedUserSkillsResponse>, List<UserSkill>> extractHighlightedUserSkills() {
        return this::parseHighlightedSkills;
    }

    /**
     * Returns an empty list when the user has no highlighted skills, so this path never hands null
     * to the listener. The getter chain is evaluated twice when the list is present.
     */
    private List<UserSkill> parseHighlightedSkills(GraphContainer<SkillGqlApi.HighlightedUserSkillsResponse> userSkillGraphContainer) throws Exception {
        return userSkillGraphContainer.getData().getUser().getHighlightedUserSkills() != null ?
                userSkillGraphContainer.getData().getUser().getHighlightedUserSkills() : new ArrayList<>();
    }

    private void doHighlightedSkillsError(Listener<List<UserSkill>> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.onFailed(null, error);
        }
        ErrorHandler.handleError(error, false, true);
    }

    private Function<List<Integer>, SingleSource<User>> loadMeAfterSkillsUpdate() {
        return this::fetchMe;
    }

    /**
     * The confirmed ids are ignored; the id list only carries the completion forward into the user
     * reload.
     */
    private SingleSource<User> fetchMe(List<Integer> listConfirmation) throws Exception {
        return meApi.getMe();
    }

    /**
     * The reloaded user is not used here, and the listener gets null because only completion
     * matters.
     */
    private void doPostHighlightedSuccess(Listener<?> listener, Origin origin,
                                          List<Integer> endorsableSkillsIds, User updatedUser) throws Exception {
        if (listener != null) {
            listener.onSuccess(null);
        }

        // Saves made during onboarding publish no change event and record no tracking. Otherwise,
        // for example, ids [3, 7, 9] publish that list and track a count of 3.
        if (origin != ViewOrigin.ONBOARDING) {
            HighlightedSkillsChangedEvent.Companion.publish(endorsableSkillsIds);
            Tracker.INSTANCE.highlightedOwnSkills(origin, endorsableSkillsIds.size());
        }
    }

    private void doPostHighlightedError(Listener<?> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.onFailed(null, error);
        }
        ErrorHandler.handleError(error, true, true);
    }

    private void doEndorseSuccess(Endorsable endorsable, Listener<Endorsable> listener,
                                  Origin origin, boolean isHighlightedSkill) throws Exception {
        // The event is published and the endorsable is marked before the listener runs, so the
        // listener sees the updated state. Tracking comes last inside its own try, so a tracking
        // failure cannot skip the listener or propagate out of the completion callback.
        EndorseEvent.Companion.publish(endorsable.getSkillId(), true);
        endorsable.setEndorsed(true);
        if (listener != null) {
            listener.onSuccess(endorsable);
        }
        try {
            Tracker.INSTANCE.endorsedSkill(origin, endorsable.getSkill(), isHighlightedSkill);
        } catch (Exception exception) {
            ErrorHandler.trackException(exception);
        }
    }

    private void doEndorseError(Endorsable endorsable, Listener<Endorsable> listener, Throwable error) throws Exception {
        // On failure, only the nested skill's endorsed flag is reset, and only when the endorsable
        // has a skill. The listener then receives the endorsable so that it can undo its own
        // state.
        if (endorsable.getSkill() != null) {
            endorsable.getSkill().setEndorsed(false);
        }
        if (listener != null) {
            listener.onFailed(endorsable, error);
        }
        ErrorHandler.handleError(error, false, true);
    }

    private void doEndorseSuccessList(List<Skill> skills, Origin fromScreen,
                                                 boolean isHighlightedSkill, Listener<List<Skill>> listener) throws Exception {
        // The whole loop sits in one try, so one tracking failure stops the rest. For skills A, B
        // and C where tracking B throws, A is tracked and C is not, yet the listener is still told
        // that all three succeeded.
        try {
            for (Skill skill : skills) {
                Tracker.INSTANCE.endorsedSkill(fromScreen, skill, isHighlightedSkill);
            }
        } catch (Exception exception) {
            ErrorHandler.trackException(exception);
        }

        if (listener != null) {
            listener.onSuccess(skills);
        }
    }

    private void doEndorseListError(Listener<List<Skill>> listener, List<Skill> skills, Throwable error) throws Exception {
        if (listener != null) {
            listener.onFailed(skills, error);
        }
        ErrorHandler.handleError(error, false, true);
    }

    private void doAcceptSuccess(Origin fromScreen, Endorsable endorsable, Listener<Endorsable> listener) throws Exception {
        // Tracking runs before the listener but is caught, so a tracking failure still lets the
        // listener be notified.
        try {
            Tracker.INSTANCE.acceptedEndorsement(fromScreen, endorsable.getSkill());
        } catch (Exception e) {
            ErrorHandler.trackException(e);
        }
        if (listener != null) {
            listener.onSuccess(endorsable);
        }
    }

    private void doAcceptError(Listener<Endorsable> listener, Endorsable endorsable, Throwable throwable) throws Exception {
        if (listener != null) {
            listener.onFailed(endorsable, throwable);
        }
        ErrorHandler.handleError(throwable, false, true);
    }
    private void doRejectSuccess(Origin fromScreen, Endorsable endorsable, Listener<Endorsable> listener) throws Exception {
        // Same order as accept: guarded tracking first, then the listener.
        try {
            Tracker.INSTANCE.rejectedEndorsement(fromScreen, endorsable.getSkill());
        } catch (Exception e) {
            ErrorHandler.trackException(e);
        }
        if (listener != null) {
            listener.onSuccess(endorsable);
        }
    }

    private void doRejectError(Listener<Endorsable> listener, Endorsable endorsable, Throwable throwable) throws Exception {
        if (listener != null) {
            listener.onFailed(endorsable, throwable);
        }
        ErrorHandler.handleError(throwable, false, true);
    }
}
