// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry here serves: only the members this app calls.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Shows the album's thumbnails.
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
