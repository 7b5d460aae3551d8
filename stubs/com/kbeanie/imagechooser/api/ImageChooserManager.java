package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image-chooser library (not served by the registry). submit copies the image
 * that a chooser result names into the chooser's folder, "bichooser" under external storage, on a
 * background thread, and reports the copy's path to the listener.
 */
public class ImageChooserManager {
    private final Activity activity;
    private ImageChooserListener listener;
    private String filePathOriginal;

    public ImageChooserManager(Activity activity, int type, boolean shouldCreateThumbnails) {
        this.activity = activity;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the path of an earlier choice, for a screen that was recreated meanwhile.
     */
    public void reinitialize(String path) {
        this.filePathOriginal = path;
    }

    public void submit(int requestCode, final Intent data) {
        new Thread(new Runnable() {
            public void run() {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    listener.onError("No image was chosen");
                    return;
                }
                try {
                    filePathOriginal = copy(uri);
                    listener.onImageChosen(new ChosenImage(filePathOriginal));
                } catch (Exception e) {
                    listener.onError(String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    private String copy(Uri uri) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "bichooser");
        folder.mkdirs();
        // The copy keeps the source's extension, or takes one from its type.
        String name = uri.getLastPathSegment();
        String type = activity.getContentResolver().getType(uri);
        String extension = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.'))
                : type != null && type.startsWith("image/") ? "." + type.substring(6) : ".jpg";
        File file = new File(folder, System.currentTimeMillis() + extension);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
