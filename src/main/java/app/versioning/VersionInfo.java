/*
 * Single-method contract for the version string; LibraryVersionComponent implements it.
 */
package app.versioning;

public interface VersionInfo {
    String getVersionInfo();
}
