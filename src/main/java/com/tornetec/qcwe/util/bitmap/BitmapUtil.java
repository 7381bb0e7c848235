package com.tornetec.qcwe.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tornetec.qcwe.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Writes the picture again as a JPEG of the given quality (0-100) into the app's cache dir and
     * returns the new file's path. On a write error the original path is returned.
     */
    public static String compressBitmapByQuality(String path, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        File file = new File(App.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
        }
        return file.getPath();
    }
}
