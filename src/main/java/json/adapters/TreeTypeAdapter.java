/*
 * Converts values of one type to and from JSON, using a tree-based serializer and deserializer
 * when they are given and a delegate adapter from Gson when they are not. Each direction checks
 * its own hook, so a missing serializer or deserializer falls back to the delegate for that
 * direction only. The delegate is looked up on first need and cached in a field that read and
 * write share.
 */
package json.adapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;

import gson.Gson;
import gson.JsonDeserializer;
import gson.JsonElement;
import gson.JsonIOException;
import gson.JsonNull;
import gson.JsonSerializer;
import gson.JsonSyntaxException;
import gson.TypeAdapter;
import internal.Streams;
import reflect.TypeToken;

public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    /**
     * Passed to the serializer and deserializer on every call.
     */
    public final TreeTypeAdapter<T>.GsonContextImpl context = new GsonContextImpl();
    /**
     * Null until the first fallback read or write fills it.
     */
    public TypeAdapter<T> delegate;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final JsonSerializer<T> serializer;
    public final TypeToken<T> typeToken;
    public final class GsonContextImpl {

        public GsonContextImpl() {
        }
    }

    /**
     * Either hook may be null; that direction then goes through the delegate.
     */
    public TreeTypeAdapter(JsonSerializer serializer, JsonDeserializer deserializer, Gson gson, TypeToken typeToken) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final T read(JsonReader jsonReader) throws IOException {
        if (this.deserializer != null) {
            // Reads the value as a tree; an empty document counts as JSON null
            boolean isEmpty = true;
            JsonElement value;
            try {
                // If the stream is already at its end, peek throws EOFException before isEmpty is
                // cleared, which is how an empty document is told apart from one truncated midway.
                jsonReader.peek();
                isEmpty = false;
                value = TypeAdapters.JSON_ELEMENT.read(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                value = JsonNull.INSTANCE;
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
            // The deserializer is never handed JSON null; such input reads as a Java null.
            if (value instanceof JsonNull) {
                return null;
            }
            return this.deserializer.a(value, this.typeToken.getType(), this.context);
        }
        TypeAdapter<T> delegate = this.delegate;
        if (delegate == null) {
            // Same lookup as in write, so whichever direction runs first fills the cache for both.
            delegate = this.gson.getDelegateAdapter(null, this.typeToken);
            this.delegate = delegate;
        }
        return delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, T value) throws IOException {
        if (this.serializer != null) {
            // A null value is written as JSON null without calling the serializer.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            } else {
                Streams.write(this.serializer.a(value, this.typeToken.getType(), this.context), jsonWriter);
                return;
            }
        }
        TypeAdapter<T> delegate = this.delegate;
        if (delegate == null) {
            delegate = this.gson.getDelegateAdapter(null, this.typeToken);
            this.delegate = delegate;
        }
        delegate.write(jsonWriter, value);
    }
}
