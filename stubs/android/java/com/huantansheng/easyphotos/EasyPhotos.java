// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry here serves: only the members this app calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Takes a picture with the camera app or picks one from the device's pictures. The result comes back
 * to the activity's onActivityResult under the given request code (see EasyPhotosActivity).
 */
public class EasyPhotos {

    /** The flag (false in this app) is not used. */
    public static Builder createCamera(Activity activity, boolean unusedFlag) {
        return new Builder(activity, true, null);
    }

    /** The two flags (false, true in this app) are not used. */
    public static Builder createAlbum(Activity activity, boolean unusedFlag1, boolean unusedFlag2, ImageEngine imageEngine) {
        return new Builder(activity, false, imageEngine);
    }

    public static class Builder {

        private final Activity activity;
        private final boolean camera;
        private final ImageEngine imageEngine;
        private String fileProviderAuthority;

        private Builder(Activity activity, boolean camera, ImageEngine imageEngine) {
            this.activity = activity;
            this.camera = camera;
            this.imageEngine = imageEngine;
        }

        public Builder setFileProviderAuthority(String authority) {
            this.fileProviderAuthority = authority;
            return this;
        }

        /** There is no puzzle menu here, so this changes nothing. */
        public Builder setPuzzleMenu(boolean show) {
            return this;
        }

        public void start(int requestCode) {
            EasyPhotosActivity.start(activity, requestCode, camera, fileProviderAuthority, imageEngine);
        }
    }
}
