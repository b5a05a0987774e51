package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Encodes the fields of an object. */
public interface ObjectEncoder {

  /** Adds a field to the context using given name and value. */
  @NonNull
  ObjectEncoder add(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;

  /**
   * The primitive overloads return an ObjectEncoder so that further fields can be chained.
   */
  @NonNull
  ObjectEncoder addLong(@NonNull FieldDescriptor field, long value) throws IOException;


  @NonNull
  ObjectEncoder addInt(@NonNull FieldDescriptor field, int value) throws IOException;

  @NonNull
  ObjectEncoder addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

}
