/*
 * Classifies an editor's android.text.InputType value as web, password, visible password or email.
 * isWebInputType, isPasswordInputType and isVisiblePasswordInputType mask the value down to its
 * class and variation bits and compare it with exact class-plus-variation combinations, so flag
 * bits do not affect them.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.text.InputType;

/**
 * Implements InputType only to use its constants unqualified; the private constructor blocks
 * instantiation.
 */
public class InputTypeUtils implements InputType {

    private InputTypeUtils() {
    }

    private static boolean isWebEditTextInputType(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
    }

    private static boolean isWebPasswordInputType(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }

    private static boolean isWebEmailAddressInputType(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
    }

    private static boolean isNumberPasswordInputType(int clsType) {
        return clsType == (TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private static boolean isTextPasswordInputType(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD);
    }

    private static boolean isWebEmailAddressVariation(int clsType) {
        return clsType == TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
    }

    /**
     * Takes a bare variation rather than a full input type, so the caller must strip the class
     * bits first: TYPE_CLASS_TEXT | 0x20 (0x21) would not match.
     */
    public static boolean isEmailVariation(int clsType) {
        // Compares against the bare email address variation (32) as well as the bare web email one.
        return clsType == TYPE_TEXT_VARIATION_EMAIL_ADDRESS || isWebEmailAddressVariation(clsType);
    }

    public static boolean isWebInputType(int inputType) {
        // Keep only the class and variation bits
        final int clsType = inputType & 0xfff;
        // E.g. TYPE_CLASS_TEXT (0x1) | TYPE_TEXT_VARIATION_WEB_PASSWORD (0xE0) |
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS (0x80000) masks to 0xE1 and matches the web password
        // check.
        return isWebEditTextInputType(clsType) || isWebPasswordInputType(clsType)
                || isWebEmailAddressInputType(clsType);
    }

    public static boolean isPasswordInputType(int inputType) {
        // Keep only the class and variation bits
        final int clsType = inputType & 0xfff;
        // Covers text, web and numeric passwords; visible passwords are excluded and have their
        // own check below.
        return isTextPasswordInputType(clsType) || isWebPasswordInputType(clsType)
                || isNumberPasswordInputType(clsType);
    }

    public static boolean isVisiblePasswordInputType(int inputType) {
        return (inputType & 0xfff) == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

}
