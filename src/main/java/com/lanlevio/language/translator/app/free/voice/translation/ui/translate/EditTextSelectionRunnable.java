/*
 * Restores the cursor in a CustomEditText from the fragment's cursorPosition field, which is read
 * when run() executes, not when the runnable is built.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate;

import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomEditText;

public final class EditTextSelectionRunnable implements Runnable {
  public final CustomEditText editText;
  public final String text;
  public final TranslateFragment fragment;

  public EditTextSelectionRunnable(CustomEditText editText, String text, TranslateFragment fragment) {
    this.editText = editText;
    this.text = text;
    this.fragment = fragment;
  }

  // Places the cursor at the stored position, capped at the text length.
  @Override
  public final void run() {
    // Example: text "hello" (length 5) with cursorPosition 8 gives min 5, so the cursor goes to
    // the end.
    int min = Math.min(text.length(), fragment.cursorPosition);
    editText.setSelection(min);
  }
}
