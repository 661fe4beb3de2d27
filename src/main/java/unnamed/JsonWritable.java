/*
 * Gives a Gson JsonElement subclass a toString that writes the element as JSON text through Gson's
 * built-in JsonElement adapter.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonWritable extends JsonElement {
  @Override
  public final String toString() {
    try {
      StringWriter stringWriter = new StringWriter();
      JsonWriter jsonWriter = new JsonWriter(stringWriter);
      // Lenient mode lets the writer emit values such as NaN instead of throwing.
      jsonWriter.setLenient(true);
      TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
      return stringWriter.toString();
    } catch (IOException e) {
      // Output goes to a StringWriter, which does not throw IOException, so reaching this is
      // treated as an impossible state.
      throw new AssertionError(e);
    }
  }
}
