/* Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members this app calls. */
package net.lucode.hackware.magicindicator.abs;

/** The view a MagicIndicator shows; told which page is selected. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
