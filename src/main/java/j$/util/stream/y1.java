/*
 * Collects double elements into a result held in the inherited field a. f resets a to a new value
 * from supplier b, each accept(double) hands a and the element to c, and k merges another sink's
 * result into this one through d. f must run before the first element, or c receives whatever a
 * held before.
 */
package j$.util.stream;

import j$.util.function.BinaryOperator;
import j$.util.function.Supplier;

import java.util.Objects;

final class y1 extends M1 implements L1, Z1
{
  final j$.util.function.z0 c;
  final BinaryOperator d;
  final Supplier b;

  y1(Supplier supplier, j$.util.function.z0 combiner, BinaryOperator reducer) {
    this.b = supplier;
    this.c = combiner;
    this.d = reducer;
  }

  public final void accept(double d) {
    this.c.accept(this.a, d);
  }

  public final void accept(int i) {
    s0_2.p0();
    throw null;
  }

  public final void accept(long value) {
    s0_2.q0();
    throw null;
  }

  public final void accept(Object obj) {
    s0_2.k0(this, obj);
  }

  public final void end() {
  }

  public final void f(long size) {
    this.a = this.b.get();
  }

  public final boolean h() {
    return false;
  }

  /**
   * The partner must be a y1, or the cast throws ClassCastException; this sink's result is the
   * left operand of d and the partner's is the right.
   */
  public final void k(L1 other) {
    y1 right = (y1) other;
    Object obj = right.a;
    this.a = this.d.apply(this.a, obj);
  }

  public final j$.util.function.n_2 m(j$.util.function.n_2 after) {
    Objects.requireNonNull(after);
    return new j$.util.function.k_2(this, after);
  }

  public final void p(Double d) {
    s0_2.j0(this, d);
  }
}
