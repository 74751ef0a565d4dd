package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertEquals;

import android.inputmethodservice.KeyboardView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.inputmethod.keyboard.KeyboardHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {

	private final EditText field = new EditText(RuntimeEnvironment.getApplication());

	private KeyboardView.OnKeyboardActionListener startKeyboard() {
		EditorInfo info = new EditorInfo();
		LatinIME ime = Robolectric.setupService(LatinIME.class);
		((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
		ime.onCreateInputView();
		return ReflectionHelpers.callInstanceMethod(KeyboardHolder.getInstance().getKeyboardView(), "getOnKeyboardActionListener");
	}

	private static void type(KeyboardView.OnKeyboardActionListener keys, int... codes) {
		for (int code : codes) {
			keys.onPress(code);
			keys.onKey(code, new int[] { code });
			keys.onRelease(code);
		}
	}

	@Test
	public void typingThroughTheKeyboardEditsTheField() {
		KeyboardView.OnKeyboardActionListener keys = startKeyboard();
		type(keys, 'h', 'i', ',', ' ', 'o', '.', 'k', -4);
		assertEquals("hi, o.", field.getText().toString());
	}
}
