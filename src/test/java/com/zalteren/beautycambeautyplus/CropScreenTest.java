/*
 * Checks the crop screen, whose input bitmap, target area and next screen all come from static
 * fields in Indian_Option and Act_Camera_Preview. Because of this, reset() restores those fields
 * before each test. Each test sets bit and a route flag, and cropAndDone taps a ratio and then
 * Done. The test then checks the size and pixels left in Indian_Option.bit and the intent started
 * next. With no bitmap, the screen must finish during creation and show a toast.
 */
package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.name.Crop.CropActivity;
import com.zalteren.beautycambeautyplus.name.Filter.IndianFilterActivity;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_MakeUp;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_Option;
import com.zalteren.beautycambeautyplus.name.selfie.Act_Camera_Preview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest {

    @Before
    public void reset() {
        // A fixed folder under Robolectric's external storage, so the saved file's parent can be
        // compared with it exactly.
        Global.BICHOOSER_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/bichooser";
        Indian_Option.flag = false;
        Indian_Option.flag1 = false;
        Act_Camera_Preview.flag_camera_crop = false;
        // The 300x600 area the crop is fitted into. The scaled sizes the tests expect are derived
        // from it.
        Indian_Option.bitmapWidth = 300;
        Indian_Option.bitmapHeight = 600;
    }

    /** 400x200: red left quarter, green middle half, blue right quarter. */
    private static Bitmap stripes() {
        // The stripes make the crop position visible. Any crop inside the middle 200 columns is
        // pure green, while a crop reaching the edges would show red or blue.
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 100, 200, paint);
        paint.setColor(Color.GREEN);
        canvas.drawRect(100, 0, 300, 200, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(300, 0, 400, 200, paint);
        return bitmap;
    }

    private static CropActivity cropAndDone(int ratioId) {
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        // The ratio is tapped before Done, and every caller relies on Done finishing the activity.
        activity.findViewById(ratioId).performClick();
        activity.findViewById(R.id.btnCropDone).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void cameraCropsCentredFitsAndOpensFilterWithSavedFile() throws Exception {
        // The camera route: the crop is saved to a file and the filter screen opens. The flag must
        // be cleared afterwards.
        Act_Camera_Preview.flag_camera_crop = true;
        Indian_Option.bit = stripes();
        CropActivity activity = cropAndDone(R.id.btnCrop11);

        // The 200x200 centre is all green, scaled up to the 300 px width of the 300x600 area.
        Bitmap result = Indian_Option.bit;
        // The fit is limited by width. The factors are 300/200 = 1.5 for width and 600/200 = 3 for
        // height; the smaller one wins, giving 300x300.
        assertEquals(300, result.getWidth());
        assertEquals(300, result.getHeight());
        assertEquals(Color.GREEN, result.getPixel(0, 0));
        assertEquals(Color.GREEN, result.getPixel(299, 299));
        assertFalse(Act_Camera_Preview.flag_camera_crop);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndianFilterActivity.class.getName(), next.getComponent().getClassName());
        // The file path comes back through the imagePath extra, and its parent must be the
        // bichooser folder.
        File file = new File(next.getStringExtra("imagePath"));
        assertEquals(Global.BICHOOSER_FOLDER, file.getParent());
        // Decoding the file back checks that the saved size matches the bitmap in memory.
        Bitmap saved = BitmapFactory.decodeStream(new java.io.FileInputStream(file));
        assertEquals(300, saved.getWidth());
        assertEquals(300, saved.getHeight());
    }

    @Test
    public void makeupOpensMakeupOnceThenBeautyOpensFilter() {
        // flag1 sends the crop to the makeup screen.
        Indian_Option.flag1 = true;
        // A wide, shallow area, so height limits the fit: for the 150x200 crop, 100/200 = 0.5
        // against 1000/150, which gives 75x100.
        Indian_Option.bitmapWidth = 1000;
        Indian_Option.bitmapHeight = 100;
        Indian_Option.bit = stripes();
        CropActivity activity = cropAndDone(R.id.btnCrop34);

        // 3:4 of a 400x200 image is its 150x200 centre, scaled down to the 100 px height.
        assertEquals(75, Indian_Option.bit.getWidth());
        assertEquals(100, Indian_Option.bit.getHeight());
        assertEquals(Indian_MakeUp.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Indian_Option.flag1);

        // A second crop on the flag route. Each flag must be cleared once used, so each route is
        // taken only once.
        Indian_Option.flag = true;
        activity = cropAndDone(R.id.btnCropOriginal);
        assertEquals(IndianFilterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Indian_Option.flag);
    }

    @Test
    public void noImageToastsAndCloses() {
        // With a null bitmap, setup() alone must finish the activity and post the toast.
        Indian_Option.bit = null;
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("Please select the image", ShadowToast.getTextOfLatestToast());
    }
}
