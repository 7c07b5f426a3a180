/*
 * Parses JSON text from a String or a Reader into a JacksonJsonValue tree, using one ObjectMapper
 * that is either created here or supplied by the caller.
 */
package com.github.wnameless.json.base;

import static java.util.Objects.requireNonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Reader;

public class JacksonJsonCore implements JsonCore<JacksonJsonValue> {

  private ObjectMapper mapper;

  public JacksonJsonCore() {
    mapper = new ObjectMapper();
  }

  public JacksonJsonCore(ObjectMapper mapper) {
    this.mapper = requireNonNull(mapper);
  }

  @Override
  public JacksonJsonValue parse(String jsonString) {
    try {
      return new JacksonJsonValue(mapper.readTree(jsonString));
    } catch (JsonProcessingException e) {
      // The String overload declares no checked exception, so a parse failure is wrapped in
      // RuntimeException, while the Reader overload lets IOException propagate.
      throw new RuntimeException(e);
    }
  }

  @Override
  public JacksonJsonValue parse(Reader reader) throws IOException {
    return new JacksonJsonValue(mapper.readTree(reader));
  }

}
