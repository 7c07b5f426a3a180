/*
 * Sink that hands each object element to the stored Consumer b. Both modes do the same, except
 * that mode 0 first casts b to M2. The primitive accept overloads call s0_2 in every mode, f and
 * end do nothing, and h always returns false.
 */
package j$.util.stream;

import j$.util.function.Consumer;

public final class z3 implements c2 {
    public final int a;
    public final Consumer b;

    /**
     * The consumer comes first in the argument list, but the mode is kept in a; every mode other
     * than 0 takes the default branch.
     */
    public z3(Consumer consumer, int i) {
        this.a = i;
        this.b = consumer;
    }

    public final void accept(double d) {
        switch (this.a) {
            case 0:
                s0_2.i0();
                throw null;
            default:
                s0_2.i0();
                throw null;
        }
    }

    public final void accept(int i) {
        switch (this.a) {
            case 0:
                s0_2.p0();
                throw null;
            default:
                s0_2.p0();
                throw null;
        }
    }

    public final void accept(long value) {
        switch (this.a) {
            case 0:
                s0_2.q0();
                throw null;
            default:
                s0_2.q0();
                throw null;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.a) {
            case 0:
                return c2.super.andThen(consumer);
            default:
                return c2.super.andThen(consumer);
        }
    }

    public final void f(long size) {
    }

    public final boolean h() {
        return false;
    }

    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                ((M2) this.b).accept(obj);
                return;
            default:
                this.b.accept(obj);
                return;
        }
    }

    public final void end() {
    }
}
