package j$.util.stream;

final class x_2 extends A
{
  // Selects which sink A1 wraps around the downstream.
  public final int u;

  public x_2(c upstream, int i, int kind) {
    super(upstream, i);
    this.u = kind;
  }

  /**
   * Kind 0 returns the sink unchanged; kind 1 and every other value wrap it.
   */
  final c2 A1(int i, c2 sink) {
    switch (u) {
      case 0:
        return sink;
      case 1:
        return new V(this, sink, 2);
      default:
        return new d0_2(this, sink, 0);
    }
  }
}
