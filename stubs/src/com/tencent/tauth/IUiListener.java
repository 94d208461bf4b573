/* Stand-in for the QQ open SDK (com.tencent.tauth): only the members this app calls. */
package com.tencent.tauth;

/** Result of a QQ login or share request. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
