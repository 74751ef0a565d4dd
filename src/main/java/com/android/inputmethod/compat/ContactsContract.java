package com.android.inputmethod.compat;

import android.net.Uri;

/**
 * URI and column name constants for the contacts provider.
 */
public final class ContactsContract {
    public static final String AUTHORITY = "com.android.contacts";
    public static final Uri CONTENT_URI;
    public static final String DISPLAY_NAME = "display_name";

    static {
        // Its authority must match AUTHORITY above.
        CONTENT_URI = Uri.parse("content://com.android.contacts");
    }
}
