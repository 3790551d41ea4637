/* Stand-in for the VPN SDK (served by no registry): creates the class a ClassSpec names, through its no-argument constructor. */
package app.core.util.reflection;

public class ClassInflator {
    private static final ClassInflator instance = new ClassInflator();

    public static ClassInflator getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T inflate(ClassSpec<T> spec) throws ClassInflateException {
        try {
            return (T) Class.forName(spec.getClassName()).getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new ClassInflateException(e);
        }
    }
}
