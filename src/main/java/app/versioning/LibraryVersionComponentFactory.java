package app.versioning;

import g.e.d.f.e_2;
import g.e.d.f.g_2;

/**
 * Stateless; the shared instance builds a LibraryVersionComponent from e.
 */
public final class LibraryVersionComponentFactory implements g_2 {
    public static final LibraryVersionComponentFactory instance = new LibraryVersionComponentFactory();

    public static g_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(e_2 e) {
        return LibraryVersionComponent.create(e);
    }
}
