/*
 * Stream stage built straight from a spliterator, with A1 and z1 unsupported. For a sequential
 * stream, F and g0 skip the pipeline and pass the action to B.G1(C1()).d; a parallel stream defers
 * to the superclass. parallel_3 and sequential_3 switch the mode and return this same stream.
 */
package j$.util.stream;

import j$.util.Spliterator;

final class y_2 extends B {
    y_2(Spliterator spliterator, int i) {
        super(spliterator, i);
    }

    final c2 A1(int i, c2 sink) {
        throw new UnsupportedOperationException();
    }

    public final void F(j$.util.function.n_2 action) {
        if (!isParallel()) {
            B.G1(C1()).d(action);
        } else {
            super.F(action);
        }
    }

    public final void g0(j$.util.function.n_2 action) {
        if (!isParallel()) {
            B.G1(C1()).d(action);
        } else {
            super.g0(action);
        }
    }

    public final DoubleStream parallel_3() {
        parallel_2();
        return this;
    }

    public final DoubleStream sequential_3() {
        sequential_2();
        return this;
    }

    final boolean z1() {
        throw new UnsupportedOperationException();
    }
}
