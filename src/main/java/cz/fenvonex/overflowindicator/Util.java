/*
 * A class with no members whose constructor always throws, so no instance can be made.
 */
package cz.fenvonex.overflowindicator;

class Util {

  public Util() {
    throw null;
  }
}
