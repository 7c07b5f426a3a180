/*
 * Adapts one Gson JsonElement to the JsonValueCore interface. The type checks and scalar
 * conversions read the wrapped element through getSource(). asArray and asObject rewrap the same
 * element in the Gson array and object adapters. Equality and hashing delegate to the element.
 */
package com.github.wnameless.json.base;

import static java.util.Objects.requireNonNull;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class GsonJsonValue implements JsonValueCore<GsonJsonValue> {

  public GsonJsonValue(JsonElement jsonValue) {
    // requireNonNull rejects a Java null with NullPointerException, so every method can
    // dereference the source without checks; a JSON null arrives as a JsonNull element instead.
    this.jsonValue = requireNonNull(jsonValue);
  }

  private final JsonElement jsonValue;

  @Override
  public JsonElement getSource() {
    return jsonValue;
  }

  @Override
  public GsonJsonArray asArray() {
    return new GsonJsonArray(getSource().getAsJsonArray());
  }

  @Override
  public GsonJsonObject asObject() {
    return new GsonJsonObject(getSource().getAsJsonObject());
  }

  @Override
  public BigDecimal asBigDecimal() {
    // Parses the element's serialized JSON text instead of going through a double, so digits are
    // not lost to floating point. A string element serializes with its quotes, so the constructor
    // then throws NumberFormatException.
    return new BigDecimal(getSource().toString());
  }

  @Override
  public BigInteger asBigInteger() {
    return new BigInteger(getSource().toString());
  }

  @Override
  public boolean asBoolean() {
    return getSource().getAsBoolean();
  }

  @Override
  public double asDouble() {
    return getSource().getAsDouble();
  }

  @Override
  public int asInt() {
    return getSource().getAsInt();
  }

  @Override
  public long asLong() {
    return getSource().getAsLong();
  }

  @Override
  public String asString() {
    return getSource().getAsString();
  }

  @Override
  public GsonJsonValue asValue() {
    return this;
  }

  @Override
  public boolean isArray() {
    return getSource().isJsonArray();
  }

  @Override
  public boolean isBoolean() {
    // Only a JsonPrimitive can be a boolean, number or string, so these checks test for a
    // primitive first; getAsJsonPrimitive on an object, array or null would throw
    // IllegalStateException.
    return getSource().isJsonPrimitive() ? getSource().getAsJsonPrimitive().isBoolean() : false;
  }

  @Override
  public boolean isNull() {
    return getSource().isJsonNull();
  }

  @Override
  public boolean isNumber() {
    return getSource().isJsonPrimitive() ? getSource().getAsJsonPrimitive().isNumber() : false;
  }

  @Override
  public boolean isObject() {
    return getSource().isJsonObject();
  }

  @Override
  public boolean isString() {
    return getSource().isJsonPrimitive() ? getSource().getAsJsonPrimitive().isString() : false;
  }

  @Override
  public String toJson() {
    return toString();
  }

  @Override
  public String toString() {
    return getSource().toString();
  }

  @Override
  public int hashCode() {
    return jsonValue.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof GsonJsonValue)) return false;
    GsonJsonValue other = (GsonJsonValue) obj;
    return Objects.equals(jsonValue, other.jsonValue);
  }

}
