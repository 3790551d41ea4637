/*
 * Concrete LibraryVersion holding a non-null name and version, with value equality against any
 * LibraryVersion and a hash that mixes both fields.
 */
package app.versioning;

import javax.annotation.Nonnull;

public final class LibraryVersionImpl extends LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Both arguments are required; the name is checked first, so a call with both null reports
     * "Null libraryName".
     */
    public LibraryVersionImpl(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            return true;
        }
        // Compares through the LibraryVersion getters, so an equal pair from another subclass also
        // matches.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.getLibraryName()) && this.version.equals(libraryVersion.getVersion())) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash in int arithmetic, where the multiply wraps on overflow; equal
        // pairs therefore hash alike, as HashSet lookups require.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        sb.append(version);
        sb.append("}");
        return sb.toString();
    }
}
