/* Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2): only the members this app calls. */
package com.tbruyelle.rxpermissions2;

/** The app only names this type (AppModule provides null); no member is called. */
public class RxPermissions {
}
