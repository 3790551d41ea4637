/*
 * Name and version pair; create returns a LibraryVersionImpl, which throws on a null name or
 * version.
 */
package app.versioning;

import javax.annotation.Nonnull;

public abstract class LibraryVersion {
    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionImpl(libraryName, version);
    }

    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();
}
