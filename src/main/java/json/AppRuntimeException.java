/*
 * Unchecked base exception that ParseFailure and SyntaxFailure extend; its three constructors pass
 * message and cause straight to RuntimeException.
 */
package json;

public class AppRuntimeException extends RuntimeException {
    public static final long serialVersionUID = -4086729973971783390L;

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
