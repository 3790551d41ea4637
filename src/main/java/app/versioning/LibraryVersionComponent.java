/*
 * Supplies VersionInfo through Firebase components. component() declares a dependency on the set
 * of every LibraryVersion contributed to the container, and the factory's create turns that set
 * into a space-separated "name/version" string once, at construction. getVersionInfo appends the
 * registry's entries afresh on each call, so entries the registry gains later still appear.
 */
package app.versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements VersionInfo {
    public final LibraryVersionRegistry registry;
    public final String versions;

    public LibraryVersionComponent(Set<LibraryVersion> set, LibraryVersionRegistry libraryVersionRegistry) {
        this.versions = buildVersionString(set);
        this.registry = libraryVersionRegistry;
    }

    public static Component<VersionInfo> component() {
        Component.Builder builder = Component.builder(VersionInfo.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(LibraryVersionComponentFactory.getInstance());
        return builder.build();
    }

    public static VersionInfo create(ComponentContainer container) {
        return new LibraryVersionComponent(container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces.
    public static String buildVersionString(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            sb.append(libraryVersion.getLibraryName());
            sb.append('/');
            sb.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getVersionInfo() {
        // With {a/1, b/2} from the container and {c/3} in the registry, the result is "a/1 b/2
        // c/3", in each set's iteration order; an empty registry returns the stored string alone.
        if (this.registry.getLibraryVersions().isEmpty()) {
            return this.versions;
        }
        return this.versions + ' ' + buildVersionString(this.registry.getLibraryVersions());
    }
}
