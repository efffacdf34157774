/*
 * Drives an on-screen KeyboardView for one EditText: each key press edits the text at the cursor,
 * then switchKeyboard picks the province layout when the text is empty and the letters layout
 * otherwise. The constructor loads both layouts and finds the view in the activity, so the
 * activity's layout must already contain it. hideSoftInputMethod keeps the system input method
 * away from the field, and showKeyboard reveals this view with the layout matching the current
 * text.
 */
package com.lxj.logisticscompany.Utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lxj.logisticscompany.R;

/**
 * The licence-plate keyboard on R.id.keyboard_view: the province abbreviations while the field is
 * empty, then letters and digits. A key's code is the character it types; -5 deletes.
 */
public class KeyboardUtil {
    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard province;
    private final Keyboard letters;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        province = new Keyboard(activity, R.xml.keyboard_province);
        letters = new Keyboard(activity, R.xml.keyboard_letters);
        // Returns null if the current layout lacks this id, and the next line would then throw.
        keyboardView = activity.findViewById(R.id.keyboard_view);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable text = KeyboardUtil.this.editText.getText();
                // The cursor position is -1 when there is no selection, hence the clamp to 0 on
                // insert.
                int start = KeyboardUtil.this.editText.getSelectionStart();
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // Removes the character before the cursor, and does nothing when the cursor is
                    // at position 0.
                    if (start > 0) {
                        text.delete(start - 1, start);
                    }
                } else {
                    // For example, code 65 inserts 'A' at the cursor.
                    text.insert(Math.max(start, 0), String.valueOf((char) primaryCode));
                }
                // Re-checked after every key, so deleting the last character brings back the
                // province keys and typing the first character brings up the letters.
                switchKeyboard();
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    private void switchKeyboard() {
        Keyboard wanted = editText.getText().length() == 0 ? province : letters;
        // Compares by reference, so setKeyboard runs only when the wanted layout differs from the
        // one shown.
        if (keyboardView.getKeyboard() != wanted) {
            keyboardView.setKeyboard(wanted);
        }
    }

    /** Keeps the system keyboard away from the field, so only this one types into it. */
    public void hideSoftInputMethod() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setShowSoftInputOnFocus exists only from API 21; older devices rely on the window
            // flag and the hide call.
            editText.setShowSoftInputOnFocus(false);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides a system keyboard that may already be up for the field.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        // Syncs the layout with the current text before showing, so a field that already holds
        // text opens on the letters keys.
        switchKeyboard();
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
    }
}
