package app.versioning;

import g.e.d.f.d;

public class LibraryVersionComponents {
    /**
     * Throws NullPointerException if either argument is null.
     */
    public static d<?> libraryVersionComponent(String libraryName, String version) {
        return d.g(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }
}
