// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry here serves: only the members this app calls.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Camera mode hands over to the camera app, writing into the app's external Pictures folder through the
 * FileProvider. Album mode lists the pictures under Pictures, DCIM and the app's own Pictures folder.
 * Either answers RESULT_OK with one Photo under "keyOfEasyPhotosResult", or RESULT_CANCELED.
 */
public class EasyPhotosActivity extends Activity {

    private static final String EXTRA_CAMERA = "camera";
    private static final String EXTRA_AUTHORITY = "authority";
    private static final String STATE_CAMERA_FILE = "cameraFile";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PERMISSION = 2;

    private static ImageEngine imageEngine;

    private File cameraFile;
    private final List<File> photos = new ArrayList<>();
    private BaseAdapter adapter;

    /**
     * Used by EasyPhotos' builder.
     */
    public static void start(Activity activity, int requestCode, boolean camera, String fileProviderAuthority,
                             ImageEngine engine) {
        imageEngine = engine;
        Intent intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_AUTHORITY, fileProviderAuthority);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            showAlbum();
        } else if (savedInstanceState != null && savedInstanceState.getString(STATE_CAMERA_FILE) != null) {
            cameraFile = new File(savedInstanceState.getString(STATE_CAMERA_FILE));
        } else {
            takePicture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    private void takePicture() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
            finishWith(cameraFile);
        } else {
            if (cameraFile != null) {
                cameraFile.delete();
            }
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void showAlbum() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(EasyPhotosActivity.this);
                    imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (imageEngine != null) {
                    imageEngine.loadPhoto(EasyPhotosActivity.this, Uri.fromFile(photos.get(position)), imageView);
                }
                return imageView;
            }
        };
        grid.setAdapter(adapter);
        grid.setEmptyView(empty);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finishWith(photos.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
        loadPhotos();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        loadPhotos();
    }

    private void loadPhotos() {
        photos.clear();
        // Pictures are found by walking these three folders rather than through the MediaStore
        // query EasyPhotos makes, so images stored anywhere else never appear in this album.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Collections.sort(photos, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                photos.add(file);
            }
        }
    }

    /**
     * The result always holds exactly one Photo that carries only a path, and the original flag is
     * always false; the Photo class in EasyPhotos carries more fields, such as the URI, name and
     * size.
     */
    private void finishWith(File file) {
        ArrayList<Photo> result = new ArrayList<>();
        result.add(new Photo(file.getAbsolutePath()));
        Intent data = new Intent()
                .putParcelableArrayListExtra("keyOfEasyPhotosResult", result)
                .putExtra("keyOfEasyPhotosResultSelectedOriginal", false);
        setResult(RESULT_OK, data);
        finish();
    }
}
