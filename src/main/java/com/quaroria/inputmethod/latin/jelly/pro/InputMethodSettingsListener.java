/*
 * Dialog button handler that opens the system keyboard settings, trying more generic screens as
 * each attempt fails. It first targets a specific Settings component chosen by API level, falls
 * back to the input-method settings action if that launch throws, and as a last resort shows a
 * toast and opens the top-level settings screen. Every launch goes through instructions, which
 * must be a Context since it is also passed to Toast.makeText.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

class InputMethodSettingsListener implements DialogInterface.OnClickListener {
    final Instructions instructions;

    InputMethodSettingsListener(Instructions instructions) {
        this.instructions = instructions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            try {
                // Build.VERSION.SDK is a string, so a parse failure throws NumberFormatException
                // and lands in the first fallback; above API 10 the input method config activity
                // is targeted, otherwise the language settings screen.
                if (Integer.parseInt(Build.VERSION.SDK) > 10) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // If the device lacks this explicit component, startActivity throws and
                    // control moves to the catch below.
                    intent.setClassName("com.android.settings",
                                        "com.android.settings.Settings$InputMethodConfigActivity");
                    instructions.startActivity(intent);
                }
                else {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.setClassName("com.android.settings",
                                        "com.android.settings.LanguageSettings");
                    instructions.startActivity(intent);
                }
            }
            catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                instructions.startActivity(intent);
            }
        }
        catch (Exception e) {
            // Reached only when the action-based launch also threw; this last launch is not
            // guarded, so a failure here leaves onClick.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Toast.makeText(instructions,
                           "Unable to start keyboard setting, select 'Language & keyboard' from your phone's setting menu.",
                           Toast.LENGTH_LONG).show();
            instructions.startActivity(intent);
        }
    }
}
