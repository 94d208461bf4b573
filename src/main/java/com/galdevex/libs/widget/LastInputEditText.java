/*
 * EditText that moves a collapsed cursor back to the end of its text.
 */
package com.galdevex.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 光标始终在文字末尾的输入框
 */
public class LastInputEditText extends EditText {
    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A cursor that is already at the end, or a selected range, is left alone. setSelection
        // calls this method again, and the end check stops that repeat.
        if (selStart == selEnd && getText() != null && selStart != getText().length()) {
            setSelection(getText().length());
        }
    }
}
