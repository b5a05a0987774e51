/*
 * Unchecked exception kept separate from ParseFailure so the two can be caught apart; all
 * constructors simply forward to AppRuntimeException.
 */
package json;

public final class SyntaxFailure extends AppRuntimeException {
    private static final long serialVersionUID = 1L;

    public SyntaxFailure(String message) {
        super(message);
    }

    public SyntaxFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public SyntaxFailure(Throwable cause) {
        super(cause);
    }
}
