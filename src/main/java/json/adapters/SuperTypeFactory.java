package json.adapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import gson.Gson;
import gson.JsonSyntaxException;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;
import reflect.TypeToken;

/**
 * Factory for creating a Gson TypeAdapter for every subtype of a base type, checking
 * that read values are instances of the requested type.
 */
public final class SuperTypeFactory implements TypeAdapterFactory {

  public final Class baseType;
  public final TypeAdapter adapter;

  /**
   * @param baseType basetype of the hierarchy
   * @param adapter  the adapter which will handle conversion
   */
  public SuperTypeFactory(Class baseType, TypeAdapter<?> adapter) {
    this.baseType = baseType;
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type) {
    final Class<? super T2> rawType = type.getRawType();
    // isAssignableFrom accepts baseType itself and any subclass or implementor of it.
    if (!baseType.isAssignableFrom(rawType)) {
      return null;
    }
    // One adapter serves the whole hierarchy, so each read result is checked against the requested
    // raw type. That check is what backs this unchecked cast.
    return (TypeAdapter<T2>) new TypeAdapter<Object>() {
      @Override
      public Object read(JsonReader in) throws IOException {
        Object result = adapter.read(in);
        // Null passes through. A value of another type in the hierarchy, such as a sibling class,
        // fails with both class names in the message.
        if (result != null && !rawType.isInstance(result)) {
          throw new JsonSyntaxException(
              "Expected a " + rawType.getName() + " but was " + result.getClass().getName());
        }
        return result;
      }

      @Override
      public void write(JsonWriter out, Object value)
          throws IOException {
        // Writes are not checked against the requested type.
        adapter.write(out, value);
      }
    };
  }

  @Override
  public String toString() {
    return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + adapter + "]";
  }
}
