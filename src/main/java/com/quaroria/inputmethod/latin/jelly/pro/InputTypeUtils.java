package com.quaroria.inputmethod.latin.jelly.pro;

import android.text.InputType;

/**
 * Static helpers that compare masked EditorInfo input types against exact class-plus-variation
 * combinations; the constructor is private, so the class is never instantiated.
 */
public class InputTypeUtils implements InputType {

    private InputTypeUtils() {
    }

    private static boolean isVariation161(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
    }

    private static boolean isVariation225(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }

    private static boolean isVariation209(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
    }

    private static boolean isVariation18(int clsType) {
        return clsType == (TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private static boolean isVariation129(int clsType) {
        return clsType == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD);
    }

    private static boolean isVariation208(int clsType) {
        // No class bits are included, so a value that also carries TYPE_CLASS_TEXT does not match.
        return clsType == TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
    }

    public static boolean isSpaceOrVariation208(int clsType) {
        // Compares against the character code of a space (32) as well as the bare variation value.
        return clsType == ' ' || isVariation208(clsType);
    }

    public static boolean isPhoneLikeClass(int maskedClsType) {
        // Keep only the class and variation bits
        final int clsType = maskedClsType & 0xfff;
        return isVariation161(clsType) || isVariation225(clsType)
                || isVariation209(clsType);
    }

    public static boolean isEmailLikeClass(int maskedClsType) {
        // Keep only the class and variation bits
        final int clsType = maskedClsType & 0xfff;
        return isVariation129(clsType) || isVariation225(clsType)
                || isVariation18(clsType);
    }

    public static boolean isUriVariation(int maskedClsType) {
        return (maskedClsType & 0xfff) == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

}
