// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

/**
 * Only a parameter type here: the app passes null and the stand-in viewer has no long-press action.
 */
public interface OnImageViewerLongPressListener {
}
