/*
 * Abstract stage over an upstream c whose z1 always reports true; parallel_3 and sequential_3
 * switch the mode and return this same stream.
 */
package j$.util.stream;

abstract class z_2 extends B {
    z_2(c upstream, int i) {
        super(upstream, i);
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
        return true;
    }
}
