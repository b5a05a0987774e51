/*
 * Distinct unchecked type over AppRuntimeException that callers can catch on its own; constructors
 * forward message and cause unchanged.
 */
package json;

public final class ParseFailure extends AppRuntimeException {
    private static final long serialVersionUID = 1L;

    public ParseFailure(String msg) {
        super(msg);
    }

    public ParseFailure(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ParseFailure(Throwable cause) {
        super(cause);
    }
}
