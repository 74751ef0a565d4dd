package com.android.inputmethod.compat;

/**
 * Contact column names; DISPLAY_NAME repeats ContactsContract.DISPLAY_NAME.
 */
public interface ContactsContract$ContactsColumns {
    public static final String DISPLAY_NAME = "display_name";
    public static final String HAS_PHONE_NUMBER = "has_phone_number";
    public static final String IN_VISIBLE_GROUP = "in_visible_group";
    public static final String LOOKUP = "lookup";
    public static final String PHOTO_ID = "photo_id";
}
