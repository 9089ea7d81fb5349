/*
 * Writes and reads JSON through the adapter Gson finds after the stored factory, so that factory
 * can hand a value on to Gson's next adapter instead of calling itself again.
 */
package xyz.evtabex.support.realm;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class DelegateAdapter {

  private Gson gson;
  // factory passed over when looking up the next adapter in Gson's chain
  private TypeAdapterFactory skip;

  public DelegateAdapter(Gson gson, TypeAdapterFactory skip) {
    this.gson = gson;
    this.skip = skip;
  }

  public void toJson(Object src, Type typeOfSrc, JsonWriter writer) throws IOException {
    // The adapter is looked up again on each call, keyed by the declared type passed in.
    TypeAdapter adapter = gson.getDelegateAdapter(skip, TypeToken.get(typeOfSrc));
    adapter.write(writer, src);
  }

  public <T> T fromJson(JsonReader in, Type typeOfT) throws IOException {
    // Unchecked cast: the caller's T must match typeOfT.
    TypeToken<T> type = (TypeToken<T>) TypeToken.get(typeOfT);
    TypeAdapter<T> adapter = gson.getDelegateAdapter(skip, type);
    return adapter.read(in);
  }
}
