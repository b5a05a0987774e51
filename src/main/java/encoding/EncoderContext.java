package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Encodes single values. */
public interface EncoderContext  {

  /** Writes a string value. */
  @NonNull
  EncoderContext writeString(@Nullable String value) throws IOException;

  /**
   * Returns an EncoderContext so that further writes can be chained.
   */
  @NonNull
  EncoderContext writeBoolean(boolean value) throws IOException;

}
