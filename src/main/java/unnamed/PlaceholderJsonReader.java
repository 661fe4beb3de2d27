/*
 * JsonReader subclass built on a null reader. setValue, getValue, close and peek each throw
 * NullPointerException through throw null, so nothing here reads JSON.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class PlaceholderJsonReader extends JsonReader {

	protected PlaceholderJsonReader() {
		super(null);
	}

	public void setValue(Object value) {
		throw null;
	}

	public Object getValue() {
		throw null;
	}

	@Override
	public void close() throws IOException {
		throw null;
	}

	@Override
	public JsonToken peek() throws IOException {
		throw null;
	}
}
