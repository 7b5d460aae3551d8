/*
 * Checks, under Robolectric, how ScanFile empties the "bichooser" folder under external storage
 * and how it tells the media system about one file. Each test builds real files with the file
 * helper, calls one ScanFile method, then reads back which files exist, MediaStore rows, the
 * shadow scanner's saved paths and the application's broadcast intents.
 */
package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zalteren.beautycambeautyplus.name.accessories.ScanFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanFileTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ScanFile scanFile = new ScanFile(app);
    private final File folder = new File(Environment.getExternalStorageDirectory(), "bichooser");

    /**
     * Parent folders are made first, and the file must be new, so a name the test already created
     * fails here instead of passing silently.
     */
    private File file(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void removeAllSelectedTakesOnlyImageNamesAtEveryDepth() throws Exception {
        // Expected removals: jpg, JPEG, png and BMP at the top level, plus jpg files inside a
        // folder named "album.png" and two levels down in "pics/2026".
        File[] taken = {file(folder, "a.jpg"), file(folder, "b.JPEG"), file(folder, "c.png"), file(folder, "d.BMP"),
                file(new File(folder, "album.png"), "y.jpg"), file(new File(folder, "pics/2026"), "x.jpg")};
        // Expected survivors: e.Jpg, whose mixed-case extension is not matched while b.JPEG and
        // d.BMP are, plus gif and txt files, and z.txt, which shows the "album.png" folder itself
        // is not treated as an image.
        File[] kept = {file(folder, "e.Jpg"), file(folder, "f.gif"), file(folder, "g.txt"),
                file(new File(folder, "album.png"), "z.txt")};
        scanFile.removeAllSelected(folder);
        for (File f : taken) {
            assertFalse(f.getName(), f.exists());
        }
        for (File f : kept) {
            assertTrue(f.getName(), f.exists());
        }
    }

    @Test
    public void deleteBichooserRecursiveFileEmptiesAndRemovesTheFolder() throws Exception {
        // A plain file passed in is deleted outright.
        File single = file(Environment.getExternalStorageDirectory(), "single.txt");
        scanFile.deleteBichooserRecursiveFile(single);
        assertFalse(single.exists());

        // The folder holds an image, a text file and an empty subfolder, and all of it is expected
        // to go, top-level text file included.
        file(folder, "a.jpg");
        file(folder, "notes.txt");
        new File(folder, "empty").mkdirs();
        scanFile.deleteBichooserRecursiveFile(folder);
        assertFalse(folder.exists());

        // A subfolder is emptied of image names only, so one holding other files stays.
        File other = file(new File(folder, "sub"), "notes.txt");
        scanFile.deleteBichooserRecursiveFile(folder);
        // This differs from the top-level notes.txt above, which went with the folder.
        assertTrue(other.exists());
    }

    @Test
    public void mediaStoreRowsAreDeletedWithTheirFiles() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "indexed.jpg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "bichooser");
        // The row is inserted with a relative path only, and the test expects the provider to
        // place its _data path inside folder, as asserted below.
        Uri row = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File indexed;
        try (Cursor cursor = app.getContentResolver().query(row, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            indexed = new File(cursor.getString(0));
        }
        assertEquals(folder, indexed.getParentFile());
        // The real file is created at the row's path, so removal must clear both the row and the
        // file.
        file(folder, indexed.getName());
        // This file has no MediaStore row, so removal must also cover unindexed files.
        File plain = file(folder, "plain.png");

        scanFile.removeAllSelected(folder);
        assertEquals(0, rows(row));
        assertFalse(indexed.exists());
        assertFalse(plain.exists());
        // Deleted files are not rescanned.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    /**
     * Queries the row by its own URI, so a count of 0 means that row was deleted.
     */
    private int rows(Uri row) {
        try (Cursor cursor = app.getContentResolver().query(row, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void refreshScansAFileByLevelAndSkipsMissingOnes() throws Exception {
        File image = file(folder, "kept.jpg");
        // With 34, refreshAlbum both hands the path to the media scanner and sends one scan-file
        // broadcast for the file's URI.
        scanFile.refreshAlbum(app, image.getPath(), 34);
        assertEquals(Collections.singleton(image.getPath()), ShadowMediaScannerConnection.getSavedPaths());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", sent.get(0).getAction());
        assertEquals(Uri.fromFile(image), sent.get(0).getData());

        shadowOf(app).clearBroadcastIntents();
        // With 18, refreshGallery instead broadcasts a media-mounted intent for the whole external
        // storage root.
        scanFile.refreshGallery(image.getPath(), 18);
        sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("android.intent.action.MEDIA_MOUNTED", sent.get(0).getAction());
        assertEquals(Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath()), sent.get(0).getData());

        shadowOf(app).clearBroadcastIntents();
        scanFile.refreshGallery(new File(folder, "gone.jpg").getPath(), 34);
        scanFile.refreshAlbum(app, new File(folder, "gone.jpg").getPath(), 18);
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        // The one saved path is still the one from the first call, so neither call for the missing
        // file scanned it or broadcast anything.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }
}
