/*
 * Holds a target and two arguments and passes them to a static helper when it is called through
 * one of the callback interfaces it implements. The kind field picks the helper in get,
 * getAsBoolean and run, while execute and then ignore it. Every cast happens when the call is
 * made, so an instance built with the wrong types fails only then, with a ClassCastException.
 */
package callbacks;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.lang3.function.FailableSupplier;

public final class DispatchingCallback implements SynchronizationGuard.CriticalSection, Continuation, Functions.FailableSupplier, Functions.FailableRunnable, FailableBooleanSupplier, FailableSupplier, FailableRunnable
{
  /**
   * Only 2, 3 and 4 are tested, each in a single method; any other value takes the default branch
   * of get, getAsBoolean and run.
   */
  public final int kind;
  public final Object target;
  public final Object first;
  public final Object second;

  public DispatchingCallback(Object target, int kind, Object first, Object second) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  // Target is DefaultScheduler, first is TransportContext, second is EventInternal
  public final Object execute() {
    return DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.first, (EventInternal) this.second);
  }

  // FailableSupplier.get()
  public final Object get() {
    // Kind 2 needs a Functions.FailableBiFunction in target; any other kind, including 3 or 4,
    // casts to the function-package FailableBiFunction instead, so kind must match the type
    // actually stored.
    switch (kind) {
      case 2: return Functions.g((Functions.FailableBiFunction) target, first, second);
      default: return Failable.l((FailableBiFunction) target, first, second);
    }
  }

  public final boolean getAsBoolean() {
    switch (kind) {
      case 4: return Functions.h((Functions.FailableBiPredicate) target, first, second);
      default: return Failable.d((FailableBiPredicate) target, first, second);
    }
  }

  public final void run() {
    switch (kind) {
      case 3: Functions.c((Functions.FailableBiConsumer) target, first, second); return;
      default: Failable.r((FailableBiConsumer) target, first, second); return;
    }
  }

  /**
   * Target is FirebaseRemoteConfig, first and second are tasks.
   */
  public final Object then(Task task) {
    // The task that then receives is passed last, after the two stored tasks.
    return FirebaseRemoteConfig.g((FirebaseRemoteConfig) target, (Task) first, (Task) second, task);
  }
}
