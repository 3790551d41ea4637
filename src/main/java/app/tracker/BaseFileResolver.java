/*
 * Base resolver whose final resolve method returns null for every input.
 */
package app.tracker;

import java.io.File;

public abstract class BaseFileResolver implements FileResolver {
    @Override
    public final File resolve(File input) {
        return null;
    }
}
