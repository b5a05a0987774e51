/*
 * Declares an empty final subclass of FieldFormatter with no members.
 */
package app.extras;

import formatting.FieldFormatter;

public final class PlayerExtension extends FieldFormatter {

}
