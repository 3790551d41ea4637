/* Stand-in for the VPN SDK (served by no registry): resolves a file. */
package app.tracker;

import java.io.File;

public interface FileResolver {
    File resolve(File input);
}
