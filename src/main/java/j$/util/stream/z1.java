/*
 * Folds object elements into one value held in the inherited field a. f resets a to the seed b,
 * each accept(Object) replaces a with c applied to a and the element, and k joins another z1's
 * value into this one through d.
 */
package j$.util.stream;

import j$.util.function.BiFunction;
import j$.util.function.BinaryOperator;

final class z1 extends M1 implements L1 {
    final BiFunction c;
    final BinaryOperator d;
    final Object b;

    z1(Object seed, BiFunction accumulator, BinaryOperator reducer) {
        this.b = seed;
        this.c = accumulator;
        this.d = reducer;
    }

    public final void accept(double d) {
        s0_2.i0();
        throw null;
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
        this.a = this.c.apply(this.a, obj);
    }

    public final void end() {
    }

    public final void f(long size) {
        // The seed reference itself is used, so every run starts from the same object b.
        this.a = this.b;
    }

    public final boolean h() {
        return false;
    }

    /**
     * Only a z1 partner is accepted; any other L1 throws ClassCastException. The partner's value
     * is the right operand of d.
     */
    public final void k(L1 other) {
        z1 right = (z1) other;
        Object obj = right.a;
        this.a = this.d.apply(this.a, obj);
    }
}
