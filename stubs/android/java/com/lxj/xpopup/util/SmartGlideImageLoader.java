// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Loads with Glide, showing errorResId when the load fails.
 */
public class SmartGlideImageLoader implements XPopupImageLoader {

    private final int errorResId;

    public SmartGlideImageLoader(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).error(errorResId).into(imageView);
    }
}
