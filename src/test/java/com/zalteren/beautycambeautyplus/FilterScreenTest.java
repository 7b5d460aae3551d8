/*
 * Opens IndianFilterActivity with an imagePath extra pointing to a small one-colour file, and
 * reads pixels from the bitmap shown in imgFilter. The tests check that each filter works from the
 * loaded original, and that a missing or undecodable file finishes the screen with a toast. They
 * also check that a text bitmap handed back through Act_TextEffect.finalBitmapText is centred and
 * kept under later filters. Finally, Save must write a new .jpg, broadcast its URI and open the
 * creation list. reset() fixes the folder and clears the static text bitmap, so no test sees
 * another's state.
 */
package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.zalteren.beautycambeautyplus.activities.Indian_MyCreationActivity;
import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.name.Filter.IndianFilterActivity;
import com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New.Act_TextEffect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreenTest {
    /**
     * Mid-range channels, so shifts of 30 stay inside 0..255: 100 + 30 = 130 and 200 - 30 = 170.
     */
    private static final int BASE = Color.rgb(100, 150, 200);

    @Before
    public void reset() {
        Global.FOLDER_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BeautyCamera/";
        // The static field would otherwise carry an earlier test's text bitmap into the next
        // activity.
        Act_TextEffect.finalBitmapText = null;
    }

    /** Saves a 40x30 image in FOLDER_NAME the way the makeup screen does (PNG data, .jpg name). */
    private static String savedImage() throws Exception {
        // Every call writes to the same file name and overwrites it.
        String path = Global.FOLDER_NAME + "100.jpg";
        new File(path).getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Every pixel equals BASE, so any single pixel shows the effect of a filter.
        bitmap.eraseColor(BASE);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }

    private static IndianFilterActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndianFilterActivity.class);
        intent.putExtra("imagePath", path);
        return Robolectric.buildActivity(IndianFilterActivity.class, intent).setup().get();
    }

    private static int pixel(Activity activity, int x, int y) {
        ImageView image = activity.findViewById(R.id.imgFilter);
        // Relies on the ImageView holding a BitmapDrawable; the cast throws otherwise.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(x, y);
    }

    private static int click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Pixel (0, 0) is enough because the image is uniform, so the whole picture changes alike.
        return pixel(activity, 0, 0);
    }

    @Test
    public void filtersChangeTheOriginalAndOriginalRestores() throws Exception {
        IndianFilterActivity activity = open(savedImage());
        assertEquals(BASE, pixel(activity, 0, 0));

        int grey = click(activity, R.id.btnFilterGrey);
        // Grey only requires equal channels; the exact level is not fixed.
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        int sepia = click(activity, R.id.btnFilterSepia);
        // Sepia is checked only by the order red > green > blue, not by exact values.
        assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
        // Warm then cool: each starts from the original, not from the look before it.
        assertEquals(Color.rgb(130, 150, 170), click(activity, R.id.btnFilterWarm));
        // Applying cool to the warm result would give back 100, 150, 200, which is BASE. Getting
        // 70, 150, 230 proves cool starts from the original.
        assertEquals(Color.rgb(70, 150, 230), click(activity, R.id.btnFilterCool));
        assertEquals(BASE, click(activity, R.id.btnFilterOriginal));
    }

    @Test
    public void missingOrUnreadableFileToastsAndCloses() throws Exception {
        File notImage = new File(Global.FOLDER_NAME + "bad.jpg");
        notImage.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("not an image".getBytes());
        }
        // Two failing inputs: a path that does not exist and a file full of text bytes. Both must
        // give the same toast and finish the screen.
        for (String path : new String[]{Global.FOLDER_NAME + "none.jpg", notImage.getPath()}) {
            // Toasts pile up across the loop, so they are cleared to make the latest toast belong
            // to this open.
            ShadowToast.reset();
            IndianFilterActivity activity = open(path);
            assertTrue(activity.isFinishing());
            assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void textFromTextEffectIsPlacedCentred() throws Exception {
        IndianFilterActivity activity = open(savedImage());

        // RESULT_OK with no text image leaves the picture as it was.
        activity.findViewById(R.id.btnFilterText).performClick();
        // The started-for-result record holds the request intent, which receiveResult needs to
        // route the result back.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Act_TextEffect.class.getName(), request.getComponent().getClassName());
        // finalBitmapText is still null from reset(), and the result carries no data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        // (20, 15) is the centre of the 40x30 picture.
        assertEquals(BASE, pixel(activity, 20, 15));

        Bitmap text = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        text.eraseColor(Color.RED);
        // The text image is handed over through this static field, not in the result intent, which
        // is null.
        Act_TextEffect.finalBitmapText = text;
        activity.findViewById(R.id.btnFilterText).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // A 10x10 image centred in 40x30 starts at ((40-10)/2, (30-10)/2) = (15, 10) and covers x
        // 15..24 and y 10..19. The pixels just outside are still BASE.
        assertEquals(Color.RED, pixel(activity, 15, 10));
        assertEquals(Color.RED, pixel(activity, 24, 19));
        assertEquals(BASE, pixel(activity, 14, 10));
        assertEquals(BASE, pixel(activity, 25, 19));

        // The text stays under a filter chosen afterwards.
        activity.findViewById(R.id.btnFilterGrey).performClick();
        // After grey, the text's centre and the bare corner differ, so the text was not replaced
        // by the filtered original.
        assertNotEquals(pixel(activity, 0, 0), pixel(activity, 20, 15));
    }

    @Test
    public void saveWritesFilteredImageAndOpensMyCreation() throws Exception {
        String input = savedImage();
        IndianFilterActivity activity = open(input);
        activity.findViewById(R.id.btnFilterGrey).performClick();
        activity.findViewById(R.id.btnFilterSave).performClick();

        // The folder holds only the input and the saved file, so there must be exactly two files.
        List<File> files = Arrays.asList(new File(Global.FOLDER_NAME).listFiles());
        assertEquals(2, files.size());
        // listFiles has no fixed order, so the saved file is whichever one is not the input.
        File saved = files.get(0).getPath().equals(input) ? files.get(1) : files.get(0);
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(saved)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertEquals(40, bitmap.getWidth());
        int pixel = bitmap.getPixel(20, 15);
        // The pixel must be grey, allowing up to 3 per channel for JPEG loss.
        assertTrue(Math.abs(Color.red(pixel) - Color.blue(pixel)) <= 3);

        boolean scanned = false;
        // One of the broadcasts must carry the saved file's URI as its data, which is how the
        // media scan is announced.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            scanned |= Uri.fromFile(saved).equals(broadcast.getData());
        }
        assertTrue(scanned);
        assertEquals(Indian_MyCreationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeaves() throws Exception {
        IndianFilterActivity activity = open(savedImage());
        // Back only finishes the screen.
        activity.findViewById(R.id.btnFilterBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
