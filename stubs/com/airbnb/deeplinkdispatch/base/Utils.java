// Stand-in for the base.Utils of DeepLinkDispatch 5.0 (not served here): only readMatchIndexFromStrings, which joins the
// generated match-index strings into one byte array, one byte per character.
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {
  private Utils() {
  }

  public static byte[] readMatchIndexFromStrings(String[] strings) {
    StringBuilder index = new StringBuilder();
    for (String string : strings) {
      index.append(string);
    }
    return index.toString().getBytes(StandardCharsets.ISO_8859_1);
  }
}
