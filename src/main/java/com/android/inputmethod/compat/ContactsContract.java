/*
 * Constants for the platform contacts provider: its authority, a content URI and column names for
 * contact rows and contact status.
 */
package com.android.inputmethod.compat;

import android.net.Uri;

public final class ContactsContract {
    public static final String AUTHORITY = "com.android.contacts";
    public static final Uri CONTENT_URI;
    /**
     * Same value as ContactsColumns.DISPLAY_NAME.
     */
    public static final String DISPLAY_NAME = "display_name";

    static {
        // The literal repeats AUTHORITY rather than referencing it, so the two must be changed
        // together.
        CONTENT_URI = Uri.parse("content://com.android.contacts");
    }

    public interface ContactStatusColumns {
        public static final String PRESENCE = "contact_presence";
        public static final String STATUS = "contact_status";
        public static final String STATUS_ICON = "contact_status_icon";
        public static final String STATUS_LABEL = "contact_status_label";
        public static final String STATUS_RES_PACKAGE = "contact_status_res_package";
        public static final String STATUS_TS = "contact_status_ts";
    }

    public interface ContactsColumns {
        public static final String DISPLAY_NAME = "display_name";
        public static final String HAS_PHONE_NUMBER = "has_phone_number";
        public static final String IN_VISIBLE_GROUP = "in_visible_group";
        public static final String LOOKUP = "lookup";
        public static final String PHOTO_ID = "photo_id";
    }
}
