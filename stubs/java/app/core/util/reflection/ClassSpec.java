/* Stand-in for the VPN SDK (served by no registry): names a class to create. */
package app.core.util.reflection;

public class ClassSpec<T> {
    private String className;

    public String getClassName() {
        return className;
    }
}
