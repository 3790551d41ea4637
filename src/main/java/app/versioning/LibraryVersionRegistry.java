/*
 * Holds one process-wide set of LibraryVersion entries, which LibraryVersionComponent appends to
 * its own list on each getVersionInfo call.
 */
package app.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;
    public final Set<LibraryVersion> libraryVersions = new HashSet();

    /**
     * Double-checked locking on the volatile field creates the instance at most once, even when
     * threads race.
     */
    public static LibraryVersionRegistry getInstance() {
        LibraryVersionRegistry libraryVersionRegistry = instance;
        if (libraryVersionRegistry == null) {
            synchronized (LibraryVersionRegistry.class) {
                libraryVersionRegistry = instance;
                if (libraryVersionRegistry == null) {
                    libraryVersionRegistry = new LibraryVersionRegistry();
                    instance = libraryVersionRegistry;
                }
            }
        }
        return libraryVersionRegistry;
    }

    /**
     * Returns a read-only view, not a copy, so it reflects later changes to the underlying set;
     * the lock only covers creating the view.
     */
    public Set<LibraryVersion> getLibraryVersions() {
        Set<LibraryVersion> unmodifiableSet;
        synchronized (this.libraryVersions) {
            unmodifiableSet = Collections.unmodifiableSet(this.libraryVersions);
        }
        return unmodifiableSet;
    }
}
