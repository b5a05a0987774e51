package json.adapters;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;
import reflect.TypeToken;

/**
 * Factory for creating a Gson TypeAdapter from a single Class type.
 */
public final class SingleTypeFactory implements TypeAdapterFactory {
  public final Class type;
  public final TypeAdapter adapter;

  /**
   * @param exactType the java class of exactType to be converted by the adapter
   * @param adapter  the adapter which will handle conversion
   */
  public SingleTypeFactory(Class exactType, TypeAdapter<?> adapter) {
    this.type = exactType;
    this.adapter = adapter;
  }

  /**
   * Returns the adapter attached to this factory if the existing Type is the same
   * as the constructor param {@code exactType}.  Otherwise returns null
   *
   * @param gson the GSON to use
   * @param type the type for which a TypeAdapter is requested.
   *
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> exactType = type.getRawType();
    // Matches by identity on the raw type. Subclasses, the primitive or boxed counterpart and
    // generic arguments are not matched, so the factory returns null for them.
    return (exactType == this.type) ? adapter : null;
  }

  @Override
  public String toString() {
    return "Factory[type=" + type.getName()
        + ",adapter=" + adapter
        + "]";
  }
}
