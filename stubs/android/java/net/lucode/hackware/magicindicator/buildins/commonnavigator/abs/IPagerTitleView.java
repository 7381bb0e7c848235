// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title, told when its page is selected or left.
 */
public interface IPagerTitleView {
    void onSelected();

    void onDeselected();
}
