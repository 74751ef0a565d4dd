/*
 * Pairs a file with an integer version; both fields are final and are set once in the constructor.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import java.io.File;

class FileWithVersion {
    final File file;
    final int version;

    public FileWithVersion(final File file, final int version) {
        this.file = file;
        this.version = version;
    }
}
