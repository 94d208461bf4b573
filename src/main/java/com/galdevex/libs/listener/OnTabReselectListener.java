/*
 * Single callback with no arguments, for a tab that is selected again.
 */
package com.galdevex.libs.listener;

public interface OnTabReselectListener {
    void onTabReselect();
}
