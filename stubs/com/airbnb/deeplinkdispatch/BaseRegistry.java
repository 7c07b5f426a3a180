// Stand-in for the BaseRegistry of DeepLinkDispatch 5.0 (com.airbnb:deeplinkdispatch-base 5.0.x is not served here;
// 4.1.0, which lacks it, is): a registry of deep-link entries that the 4.1.0 BaseDeepLinkDelegate takes as a Parser.
// A URI resolves to the first entry whose template matches it; the match index is kept but not read.
package com.airbnb.deeplinkdispatch;

import java.util.List;

public abstract class BaseRegistry implements Parser {
  private final List<DeepLinkEntry> registry;

  public BaseRegistry(List<DeepLinkEntry> registry, byte[] matchIndex) {
    this.registry = registry;
  }

  public List<DeepLinkEntry> getRegisteredDeepLinks() {
    return registry;
  }

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : registry) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
