/* Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title of a CommonNavigator (a View). */
public interface IPagerTitleView {
    void onSelected();

    void onDeselected();
}
