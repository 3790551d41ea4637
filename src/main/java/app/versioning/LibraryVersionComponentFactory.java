/*
 * Bridges Firebase's ComponentFactory to LibraryVersionComponent.create, which component()
 * registers as the way to build VersionInfo.
 */
package app.versioning;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless; the shared instance builds a LibraryVersionComponent from the container.
 */
public final class LibraryVersionComponentFactory implements ComponentFactory {
    public static final LibraryVersionComponentFactory instance = new LibraryVersionComponentFactory();

    public static ComponentFactory getInstance() {
        return instance;
    }

    /**
     * The returned object is the VersionInfo built from the container's LibraryVersion set.
     */
    @Override
    public Object create(ComponentContainer container) {
        return LibraryVersionComponent.create(container);
    }
}
