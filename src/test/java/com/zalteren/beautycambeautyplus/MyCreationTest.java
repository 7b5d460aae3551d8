/*
 * Robolectric tests of the creations screen, which lists saved images newest first. Each test
 * writes solid-colour PNG files into Global.FOLDER_NAME with chosen modification times and then
 * launches Indian_MyCreationActivity. One test checks the grid order by sampling a pixel from each
 * cell; the other checks that an empty folder shows the empty-state text instead of the grid.
 */
package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.beautycambeautyplus.activities.Indian_MyCreationActivity;
import com.zalteren.beautycambeautyplus.adapter.base.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    @Before
    public void reset() {
        // Resetting the folder before every test points it at Robolectric's external storage,
        // whatever an earlier test assigned to the static.
        Global.FOLDER_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BeautyCamera/";
    }

    private static void save(String name, int color, long time) throws Exception {
        File file = new File(Global.FOLDER_NAME + name);
        // The folder may not exist yet; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is set after the stream closes, because writing updates it. The test's expected
        // order depends only on these times.
        file.setLastModified(time);
    }

    private static int cellColor(RecyclerView grid, int position) {
        ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(position).itemView;
        // Every pixel of a saved image has the erased colour, so pixel (5, 5) of the 30x30 bitmap
        // identifies which file fills the cell.
        return ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void savedImagesShowNewestFirst() throws Exception {
        // Newest first by time gives RED (3000000), GREEN (2000000), BLUE (1000000) at positions
        // 0, 1 and 2, which differs from the name order 1, 2, 3.
        save("1.jpg", Color.RED, 3000000L);
        save("2.jpg", Color.BLUE, 1000000L);
        save("3.jpg", Color.GREEN, 2000000L);
        Indian_MyCreationActivity activity = Robolectric.buildActivity(Indian_MyCreationActivity.class).setup().get();
        // Running queued main-thread work before reading the grid lets any posted loading and
        // binding finish.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.recyclerCreation);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(Color.RED, cellColor(grid, 0));
        assertEquals(Color.GREEN, cellColor(grid, 1));
        assertEquals(Color.BLUE, cellColor(grid, 2));
        assertEquals(View.GONE, activity.findViewById(R.id.txtCreationEmpty).getVisibility());
    }

    @Test
    public void noSavedImagesSaysSo() {
        Indian_MyCreationActivity activity = Robolectric.buildActivity(Indian_MyCreationActivity.class).setup().get();
        // Nothing is saved in this test, so the folder has no images.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtCreationEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerCreation).getVisibility());
    }
}
