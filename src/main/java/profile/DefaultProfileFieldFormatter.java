/*
 * Subclass of FieldFormatter that declares no members of its own.
 */
package profile;

import formatting.FieldFormatter;

public final class DefaultProfileFieldFormatter extends FieldFormatter {
}
