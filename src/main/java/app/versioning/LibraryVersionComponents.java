/*
 * Wraps one name/version pair as a LibraryVersion set contribution that LibraryVersionComponent
 * collects.
 */
package app.versioning;

import com.google.firebase.components.Component;

public class LibraryVersionComponents {
    public static Component<?> libraryVersionComponent(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }
}
