/*
 * Stand-in for the application-error type of the outside market licensing library.
 */
package com.android.vending.licensing;

public class j {
}
