/*
 * A single callback with no arguments, used to react to a forced logout.
 */
package com.lansarix.rx.interfaces;

public interface OnForceLogoutCallBack {
    void onLogout();
}
