/* Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** Drawn over the titles of a CommonNavigator (a View); marks the selected title. */
public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
