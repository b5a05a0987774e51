/*
 * Wraps a declared-type adapter so that writing uses an adapter chosen for the value's actual
 * class, while reading always goes through the declared adapter. The choice is made again on each
 * write and nothing is cached.
 */
package json.adapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import gson.Gson;
import gson.TypeAdapter;
import reflect.TypeToken;

public final class TypeAdapterRuntimeWrapper<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type runtimeType;

    public TypeAdapterRuntimeWrapper(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.runtimeType = type;
    }
    @Override
    public final void write(JsonWriter jsonWriter, T value) throws IOException {
        TypeAdapter chosen = this.delegate;

        Type runtimeType = this.runtimeType;
        // Any Class declared type qualifies, which already covers Object.class, so for non-null
        // values only non-Class types such as parameterized types keep the declared type.
        if (value != null && (runtimeType == Object.class || (runtimeType instanceof TypeVariable) || (runtimeType instanceof Class))) {
            runtimeType = value.getClass();
        }
        // For example, declared Number.class holding an Integer gives Integer.class, a different
        // reference, so Gson's adapter for Integer is fetched; a value whose class equals the
        // declared class skips the lookup.
        if (runtimeType != this.runtimeType) {
            TypeAdapter runtimeTypeAdapter = this.gson.getAdapter(TypeToken.get(runtimeType));
            // A reflective adapter for the runtime type loses to a custom declared adapter
            if ((runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = this.delegate;
            } else {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(jsonWriter, value);
    }

    @Override 
    public final T read(JsonReader jsonReader) throws IOException {
        // No value exists before reading, so there is no runtime class to choose by.
        return delegate.read(jsonReader);
    }
}
