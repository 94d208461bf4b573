/*
 * Enables a button only while every listed EditText holds non-blank text.
 */
package com.galdevex.libs.utils;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import com.galdevex.libs.listener.TextChangeListener;

import java.util.List;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * 所有输入框都有内容时按钮才可点击
     */
    public static void setAllTextChangedListener(final List<EditText> editTexts, final Button button) {
        // One listener is shared by all fields, so an edit in any field rechecks the whole list;
        // whitespace-only text counts as empty.
        TextChangeListener listener = new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean allFilled = true;
                for (EditText et : editTexts) {
                    if (StringUtils.isEmpty(et.getText().toString())) allFilled = false;
                }
                button.setEnabled(allFilled);
            }
        };
        for (EditText et : editTexts) {
            et.addTextChangedListener(listener);
        }
        // Runs the check once right away so the button starts in the correct state; the Editable
        // argument is never read, so null has no effect.
        listener.afterTextChanged(null);
    }
}
