/*
 * Builds AlertDialog instances without showing them, so callers must call show. A button closes
 * the dialog after its listener runs, and a null listener, as on the default cancel buttons, just
 * closes it.
 */
package com.galdevex.libs.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

/**
 * 常用对话框
 */
public class DialogHelper {

    /**
     * Uses the default cancelable setting, so back press or an outside touch can also close the
     * dialog without calling okListener.
     */
    public static Dialog getConfirmDialog(Context context, String message, DialogInterface.OnClickListener okListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", null)
                .create();
    }

    /**
     * With cancelable false, only the two buttons close the dialog. cancelListener runs only for
     * the negative button, not on back press.
     */
    public static Dialog getConfirmDialog(Context context, String title, String message, String okText, String cancelText,
                                          boolean cancelable, DialogInterface.OnClickListener okListener,
                                          DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .create();
    }

    /**
     * The EditText becomes the dialog's content view, so it must not already have a parent.
     * okListener has to read the text from it directly.
     */
    public static Dialog getInputDialog(Context context, String title, EditText editText, boolean cancelable,
                                        DialogInterface.OnClickListener okListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setCancelable(cancelable)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", null)
                .create();
    }

    /**
     * listener receives the tapped item's index as which. The dialog has no buttons, and tapping
     * an item closes it.
     */
    public static Dialog getSelectDialog(Context context, String title, String[] items,
                                         DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, listener)
                .create();
    }
}
