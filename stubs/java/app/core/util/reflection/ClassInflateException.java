/* Stand-in for the VPN SDK (served by no registry): a class that could not be created. */
package app.core.util.reflection;

public class ClassInflateException extends Exception {
    public ClassInflateException(Throwable cause) {
        super(cause);
    }
}
