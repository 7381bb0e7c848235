// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator shows; it receives the pager's page selection.
 */
public interface IPagerNavigator {
    void onPageSelected(int position);
}
