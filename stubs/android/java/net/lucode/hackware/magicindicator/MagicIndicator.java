// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Holds a navigator and passes page selection to it. A page selected before the navigator is set
 * is passed on when it is set.
 */
public class MagicIndicator extends FrameLayout {

    private IPagerNavigator navigator;
    private int selectedPosition;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(IPagerNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (navigator != null) {
            navigator.onPageSelected(selectedPosition);
        }
    }

    public void onPageSelected(int position) {
        selectedPosition = position;
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
