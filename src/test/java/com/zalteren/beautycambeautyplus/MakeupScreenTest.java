/*
 * Drives the makeup screen with a 200x160 grey photo in Indian_Option.bit, running AsyncTask work
 * inline. Tests tap category buttons and strip thumbnails. touch() sends events through the
 * activity window at photo-frame coordinates, and draw() renders the frame so its pixels can be
 * read. A sticker's delete control is found by its red pixel 8 px below the sticker's top-left
 * corner, so the coordinates passed to deleteShown are corner positions. setUp empties
 * Global.FOLDER_NAME, so the Done test can count the files it writes.
 */
package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.beautycambeautyplus.adapter.base.BeautyHelper;
import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.adapter.base.StickerImageView;
import com.zalteren.beautycambeautyplus.name.Crop.CropActivity;
import com.zalteren.beautycambeautyplus.name.Filter.IndianFilterActivity;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_MakeUp;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_Option;
import com.zalteren.beautycambeautyplus.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The makeup screen, opened as the crop screen opens it: the photo in Indian_Option.bit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeupScreenTest {
    /**
     * Any pixel of this value means no sticker covers that point.
     */
    private static final int PHOTO = 0xFF808080;
    /**
     * The same red as StickerView's delete paint, so deleteShown can recognise the control.
     */
    private static final int DELETE_RED = 0xFFE53935;
    /**
     * The four arrays line up by index: category button i shows strip i and indicator i, and strip
     * i's thumbnails sit in STRIP_ITEMS[i].
     */
    private static final int[] STRIPS = {R.id.stickerHoriZontalView, R.id.hairBand, R.id.EyeBrow,
            R.id.earRing, R.id.hair, R.id.crown, R.id.necklace, R.id.bindi};
    private static final int[] STRIP_ITEMS = {R.id.id_sticker, R.id.hairBandlayout,
            R.id.EyeBrowlayout, R.id.earRingLayout, R.id.hairLayout, R.id.crownLayout,
            R.id.necklaceLayout, R.id.bindiLayout};
    private static final int[] CATEGORIES = {R.id.linMakeUpGoggles, R.id.linMakeupHairRing,
            R.id.linMakeUpEyeBrow, R.id.linMakeUpEaring, R.id.linMakeUpHairFashion,
            R.id.linMakeUpHairCrown, R.id.linMakeUpNecklace, R.id.linMakeUpBindi};
    private static final int[] INDICATORS = {R.id.view1, R.id.view2, R.id.view3, R.id.view4,
            R.id.view5, R.id.view6, R.id.view7, R.id.view8};

    /**
     * Both are rebuilt in setUp for each test. One test replaces them with a screen opened from
     * the crop screen.
     */
    private Indian_MakeUp act;
    private FrameLayout frame;

    @Before
    public void setUp() {
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        // A uniform colour, so pixel checks away from stickers can expect PHOTO exactly.
        photo.eraseColor(PHOTO);
        Indian_Option.bit = photo;
        // Removes the files left by earlier tests.
        deleteFolder(new File(Global.FOLDER_NAME));
        // Face detection runs to its end inside onCreate.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        act = Robolectric.buildActivity(Indian_MakeUp.class).setup().get();
        frame = act.findViewById(R.id.frameMakeUpBitmap);
    }

    @Test
    public void opensWithThePhotoAndTheGogglesStrip() {
        // The very same instance is expected, so the screen shows the bitmap it was given rather
        // than a copy.
        assertSame(Indian_Option.bit, bitmapOf((ImageView) act.findViewById(R.id.imgMakeUpBitmap)));
        // Here the frame takes the photo's own size.
        assertEquals(200, frame.getWidth());
        assertEquals(160, frame.getHeight());
        // Number of thumbnails in each strip, in STRIPS order.
        int[] counts = {16, 15, 15, 15, 14, 9, 13, 14};
        for (int i = 0; i < STRIPS.length; i++) {
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, act.findViewById(STRIPS[i]).getVisibility());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, act.findViewById(INDICATORS[i]).getVisibility());
            assertEquals(counts[i], ((ViewGroup) act.findViewById(STRIP_ITEMS[i])).getChildCount());
        }
        assertEquals(View.GONE, act.findViewById(R.id.relMakeUpBottom).getVisibility());
        // The frame centre shows the bare photo while no sticker is placed.
        assertEquals(PHOTO, draw(frame).getPixel(100, 80));
    }

    @Test
    public void aTallCropFromTheOptionScreenShowsUnsquashedAboveTheCategoryBar() {
        // On the 320x470 dp test screen the option screen leaves 316x361 px for the photo.
        Robolectric.buildActivity(Indian_Option.class).setup();
        // flag1 makes the crop screen go on to the makeup screen, and that intent is reused below.
        Indian_Option.flag1 = true;
        // A 3:4 crop of 600x800 is the whole image. Fitting it into 316x361: 316/600 ≈ 0.527 and
        // 361/800 ≈ 0.451. Height wins, giving 600 × 0.451 ≈ 271 by 361.
        Indian_Option.bit = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        crop.findViewById(R.id.btnCrop34).performClick();
        crop.findViewById(R.id.btnCropDone).performClick();
        // The makeup screen is opened with the crop screen's own outgoing intent.
        act = Robolectric.buildActivity(Indian_MakeUp.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        frame = act.findViewById(R.id.frameMakeUpBitmap);
        assertEquals(271, frame.getWidth());
        assertEquals(361, frame.getHeight());
        int[] photo = new int[2];
        int[] bar = new int[2];
        frame.getLocationInWindow(photo);
        act.findViewById(R.id.hscMakeUpBottom).getLocationInWindow(bar);
        // The photo's bottom edge must meet the top of the category bar exactly.
        assertEquals(bar[1], photo[1] + 361);
    }

    @Test
    public void eachCategoryShowsOnlyItsStripAndIndicator() {
        // Clicking in reverse order leaves a different strip showing before each click, starting
        // with strip 0 as the screen opens.
        for (int c = CATEGORIES.length - 1; c >= 0; c--) {
            assertTrue(act.findViewById(CATEGORIES[c]).performClick());
            for (int i = 0; i < STRIPS.length; i++) {
                int expected = i == c ? View.VISIBLE : View.GONE;
                assertEquals("category " + c + " strip " + i, expected, act.findViewById(STRIPS[i]).getVisibility());
                assertEquals("category " + c + " indicator " + i, expected, act.findViewById(INDICATORS[i]).getVisibility());
            }
        }
    }

    @Test
    public void thumbnailAddsAStickerInEditModeOverThePhoto() {
        // A 64-px sticker sits at scale 1 in the 200x160 frame, because 80/64 is capped to 1. Its
        // centre pixel (32, 32) lands on the frame centre (100, 80), and its top-left on (68, 48).
        Bitmap glasses = BitmapFactory.decodeResource(act.getResources(), R.drawable.make_glasses_00003);
        tapThumbnail(R.id.id_sticker, 2);
        // Child 0 is the photo and child 1 is the new sticker.
        assertEquals(2, frame.getChildCount());
        assertTrue(frame.getChildAt(1) instanceof StickerView);
        Bitmap shot = draw(frame);
        assertEquals(glasses.getPixel(32, 32), shot.getPixel(100, 80));
        assertTrue(deleteShown(shot, 68, 48));

        // A sticker of the other selection slot, over the first, takes the edit frame from it.
        Bitmap bindi = BitmapFactory.decodeResource(act.getResources(), R.drawable.small_make_bindi_00015);
        act.findViewById(R.id.linMakeUpBindi).performClick();
        tapThumbnail(R.id.bindiLayout, 13);
        assertEquals(3, frame.getChildCount());
        shot = draw(frame);
        assertEquals(bindi.getPixel(32, 32), shot.getPixel(100, 80));
        // The glasses still show at x 75, which is inside their 68..132 span and left of the
        // bindi's opaque centre.
        assertEquals(glasses.getPixel(32, 32), shot.getPixel(75, 80));
        assertTrue(deleteShown(shot, 68, 48));
        // Hiding the newer sticker shows that the red at (68, 48) was its control, since the
        // glasses no longer show one.
        frame.getChildAt(2).setVisibility(View.INVISIBLE);
        assertFalse(deleteShown(draw(frame), 68, 48));
    }

    @Test
    public void stickerIsSelectedDraggedScaledRotatedAndDeletedByTouch() {
        int glasses = BitmapFactory.decodeResource(act.getResources(), R.drawable.make_glasses_00001).getPixel(32, 32);
        tapThumbnail(R.id.id_sticker, 0);
        StickerView sticker = (StickerView) frame.getChildAt(1);

        // A tap on the bare photo passes through the sticker to the frame, which clears the frame.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_UP, 10, 10);
        // Runs the pending main-thread work before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(deleteShown(draw(frame), 68, 48));

        // Pressing the picture selects it again; dragging moves it by (20, 10).
        touch(MotionEvent.ACTION_DOWN, 100, 80);
        // Pressing the picture is enough to show the control again, before any move happens.
        assertTrue(deleteShown(draw(frame), 68, 48));
        touch(MotionEvent.ACTION_MOVE, 110, 85);
        touch(MotionEvent.ACTION_MOVE, 120, 90);
        touch(MotionEvent.ACTION_UP, 120, 90);
        Bitmap shot = draw(frame);
        // After the (20, 10) move the picture spans 88..152 by 58..122, so x 75 is bare photo and
        // (145, 90) is inside the picture.
        assertEquals(PHOTO, shot.getPixel(75, 80));
        assertEquals(glasses, shot.getPixel(145, 90));
        assertTrue(deleteShown(shot, 88, 58));

        // The corner control (152, 122) dragged to (56, 154): twice the size, a quarter turn
        // clockwise about the centre (120, 90), so the delete control ends at (184, 26).
        touch(MotionEvent.ACTION_DOWN, 152, 122);
        // The corner (152, 122) is (32, 32) from the centre (120, 90), about 45.25 px away at 45
        // degrees. The end point (56, 154) is at offset (-64, 64), which is 90.5 px away at 135
        // degrees. That gives a scale of 2 and a turn of 90 degrees.
        touch(MotionEvent.ACTION_MOVE, 120, 150);
        touch(MotionEvent.ACTION_MOVE, 56, 154);
        touch(MotionEvent.ACTION_UP, 56, 154);
        shot = draw(frame);
        // The old delete corner was at offset (-32, -32). Doubled this is (-64, -64), and a
        // quarter turn clockwise maps (x, y) to (-y, x), giving (64, -64). Added to the centre
        // (120, 90), that is (184, 26).
        assertTrue(deleteShown(shot, 184, 26));
        // (120, 140) is 50 px below the centre, inside the enlarged picture.
        assertEquals(glasses, shot.getPixel(120, 140));
        assertEquals(PHOTO, shot.getPixel(175, 90));

        // A second sticker in the middle; a touch only the first one covers reaches it beneath.
        tapThumbnail(R.id.id_sticker, 5);
        // The new sticker takes edit mode, so the first one loses its delete control.
        assertFalse(deleteShown(draw(frame), 184, 26));
        // (120, 140) is outside the new sticker's 68..132 by 48..112. The new sticker declines the
        // press, which passes to the first sticker and makes it the edited one again.
        touch(MotionEvent.ACTION_DOWN, 120, 140);
        touch(MotionEvent.ACTION_UP, 120, 140);
        assertTrue(deleteShown(draw(frame), 184, 26));

        // Both down and up land on the first sticker's delete control, so it is removed.
        touch(MotionEvent.ACTION_DOWN, 184, 26);
        touch(MotionEvent.ACTION_UP, 184, 26);
        // The photo and the second sticker are left, and mViews keeps only the second sticker.
        assertEquals(2, frame.getChildCount());
        assertNotSame(sticker, frame.getChildAt(1));
        assertEquals(1, act.mViews.size());
    }

    @Test
    public void doneSavesThePhotoWithStickersAndOpensTheFilterScreenOncePerSecond() throws Exception {
        int glasses = BitmapFactory.decodeResource(act.getResources(), R.drawable.make_glasses_00001).getPixel(32, 32);
        tapThumbnail(R.id.id_sticker, 0);
        View done = act.findViewById(R.id.linMakeUpDone);
        done.performClick();

        File[] saved = new File(Global.FOLDER_NAME).listFiles();
        // Exactly one file, because setUp emptied the folder.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(200, result.getWidth());
        assertEquals(160, result.getHeight());
        assertEquals(glasses, result.getPixel(100, 80));
        assertEquals(PHOTO, result.getPixel(10, 10));
        // The saved image has no edit frame or controls.
        assertFalse(deleteShown(result, 68, 48));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(IndianFilterActivity.class.getName(), next.getComponent().getClassName());
        // The filter screen gets the path of the file just written.
        assertEquals(saved[0].getPath(), next.getStringExtra("imagePath"));

        done.performClick();
        // A second tap right away starts nothing; after one second of looper time Done works
        // again.
        assertNull(shadowOf(act).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        done.performClick();
        assertNotNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void backArrowFinishesAndSystemBackReopensTheOptionScreen() {
        // The arrow only finishes the screen, while system back also starts Indian_Option.
        act.findViewById(R.id.ivBack).performClick();
        assertTrue(act.isFinishing());
        assertNull(shadowOf(act).getNextStartedActivity());

        // A fresh screen is needed because the first one is already finishing.
        Indian_MakeUp second = Robolectric.buildActivity(Indian_MakeUp.class).setup().get();
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(second.isFinishing());
        assertEquals(Indian_Option.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void panelDoneBakesTheStickersIntoThePhotoWithoutTheirFrame() {
        int glasses = BitmapFactory.decodeResource(act.getResources(), R.drawable.make_glasses_00001).getPixel(32, 32);
        tapThumbnail(R.id.id_sticker, 0);
        act.findViewById(R.id.linMakeUpDone1).performClick();
        // Only the photo view is left, and the sticker is now part of its pixels.
        assertEquals(1, frame.getChildCount());
        Bitmap photo = bitmapOf((ImageView) act.findViewById(R.id.imgMakeUpBitmap));
        assertEquals(glasses, photo.getPixel(100, 80));
        assertFalse(deleteShown(photo, 68, 48));
    }

    /**
     * Nothing in the app opens the hair panel, and the stand-in detector finds no face; here the
     * panel is shown, and the size or face box that a detected face would give is set.
     */
    @Test
    public void hairPanelPlacesAPickedStyleAtTheFaceAndRecoloursIt() {
        // Face detection already ran in setUp and found no face, so its toast is the latest one.
        assertEquals("Could not find face...", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.hscMakeUpBottom).setVisibility(View.GONE);
        act.findViewById(R.id.relMakeUpBottom).setVisibility(View.VISIBLE);
        RecyclerView list = act.findViewById(R.id.recycleMakeUpBottom);
        layout();

        // The panel opens on goggles, placed by the eye location.
        act.stickWidth = 40;
        act.stickHeight = 30;
        tapItem(list, 0);
        assertEquals(40, ((StickerImageView) frame.getChildAt(1)).getImageBitmap().getWidth());

        // Without a face the hair styles stay closed.
        act.findViewById(R.id.linMakeUpHair1).performClick();
        // The count still matches goggles, so the list did not switch to hair styles.
        assertEquals(Global.goggles.length, list.getAdapter().getItemCount());

        // A face box 20 wide and 24 high at (20, 60) gives a 40 px square at (10, 44).
        act.mainRects = new Rect(20, 60, 40, 84);
        act.findViewById(R.id.linMakeUpHairColor).performClick();
        // Picking a colour before any style only shows a toast.
        assertEquals("select hair pattern first", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.linMakeUpHair1).performClick();
        layout();
        assertEquals(Global.hairStyle.length, list.getAdapter().getItemCount());
        tapItem(list, 2);
        StickerImageView hair = (StickerImageView) frame.getChildAt(1);
        // The position is read from the sticker's layout left and top.
        assertEquals(10, hair.getLeft());
        assertEquals(44, hair.getTop());
        Bitmap style = BitmapFactory.decodeResource(act.getResources(), Global.hairStyle[2]);
        int before = hair.getImageBitmap().getPixel(20, 20);
        // Before recolouring, the placed bitmap still matches the style drawable at the
        // corresponding pixel.
        assertEquals(style.getPixel(32, 32), before);

        act.findViewById(R.id.linMakeUpHairColor).performClick();
        layout();
        assertEquals(BeautyHelper.colorPaletteHairColor.length, list.getAdapter().getItemCount());
        tapItem(list, 1);
        int tint = BeautyHelper.colorPaletteHairColor[1];
        Bitmap recoloured = ((StickerImageView) frame.getChildAt(1)).getImageBitmap();
        // The recolour multiplies each channel by the tint's channel over 255, within 1. For
        // example, red 200 with tint red 128 gives 100.
        assertEquals(Color.red(before) * Color.red(tint) / 255, Color.red(recoloured.getPixel(20, 20)), 1);
        assertEquals(Color.green(before) * Color.green(tint) / 255, Color.green(recoloured.getPixel(20, 20)), 1);

        // The close button hides the panel and brings back the category bar.
        act.findViewById(R.id.relMakeUpCloseDone).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.relMakeUpBottom).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.hscMakeUpBottom).getVisibility());

        // The final Done recycles the bitmap the palette recolours, so it closes the panel too.
        act.findViewById(R.id.relMakeUpBottom).setVisibility(View.VISIBLE);
        act.findViewById(R.id.linMakeUpDone).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.relMakeUpBottom).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.hscMakeUpBottom).getVisibility());
    }

    private void tapThumbnail(int stripId, int index) {
        LinearLayout strip = act.findViewById(stripId);
        // Clicks the image inside the index-th thumbnail, then runs layout so the new sticker gets
        // its size.
        assertTrue(strip.getChildAt(index).findViewById(R.id.stickerImageView).performClick());
        layout();
    }

    private void layout() {
        // Runs all pending main-looper work, including layout passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch at (x, y) in the photo frame, sent through the activity's window. */
    private void touch(int action, float x, float y) {
        int[] at = new int[2];
        // The frame's window offset is added so that dispatching through the activity reaches the
        // same views a finger at (x, y) would.
        frame.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        act.dispatchTouchEvent(e);
        e.recycle();
    }

    private void tapItem(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        // The item's centre in the list's own coordinates, which is what list.dispatchTouchEvent
        // expects.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The UP comes 50 ms after the DOWN at the same point, making a short tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        layout();
    }

    /** The delete control of a sticker whose top-left corner is at (x, y): red just below it. */
    private static boolean deleteShown(Bitmap shot, int x, int y) {
        // 8 px straight below the corner is inside the red circle and clear of the white cross,
        // whose arms run diagonally.
        return shot.getPixel(x, y + 8) == DELETE_RED;
    }

    private static Bitmap draw(View view) {
        // Uses the view's laid-out size, so the view must already have been laid out.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void deleteFolder(File folder) {
        // listFiles gives null for a missing folder, in which case there is nothing to delete.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
