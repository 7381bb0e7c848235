/*
 * Turns a Uri into a File. A file Uri maps straight to its path. A content Uri is copied into a
 * new file in the app cache directory, since its data has no path the app can open. A null Uri,
 * any other scheme or a failed copy yields null.
 */
package com.tornetec.qcwe.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.FileUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static File uriToFileApiQ(Uri uri, Context context) {
        File file = null;
        //android10以上转换
        if (uri == null) {
            return file;
        }
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件保存到沙盒
            ContentResolver contentResolver = context.getContentResolver();
            //获取随机名称
            String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                    + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            // The name is the current millis plus a random 1000 to 2000, added as numbers rather
            // than joined: 5000 and 1523 give "6523". The extension for the content's MIME type
            // follows.
            File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
            // Both streams are closed whether or not the copy succeeds.
            try (InputStream is = contentResolver.openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(cache)) {
                // android.os.FileUtils.copy exists only from API 29, so this branch needs Android
                // 10 or later.
                FileUtils.copy(is, fos);
                // This is set only after the copy finishes, so an IOException leaves file null.
                file = cache;
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return file;
    }
}
