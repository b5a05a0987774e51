/*
 * Wraps another adapter so JSON null is handled here. Reading consumes a null token and returns
 * null, and writing a null value emits JSON null. Everything else goes to the delegate, which
 * therefore never sees null in either direction.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends CrashHandler<Object> {
    public final CrashHandler delegate;

    @Override public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }

    @SuppressWarnings({ "unchecked"}) // delegate is a raw adapter
    @Override public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        delegate.write(out, value);
    }

    public NullSafeAdapter(CrashHandler delegate) {
        this.delegate = delegate;
    }
}
