package com.squareup.moshi

/**
 * Exposes Moshi's package-private [JsonValueReader], which reads JSON from an already decoded value tree.
 */
fun newJsonValueReader(root: Any): JsonReader {
  // This call compiles only because this file shares Moshi's package.
  return JsonValueReader(root)
}
