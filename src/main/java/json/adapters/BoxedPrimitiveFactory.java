package json.adapters;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;
import reflect.TypeToken;

/**
 * Factory for creating a Gson TypeAdapter for either of a pair of Class types.
 */
public final class BoxedPrimitiveFactory implements TypeAdapterFactory {

  /**
   * Holds the same pair as PrimitiveBoxedFactory, with the constructor arguments in the opposite
   * order. Swapping them at a call site changes only the toString output.
   */
  public final Class boxedType;
  public final Class primitiveType;
  public final TypeAdapter adapter;

  /**
   * @param boxedType one class of the pair
   * @param primitiveType the other class of the pair
   * @param adapter  the adapter which will handle conversion
   */
  public BoxedPrimitiveFactory(Class boxedType, Class primitiveType, TypeAdapter<?> adapter) {
    this.boxedType = boxedType;
    this.primitiveType = primitiveType;
    this.adapter = adapter;
  }

  /**
   * Returns the adapter attached to this factory if the existing Type matches either
   * type of the pair.  Otherwise returns null
   *
   * @param gson the GSON to use
   * @param type the type for which a TypeAdapter is requested.
   *
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawTypeClass = type.getRawType();
    // Identity match on the raw type, so subclasses are not matched. The same adapter instance
    // serves both classes and must handle values of either.
    if (rawTypeClass == this.boxedType || rawTypeClass == this.primitiveType) {
      return adapter;
    }
    return null;
  }

  @Override
  public String toString() {
    return "Factory[type="
        + boxedType.getName()
        + "+"
        + primitiveType.getName()
        + ",adapter="
        + adapter
        + "]";
  }
}
