/* Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/** Same as SimplePagerTitleView here: the colour changes when the page is selected. */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
