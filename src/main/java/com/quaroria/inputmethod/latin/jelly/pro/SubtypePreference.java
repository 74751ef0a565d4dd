/*
 * Edits one extra input style in a dialog with a locale spinner and a layout spinner, keeping the
 * chosen pair only in memory and handing every save or delete to a SubtypeProxy. A null locale
 * marks a style that was never saved. Confirming the dialog fills both fields from the spinners,
 * retitles the preference and asks the proxy to save it. Cancelling or removing a style asks the
 * proxy to drop it.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.preference.DialogPreference;
import android.view.View;
import android.widget.Spinner;

/**
 * One additional input style (a locale with a keyboard layout). Its dialog picks both; the
 * preference itself stores nothing, the proxy does.
 */
public class SubtypePreference extends DialogPreference {

	private final SubtypeProxy proxy;
	private String locale;
	private String layout;
	private Spinner localeSpinner;
	private Spinner layoutSpinner;

	SubtypePreference(Context context, String locale, String layout, SubtypeProxy proxy) {
		super(context, null);
		this.proxy = proxy;
		Resources r = context.getResources();
		// Not persistent, so the framework never writes this preference's value to
		// SharedPreferences; the proxy callbacks are the only way a choice leaves it.
		setPersistent(false);
		setDialogLayoutResource(R.layout.additional_subtype_dialog);
		setDialogTitle("Input style"); //$NON-NLS-1$
		setPositiveButtonText(ActivityLauncher.getStringOrDefault(r, android.R.string.ok, "OK")); //$NON-NLS-1$
		setNegativeButtonText(ActivityLauncher.getStringOrDefault(r, android.R.string.cancel, "Cancel")); //$NON-NLS-1$
		setStyle(locale, layout);
	}

	/**
	 * A style with neither locale nor layout yet; its dialog starts on the first entries.
	 */
	static SubtypePreference newInstance(Context context, SubtypeProxy proxy) {
		return new SubtypePreference(context, null, null, proxy);
	}

	void show() {
		// A null bundle restores no saved dialog state, so the spinners open on the current locale
		// and layout through onBindDialogView.
		showDialog(null);
	}

	String getLocale() {
		return locale;
	}

	String getLayout() {
		return layout;
	}

	private void setStyle(String locale, String layout) {
		this.locale = locale;
		this.layout = layout;
		// onDialogClosed uses the same null test to tell an unsaved style from a saved one; a
		// saved title is the locale's display name, " - ", then the layout string as stored.
		if (locale == null)
			setTitle("New style"); //$NON-NLS-1$
		else
			setTitle(LocaleUtils.parseLocale(locale).getDisplayName() + " - " + layout); //$NON-NLS-1$
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
		// The preference is already the dialog's click listener; onClick below handles Remove.
		builder.setNeutralButton("Remove", this); //$NON-NLS-1$
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		localeSpinner = (Spinner) view.findViewById(R.id.subtype_locale_spinner);
		layoutSpinner = (Spinner) view.findViewById(R.id.subtype_layout_spinner);
		// The spinners are looked up on every bind, so onDialogClosed reads the ones in the dialog
		// that just closed.
		select(localeSpinner, R.array.subtype_locales, locale);
		select(layoutSpinner, R.array.subtype_layouts, layout);
	}

	/**
	 * Selects the array entry equal to value; a value not in the array leaves the first entry.
	 */
	private void select(Spinner spinner, int arrayId, String value) {
		String[] entries = getContext().getResources().getStringArray(arrayId);
		for (int i = 0; i < entries.length; i++) {
			// Because equals is called on the array entry, a null value matches nothing and the
			// spinner keeps its first entry.
			if (entries[i].equals(value)) {
				spinner.setSelection(i);
				break;
			}
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		super.onClick(dialog, which);
		if (which == DialogInterface.BUTTON_NEUTRAL)
			proxy.onRemoveSubtype(this);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		// Cancel and Remove both arrive here as false; a new style that was never saved goes.
		if (positiveResult) {
			// The saved strings are the selected array entries, so after a save locale and layout
			// are always entries of subtype_locales and subtype_layouts.
			setStyle(localeSpinner.getSelectedItem().toString(), layoutSpinner.getSelectedItem().toString());
			proxy.onSaveSubtype(this);
		} else if (locale == null) {
			proxy.onRemoveSubtype(this);
		}
	}
}
