/*
 * Adapts a Jackson ObjectNode to JsonObjectCore. Lookups, membership, removal, size and field
 * iteration go straight to the node, and each JsonNode handed out is wrapped in a new
 * JacksonJsonValue. Every scalar and array conversion throws UnsupportedOperationException, and
 * isObject is the only type check that returns true. set and remove change the wrapped ObjectNode
 * itself, so any other holder of that node sees the changes.
 */
package com.github.wnameless.json.base;

import static java.util.Objects.requireNonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class JacksonJsonObject implements JsonObjectCore<JacksonJsonValue> {

  public JacksonJsonObject(ObjectNode jsonObject) {
    this.jsonObject = requireNonNull(jsonObject);
  }

  private final ObjectNode jsonObject;

  @Override
  public JacksonJsonValue get(String name) {
    // ObjectNode.get returns null for an absent field, and that null is returned as is rather than
    // wrapped; a field that holds JSON null comes back as a wrapper around a NullNode.
    JsonNode value = jsonObject.get(name);
    return value == null ? null : new JacksonJsonValue(value);
  }

  @Override
  public boolean contains(String name) {
    return jsonObject.has(name);
  }

  @Override
  public JacksonJsonArray asArray() {
    throw new UnsupportedOperationException();
  }

  @Override
  public JacksonJsonObject asObject() {
    return this;
  }

  @Override
  public BigDecimal asBigDecimal() {
    throw new UnsupportedOperationException();
  }

  @Override
  public BigInteger asBigInteger() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean asBoolean() {
    throw new UnsupportedOperationException();
  }

  @Override
  public double asDouble() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int asInt() {
    throw new UnsupportedOperationException();
  }

  @Override
  public long asLong() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String asString() {
    throw new UnsupportedOperationException();
  }

  @Override
  public JacksonJsonValue asValue() {
    // Builds a new wrapper around the same ObjectNode on each call, so edits made through either
    // view show in the other.
    return new JacksonJsonValue(jsonObject);
  }

  @Override
  public Object getSource() {
    return jsonObject;
  }

  @Override
  public Iterator<Map.Entry<String, JacksonJsonValue>> iterator() {
    return new JacksonJsonEntryIterator(jsonObject.fields());
  }

  @Override
  public Iterator<String> names() {
    return jsonObject.fieldNames();
  }

  @Override
  public boolean remove(String name) {
    // ObjectNode.remove returns the removed node, or null when the name was absent, so the result
    // is true only when a field was actually deleted.
    return jsonObject.remove(name) != null;
  }

  @Override
  public void set(String name, JsonSource value) {
    // The value's source is cast to JsonNode, so the value must wrap a Jackson node; a source from
    // another backend throws ClassCastException.
    jsonObject.set(name, (JsonNode) value.getSource());
  }

  @Override
  public int size() {
    return jsonObject.size();
  }

  @Override
  public boolean isArray() {
    return false;
  }

  @Override
  public boolean isBoolean() {
    return false;
  }

  @Override
  public boolean isNull() {
    return false;
  }

  @Override
  public boolean isNumber() {
    return false;
  }

  @Override
  public boolean isObject() {
    return true;
  }

  @Override
  public boolean isString() {
    return false;
  }

  @Override
  public String toJson() {
    return toString();
  }

  @Override
  public String toString() {
    return jsonObject.toString();
  }

  @Override
  public int hashCode() {
    return jsonObject.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof JacksonJsonObject)) return false;
    JacksonJsonObject other = (JacksonJsonObject) obj;
    return Objects.equals(jsonObject, other.jsonObject);
  }

  public final class JacksonJsonEntryIterator
      implements Iterator<Map.Entry<String, JacksonJsonValue>> {

    private JacksonJsonEntryIterator(Iterator<Map.Entry<String, JsonNode>> iterator) {
      jsonNodeIterator = iterator;
    }

    private final Iterator<Map.Entry<String, JsonNode>> jsonNodeIterator;

    @Override
    public boolean hasNext() {
      return jsonNodeIterator.hasNext();
    }

    @Override
    public Map.Entry<String, JacksonJsonValue> next() {
      Map.Entry<String, JsonNode> entry = jsonNodeIterator.next();
      // Each entry pairs the key with a newly wrapped value in an immutable entry, so setValue on
      // it throws UnsupportedOperationException. Because remove is not overridden, the Iterator
      // default throws as well.
      return new AbstractMap.SimpleImmutableEntry<>(entry.getKey(),
          new JacksonJsonValue(entry.getValue()));
    }

  }

}
