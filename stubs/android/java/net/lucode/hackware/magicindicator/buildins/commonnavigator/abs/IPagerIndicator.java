// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Marks the selected title. It lies over the row of titles, in the same coordinates.
 */
public interface IPagerIndicator {
    void onTitleSelected(View titleView);
}
