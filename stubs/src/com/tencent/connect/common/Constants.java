/* Stand-in for the QQ open SDK (com.tencent.connect.common): only the members this app calls. */
package com.tencent.connect.common;

/** Request codes of the QQ activity results. */
public class Constants {
    public static final int REQUEST_API = 10100;
    public static final int REQUEST_LOGIN = 11101;
}
