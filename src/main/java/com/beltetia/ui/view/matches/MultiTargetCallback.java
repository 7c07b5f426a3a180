/*
 * Lets one object stand in for many callback interfaces at once: an RxJava predicate or
 * bi-consumer, a snap listener, or a Commons Lang failable supplier or predicate. Each call is
 * forwarded either to a static method of a view or view model, or to the wrapped target itself.
 * Where a method has more than one destination, the int chosen at construction decides which.
 * Throwables from the destinations are rethrown unchanged through one helper. The and, or and
 * negate combinators pass this instance to the helper class matching each predicate type.
 */
package com.beltetia.ui.view.matches;

import com.beltetia.domain.models.user.User;
import com.beltetia.domain.models.vote.MotMVotingOverview;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.postcard.CarouselPostCardView;
import com.beltetia.ui.view.user.MeViewModel;
import com.wdullaer.materialdatetimepicker.GravitySnapHelper;
import com.wdullaer.materialdatetimepicker.date.DayPickerView;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

import predicates.FailableBiPredicateDefaults;
import predicates.FailableDoublePredicateDefaults;
import predicates.FailableIntPredicateDefaults;
import predicates.FailableLongPredicateDefaults;
import predicates.FailablePredicateDefaults;

/**
 * Shared callback for several interfaces; {@code kind} selects which target
 * method a call is forwarded to.
 */
public final class MultiTargetCallback implements Predicate, BiConsumer, GravitySnapHelper.SnapListener, Functions.FailableSupplier, FailableSupplier, FailableBiPredicate, FailableDoublePredicate, FailableIntPredicate, FailableLongPredicate, FailablePredicate, Typed<Object> {
    /**
     * Set once at construction. Only get, onSnap and test(Object) switch on it; for example, kind
     * 2 sends onSnap to the carousel view and kind 5 sends get to a Functions.FailableCallable.
     * Every other method ignores it.
     */
    public final /* synthetic */ int kind;
    /**
     * Receiver or delegate for every forwarded call. Its runtime type must match what the called
     * method casts it to for the chosen kind, or the cast throws ClassCastException.
     */
    public final /* synthetic */ Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order above.
     */
    public /* synthetic */ MultiTargetCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Ignores kind, so target must be a MotMOverviewViewModel for any accept call. The first
        // argument is passed on as the voting overview and the second as the throwable.
        MotMOverviewViewModel.onVotingOverviewResult((MotMOverviewViewModel) this.target, (MotMVotingOverview) obj, (Throwable) obj2);
    }

    @Override
    public final FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        // Each and overload passes this as the first operand and the given predicate as the second
        // to the helper for its own predicate type.
        return FailableBiPredicateDefaults.and(this, failableBiPredicate);
    }

    @Override
    public final FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        return FailableDoublePredicateDefaults.and(this, failableDoublePredicate);
    }

    @Override
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicateDefaults.and(this, failableIntPredicate);
    }

    @Override
    public final FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicateDefaults.and(this, failableLongPredicate);
    }

    @Override
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        return FailablePredicateDefaults.and(this, failablePredicate);
    }

    @Override
    public final Object get() {
        try {
            // Kind 5 calls the Functions.FailableCallable variant. Every other kind falls to the
            // default and casts target to FailableCallable, including kinds meant for other
            // interfaces.
            switch (this.kind) {
                case 5:
                    return ((Functions.FailableCallable) this.target).call();
                default:
                    return ((FailableCallable) this.target).call();
            }
        } catch (Throwable th) {
            // Rethrows whatever call threw, checked exceptions included, without wrapping, so
            // callers of get see the original exception type.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Type getType() {
        // Ignores kind and casts target to Type, so any other target fails here with
        // ClassCastException; the result is whatever TypeUtils.a returns.
        return TypeUtils.a((Type) this.target);
    }

    @Override
    public final FailableBiPredicate negate_4() {
        // Each negate variant passes only this to its helper; there is no second operand as there
        // is in and and or.
        return FailableBiPredicateDefaults.negate(this);
    }

    @Override
    public final FailableDoublePredicate negate_5() {
        return FailableDoublePredicateDefaults.negate(this);
    }

    @Override
    public final FailableIntPredicate negate_2() {
        return FailableIntPredicateDefaults.negate(this);
    }

    @Override
    public final FailableLongPredicate negate_3() {
        return FailableLongPredicateDefaults.negate(this);
    }

    @Override
    public final FailablePredicate negate() {
        return FailablePredicateDefaults.negate(this);
    }

    @Override
    public final void onSnap(int i) {
        // Kind 2 hands the snapped position to the carousel view. Any other kind assumes target is
        // a DayPickerView and passes it the same position.
        switch (this.kind) {
            case 2:
                CarouselPostCardView.attachInternal$lambda4((CarouselPostCardView) this.target, i);
                return;
            default:
                DayPickerView.a((DayPickerView) this.target, i);
                return;
        }
    }

    @Override
    public final FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicateDefaults.or(this, failableBiPredicate);
    }

    @Override
    public final FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        return FailableDoublePredicateDefaults.or(this, failableDoublePredicate);
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicateDefaults.or(this, failableIntPredicate);
    }

    @Override
    public final FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicateDefaults.or(this, failableLongPredicate);
    }

    @Override
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        return FailablePredicateDefaults.or(this, failablePredicate);
    }

    @Override
    public final boolean test(Object obj) {
        try {
            // Kinds 0 and 3 call view-model lambdas with obj cast to User, so the stream must
            // carry users. Any other kind treats target as a FailablePredicate and evaluates it on
            // obj.
            switch (this.kind) {
                case 0:
                    return MatchesViewModel.bind$lambda0((MatchesViewModel) this.target, (User) obj);
                case 3:
                    return MeViewModel.onOrganizationUpdated$lambda11((MeViewModel) this.target, (User) obj);
                default:
                    return FailablePredicateDefaults.evaluate((FailablePredicate) this.target, obj);
            }
        } catch (Throwable th) {
            // A ClassCastException from a mismatched kind and target is caught here as well and
            // rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean test(double value) {
        try {
            // The primitive and two-argument tests ignore kind; target must implement the matching
            // failable predicate, whatever kind was given.
            return FailableDoublePredicateDefaults.evaluate((FailableDoublePredicate) this.target, value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean test(int i) {
        try {
            return FailableIntPredicateDefaults.evaluate((FailableIntPredicate) this.target, i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean test(long value) {
        try {
            return FailableLongPredicateDefaults.evaluate((FailableLongPredicate) this.target, value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        try {
            return FailableBiPredicateDefaults.evaluate((FailableBiPredicate) this.target, obj, obj2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Under erasure the cast to T does nothing, so th is thrown as it is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(th); the method never returns
        // normally.
        throw (T) th;
    }
}
