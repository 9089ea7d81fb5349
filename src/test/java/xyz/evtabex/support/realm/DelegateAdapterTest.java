/*
 * Checks that a factory wrapping every type in an adapter that forwards to DelegateAdapter still
 * writes an int array as JSON and reads it back unchanged.
 */
package xyz.evtabex.support.realm;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.*;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.*;

public class DelegateAdapterTest {

  @Test
  public void writesAndReadsWithTheAdapterPastTheFactory() {
    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A new delegate is built for each requested type and is given this factory itself.
        DelegateAdapter delegate = new DelegateAdapter(gson, this);
        return new TypeAdapter<T>() {
          public void write(JsonWriter out, T value) throws IOException {
            delegate.toJson(value, type.getType(), out);
          }
          public T read(JsonReader in) throws IOException {
            return delegate.fromJson(in, type.getType());
          }
        };
      }
    }).create();
    int[] value = {1, 2};
    // Both calls pass through the wrapper, because the factory returns one for every type,
    // including int[].
    assertEquals("[1,2]", gson.toJson(value));
    assertArrayEquals(value, gson.fromJson("[1,2]", int[].class));
  }
}
