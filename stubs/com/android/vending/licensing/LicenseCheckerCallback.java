/*
 * Stand-in for the callback interface of the outside market licensing library.
 */
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
	/** The licence allows use. */
	void a();

	/** The licence does not allow use. */
	void b();

	/** The check could not run because the application is set up wrongly. */
	void a(j error);
}
