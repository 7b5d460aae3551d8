/*
 * Removes image files from disk and from the MediaStore, and asks the media scanner to refresh
 * paths. deleteBichooserRecursiveFile empties a folder through removeAllSelected, which recurses
 * into subfolders and keeps only names that pass accept, and every path handled is then passed to
 * removeFromAlbum. That method deletes the store row when one matches the path, and otherwise
 * deletes the file and calls refreshGallery. refreshAlbum does the same refresh with a caller's
 * context.
 */
package com.zalteren.beautycambeautyplus.name.accessories;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class ScanFile {
    private Context myContex;

    public ScanFile(Context context) {
        this.myContex = context;
    }

    /**
     * Exact, case-sensitive suffix match: .jpg and .JPG pass, but .Jpg, .webp and .gif do not.
     */
    private boolean accept(String pathName) {
        if (pathName.endsWith(".jpeg") || pathName.endsWith(".jpg") || pathName.endsWith(".JPEG") || pathName.endsWith(".JPG") || pathName.endsWith(".BMP") || pathName.endsWith(".bmp") || pathName.endsWith(".png") || pathName.endsWith(".PNG")) {
            return true;
        }
        return false;
    }

    /**
     * A directory's own files go through removeAllSelected, so only accepted image files and
     * emptied subfolders are removed; if anything else remains, the last delete fails and the
     * folder stays. A plain file given directly is deleted whatever its extension.
     */
    public void deleteBichooserRecursiveFile(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] arrayOfFile = fileOrDirectory.listFiles();
            // listFiles gives null when the folder cannot be read.
            int i = arrayOfFile == null ? 0 : arrayOfFile.length;
            int j = 0;
            while (j < i) {
                File child = arrayOfFile[j];
                removeAllSelected(child);
                removeFromAlbum(child.getPath());
                j++;
            }
            fileOrDirectory.delete();
            return;
        }
        fileOrDirectory.delete();
        removeFromAlbum(fileOrDirectory.getPath());
    }

    /**
     * Rows are matched on the _data column, the stored absolute path. When no row matches, the
     * file or empty folder is deleted here and refreshGallery is called; since callers have
     * usually deleted the path already, the existence check there then skips the scan.
     */
    public void removeFromAlbum(String image) {
        String[] projection = new String[]{"_id"};
        String selection = "_data = ?";
        String[] selectionArgs = new String[]{image};
        ContentResolver resolver = this.myContex.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        try {
            if (cursor.moveToFirst()) {
                // remove it from the media store
                resolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id"))), null, null);
            } else {
                new File(image).delete();
                refreshGallery(image, Build.VERSION.SDK_INT);

            }
        } finally {
            cursor.close();
        }
    }

    public void removeAllSelected(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] arrayOfFile = fileOrDirectory.listFiles();
            // listFiles gives null when the folder cannot be read.
            int i = arrayOfFile == null ? 0 : arrayOfFile.length;
            int j = 0;
            while (j < i) {
                File child = arrayOfFile[j];
                // Subdirectories are always entered, and removeFromAlbum deletes one left empty;
                // files go only if their name passes accept. The directory given is never deleted
                // here.
                if (child.isDirectory() || accept(child.getAbsolutePath())) {
                    removeAllSelected(child);
                    removeFromAlbum(child.getPath());
                }
                j++;
            }
            return;
        }
        if (accept(fileOrDirectory.getAbsolutePath())) {
            fileOrDirectory.delete();
            removeFromAlbum(fileOrDirectory.getPath());
        }
    }

    /**
     * Scan callback with an empty body, passed so scanFile has a listener; completion is ignored.
     */
    class ScanClass implements MediaScannerConnection.OnScanCompletedListener {
        public void onScanCompleted(String path, Uri uri) {
        }
    }

    class ScanComplate implements MediaScannerConnection.OnScanCompletedListener {
        public void onScanCompleted(String path, Uri uri) {
        }
    }

    /**
     * Only an existing path is refreshed, so a path already deleted triggers nothing. The newer
     * branch both scans the file directly and broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for it.
     */
    public void refreshGallery(String imageSelectedPath, int sdkVersion) {
        File file = new File(imageSelectedPath);
        if (file.exists()) {
            // From KitKat (19) on, apps may not broadcast MEDIA_MOUNTED, so only the single file is
            // scanned there.
            if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                MediaScannerConnection.scanFile(myContex, new String[]{file.toString()}, null, new ScanClass());
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                myContex.sendBroadcast(mediaScanIntent);
            }
            if (sdkVersion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                myContex.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath())));
            }
        }
    }

    /**
     * Another empty scan listener, used by refreshAlbum.
     */
    class ScanView implements MediaScannerConnection.OnScanCompletedListener {
        public void onScanCompleted(String path, Uri uri) {
        }
    }

    /**
     * Same refresh as refreshGallery, but it uses the context passed in rather than the one given
     * to the constructor; deleteFromGallery in Indian_Option passes itself with its recorded
     * sdkVersion.
     */
    public void refreshAlbum(Context context, String imageSelectedPath, int sdkVersion) {
        File file = new File(imageSelectedPath);
        if (file.exists()) {
            if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, new ScanView());
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                context.sendBroadcast(mediaScanIntent);
            }
            String absolutePathCurrent;

            if (sdkVersion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                absolutePathCurrent = String.valueOf(Environment.getExternalStorageDirectory());
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + absolutePathCurrent)));
            }
        }
    }
}
