/*
 * Drives Act_TextEffect under Robolectric with native graphics. Each test starts from a freshly
 * set-up activity with the main looper idled. Helpers turn ids into clicks, coordinates into
 * down/up touch pairs, slider fractions into touch points on the track, and views into bitmaps
 * whose opaque colours can be compared. Results are read from the text view's paint, typeface,
 * colours and shadow, from rendered pixels, from the static finalBitmapText that save fills, and
 * from the activity's result and started intents.
 */
package com.zalteren.beautycambeautyplus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New.Act_TextEffect;
import com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New.SelectedTextData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The text editor as the filter screen opens it: real clicks, slider drags and dialog buttons,
 * read back from the text view, the rendered pixels, the hand-off bitmap and the started intents.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEffectTest {
    private Act_TextEffect activity;
    private EditText text;

    @Before
    public void open() {
        // The bitmap is static, so it outlives each activity; clearing it keeps an earlier test's
        // save from satisfying a later null check.
        Act_TextEffect.finalBitmapText = null;
        activity = Robolectric.buildActivity(Act_TextEffect.class).setup().get();
        // Runs work posted during setup before any view is read.
        shadowOf(getMainLooper()).idle();
        text = activity.findViewById(R.id.texteffect_tabtxt_demo);
    }

    private void click(int id) {
        // Idling afterwards lets posted updates land before the caller asserts.
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A down then an up at one point with zero event times, enough for a SeekBar to jump its thumb
     * there and for the picker views to read the position.
     */
    private void touch(View v, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Drags the slider's thumb to the given fraction of its track, as a finger would. */
    private SeekBar drag(int id, float fraction) {
        SeekBar seek = activity.findViewById(id);
        // The track excludes padding. For example, width 300 with 16 padding on each side and
        // fraction 0.5 gives x = 16 + 0.5 × 268 = 150, at half height.
        int track = seek.getWidth() - seek.getPaddingLeft() - seek.getPaddingRight();
        touch(seek, seek.getPaddingLeft() + fraction * track, seek.getHeight() / 2f);
        return seek;
    }

    private AlertDialog pickerAfterTouching(int viewId, float fx, float fy) {
        // The latest dialog is the one the previous click opened. The fractions scale its view's
        // measured size, so (0, 0.5) is the left edge at half height.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View v = dialog.findViewById(viewId);
        touch(v, fx * v.getMeasuredWidth(), fy * v.getMeasuredHeight());
        return dialog;
    }

    private Bitmap render(View v) {
        // Draws at the laid-out size into a transparent ARGB_8888 bitmap; an unlaid view with zero
        // width would make createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private Set<Integer> opaqueColors(Bitmap b) {
        Set<Integer> colors = new HashSet<>();
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                // Only fully opaque pixels count, so anti-aliased glyph edges, which blend with
                // the transparent background, add no colours to the set.
                if (Color.alpha(b.getPixel(x, y)) == 255) colors.add(b.getPixel(x, y));
            }
        }
        return colors;
    }

    @Test
    public void screenOpensWithTheSizePanelAndTabsToggleTheirPanels() {
        assertEquals("text_tv", text.getTag());
        int[] panels = {R.id.top_option, R.id.opacity_rel, R.id.color_rel, R.id.shader_rel, R.id.shadow_rel};
        int[] marks = {R.id.view1, R.id.view2, R.id.view3, R.id.view4};
        // tab -> {panels shown}, {indicator shown}
        Object[][] tabs = {
                {R.id.la_color, new int[]{R.id.color_rel}, R.id.view2},
                {R.id.la_shadow, new int[]{R.id.shadow_rel}, R.id.view3},
                {R.id.la_shader, new int[]{R.id.shader_rel}, R.id.view4},
                {R.id.la_size, new int[]{R.id.top_option, R.id.opacity_rel}, R.id.view1}};
        // For each tab, each of the five panels must be visible exactly when listed, and each of
        // the four indicators exactly when it is the tab's own. The size tab comes last, so it is
        // the current tab at the end of the loop.
        for (Object[] tab : tabs) {
            click((Integer) tab[0]);
            Set<Integer> shown = new HashSet<>();
            for (int p : (int[]) tab[1]) shown.add(p);
            for (int p : panels) {
                assertEquals(shown.contains(p), activity.findViewById(p).getVisibility() == View.VISIBLE);
            }
            for (int m : marks) {
                assertEquals(m == (Integer) tab[2], activity.findViewById(m).getVisibility() == View.VISIBLE);
            }
        }
        // Clicking the current size tab again hides both of its panels.
        click(R.id.la_size);
        assertEquals(View.GONE, activity.findViewById(R.id.top_option).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.opacity_rel).getVisibility());
    }

    @Test
    public void fontSpinnerShowsEighteenFontsAndAChoiceSetsIt() {
        Spinner spinner = activity.findViewById(R.id.spinnerFont);
        SpinnerAdapter adapter = spinner.getAdapter();
        // Eighteen rows, each reading "Font" drawn in the very Typeface the adapter holds; the set
        // size of 18 below shows the faces are distinct objects.
        assertEquals(18, adapter.getCount());
        Set<Typeface> fonts = new HashSet<>();
        for (int i = 0; i < 18; i++) {
            TextView row = (TextView) adapter.getView(i, null, spinner);
            assertEquals("Font", row.getText().toString());
            assertSame(adapter.getItem(i), row.getTypeface());
            fonts.add(row.getTypeface());
        }
        assertEquals(18, fonts.size());

        float sansWidth = text.getPaint().measureText("iiii");
        // Selecting and idling lets the spinner's listener apply the face.
        spinner.setSelection(2);
        shadowOf(getMainLooper()).idle();
        // position 2 is the monospaced face: narrow letters take a full cell
        assertTrue(text.getPaint().measureText("iiii") > 1.5f * sansWidth);
    }

    @Test
    public void sizeAndOpacitySlidersResizeAndFadeTheCurrentColour() {
        SeekBar size = drag(R.id.size_seek, 0.5f);
        // A range rather than an exact value, since the touch-to-progress mapping rounds.
        assertTrue(size.getProgress() > 30 && size.getProgress() < 40);
        float scaled = activity.getResources().getDisplayMetrics().scaledDensity;
        // Progress is applied in scaled pixels; for example, progress 35 at scaledDensity 2 gives
        // a 70 px text size.
        assertEquals(size.getProgress() * scaled, text.getTextSize(), 0.01f);

        // Red is chosen first so the faded colour has known RGB.
        click(R.id.c1);
        SeekBar opacity = drag(R.id.opacity_seek, 0.5f);
        assertTrue(opacity.getProgress() > 100 && opacity.getProgress() < 150);
        // Opacity progress becomes the alpha of the current colour; for example, progress 128
        // gives 0x80FF0000.
        assertEquals(Color.argb(opacity.getProgress(), 255, 0, 0), text.getCurrentTextColor());
    }

    @Test
    public void presetColourClearsTheGradientAndShowsOnlyItsIndicator() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv1).getVisibility());
        click(R.id.gradiend_color);
        Shader gradient = text.getPaint().getShader();
        // Any of the three gradient kinds is accepted, as long as a shader is set.
        assertTrue(gradient instanceof LinearGradient || gradient instanceof RadialGradient
                || gradient instanceof SweepGradient);

        // Buttons, colours and indicators line up by index, so c5 (white) pairs with cv1, which
        // was visible at start.
        int[] buttons = {R.id.c5, R.id.c6, R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c11, R.id.c12, R.id.c13, R.id.c14};
        int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00,
                0xFFE6046E, 0xFFFC9822, 0xFFAE1B98, 0xFF083975};
        int[] marks = {R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.cv5, R.id.cv6, R.id.cv7, R.id.cv8, R.id.cv9, R.id.cv10};
        for (int b = 0; b < buttons.length; b++) {
            click(buttons[b]);
            // Each preset must drop the gradient, set the colour shown on its own button, and show
            // only its own indicator.
            assertNull(text.getPaint().getShader());
            assertEquals(colors[b], text.getCurrentTextColor());
            assertEquals(colors[b], ((ColorDrawable) activity.findViewById(buttons[b]).getBackground()).getColor());
            for (int m = 0; m < marks.length; m++) {
                assertEquals(m == b, activity.findViewById(marks[m]).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void colourPickerOkReplacesAGradientWithThePickedColour() {
        // Red first puts the picker at hue 0; the gradient is then set so that OK has to clear it.
        click(R.id.c1);
        click(R.id.gradiend_color);
        click(R.id.colorpicker);
        // from red, half way down the hue bar is cyan
        AlertDialog dialog = pickerAfterTouching(R.id.ambilwarna_viewHue, 0, 0.5f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's click handling before the reads.
        shadowOf(getMainLooper()).idle();
        assertNull(text.getPaint().getShader());
        assertEquals(0xFF00FFFF, text.getCurrentTextColor());
        // A picked colour resets opacity to full.
        assertEquals(255, ((SeekBar) activity.findViewById(R.id.opacity_seek)).getProgress());
    }

    @Test
    public void shaderFillsTheTextWithItsImageAndShClearsIt() {
        // Wide letters give plenty of filled pixels to sample.
        text.setText("WWWW");
        shadowOf(getMainLooper()).idle();
        Set<Integer> plain = opaqueColors(render(text));
        // By default the text renders in plain white only.
        assertEquals(Set.of(0xFFFFFFFF), plain);

        click(R.id.sh5);
        for (int i = 1; i <= 36; i++) {
            // The indicator ids shader1 to shader36 are found by name; only shader5's is shown.
            View mark = activity.findViewById(activity.getResources().getIdentifier("shader" + i, "id", activity.getPackageName()));
            assertEquals(i == 5, mark.getVisibility() == View.VISIBLE);
        }
        Set<Integer> image = opaqueColors(BitmapFactory.decodeResource(activity.getResources(), R.drawable.sh5));
        Set<Integer> shaded = opaqueColors(render(text));
        // The shaded text has no white left and shares at least one exact colour with the sh5
        // drawable.
        assertFalse(shaded.contains(0xFFFFFFFF));
        shaded.retainAll(image);
        assertFalse(shaded.isEmpty());

        click(R.id.sh);
        assertNull(text.getPaint().getShader());
        // Clearing the shader restores exactly the plain white rendering.
        assertEquals(plain, opaqueColors(render(text)));
    }

    @Test
    public void shadowColourPickedFirstThenSizeGivesAnOpaqueShadow() {
        click(R.id.la_shadow);
        click(R.id.sd_color);
        // top right of the saturation/value square: full saturation and value of hue 0
        AlertDialog dialog = pickerAfterTouching(R.id.ambilwarna_viewSatBri, 1, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dragging to the end of the track gives progress 30.
        SeekBar shadow = drag(R.id.shadow_seekBar, 1);
        assertEquals(30, shadow.getProgress());
        // Radius and both offsets are half the progress: 30 gives 15.
        assertEquals(15f, text.getShadowRadius(), 0);
        assertEquals(15f, text.getShadowDx(), 0);
        assertEquals(15f, text.getShadowDy(), 0);
        // The top-right pick is opaque red and survives the later size change, so picking the
        // colour first is kept.
        assertEquals(0xFFFF0000, text.getShadowColor());
    }

    @Test
    public void boldAndItalicToggleAcrossTheFourStylesAndLinesToggle() {
        // Each click flips its own flag. Bold gives BOLD, italic then gives BOLD_ITALIC, bold
        // gives ITALIC, and italic gives NORMAL; the second half repeats this in the other order.
        int[] clicks = {R.id.bold, R.id.italic, R.id.bold, R.id.italic, R.id.italic, R.id.bold, R.id.italic, R.id.bold};
        int[] styles = {Typeface.BOLD, Typeface.BOLD_ITALIC, Typeface.ITALIC, Typeface.NORMAL,
                Typeface.ITALIC, Typeface.BOLD_ITALIC, Typeface.BOLD, Typeface.NORMAL};
        for (int i = 0; i < clicks.length; i++) {
            click(clicks[i]);
            assertEquals("click " + i, styles[i], text.getTypeface().getStyle());
        }
        click(R.id.underline);
        click(R.id.strike);
        // Masking ignores other paint flags, such as anti-aliasing, and checks only that underline
        // and strike toggle on their own.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG,
                text.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
        click(R.id.underline);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG,
                text.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void gravityButtonsMoveTheText() {
        // Short text leaves room in the line, so gravity can move it.
        text.setText("Hi");
        int[] buttons = {R.id.g1, R.id.g2, R.id.g3};
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        // Starting at -1 lets a first line-left of 0 pass, and each later left edge must be
        // strictly greater: left, then centre, then right.
        float left = -1;
        for (int i = 0; i < 3; i++) {
            click(buttons[i]);
            assertEquals(gravities[i], text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            float lineLeft = text.getLayout().getLineLeft(0);
            assertTrue(lineLeft > left);
            left = lineLeft;
        }
    }

    @Test
    public void partialSelectionIsRecordedOncePerRange() {
        text.setText("Hello world");
        text.requestFocus();
        // Range 0–5 turns red, then the reversed selection 5–0 of the same range turns green,
        // which must not add a record.
        text.setSelection(0, 5);
        click(R.id.c1);
        text.setSelection(5, 0);
        click(R.id.c2);
        // Range 6–11 takes a shader. The whole-text selection 0–11 and the click after focus is
        // cleared must not add records.
        text.setSelection(6, 11);
        click(R.id.sh1);
        text.setSelection(0, 11);
        click(R.id.c3);
        text.clearFocus();
        click(R.id.c4);

        // Reads the private record list by reflection.
        ArrayList<SelectedTextData> records = ReflectionHelpers.getField(activity, "arrayfortv");
        assertEquals(2, records.size());
        assertEquals(0, records.get(0).getStart());
        assertEquals(5, records.get(0).getEnd());
        // the style the range had before the first change
        assertEquals(0xFFFFFFFF, records.get(0).getText_color());
        assertEquals(6, records.get(1).getStart());
        assertEquals(11, records.get(1).getEnd());
        // The second record holds green, the colour set by the c2 click before the shader was
        // applied.
        assertEquals(0xFF00FF00, records.get(1).getText_color());
    }

    @Test
    public void saveHandsBackTheTextTrimmedToItsPixels() {
        text.setText("Hi");
        shadowOf(getMainLooper()).idle();
        click(R.id.ivSave);
        Bitmap saved = Act_TextEffect.finalBitmapText;
        View frame = activity.findViewById(R.id.FLText);
        assertNotNull(saved);
        // The saved bitmap is narrower than half the frame and shorter than it, so the empty area
        // was cut away.
        assertTrue(saved.getWidth() < frame.getWidth() / 2 && saved.getHeight() < frame.getHeight());
        int w = saved.getWidth(), h = saved.getHeight();
        // Every edge of the saved bitmap has at least one pixel with nonzero alpha, so trimming
        // left no empty border row or column.
        boolean top = false, bottom = false, leftEdge = false, rightEdge = false;
        for (int x = 0; x < w; x++) {
            top |= Color.alpha(saved.getPixel(x, 0)) > 0;
            bottom |= Color.alpha(saved.getPixel(x, h - 1)) > 0;
        }
        for (int y = 0; y < h; y++) {
            leftEdge |= Color.alpha(saved.getPixel(0, y)) > 0;
            rightEdge |= Color.alpha(saved.getPixel(w - 1, y)) > 0;
        }
        assertTrue(top && bottom && leftEdge && rightEdge);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithoutTextAsksForTextAndStays() {
        click(R.id.ivSave);
        // With no text, save sets an error on the view, stays open and publishes no bitmap.
        assertEquals("Please Enter Text", text.getError().toString());
        assertFalse(activity.isFinishing());
        assertNull(Act_TextEffect.finalBitmapText);
    }

    @Test
    public void cropKeepsEveryVisiblePixelAndNothingElse() {
        Bitmap b = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap gives null.
        assertNull(activity.CropBitmapTransparency(b));
        // Even alpha 1 counts as visible.
        b.setPixel(10, 5, 0x01000000);
        b.setPixel(49, 19, 0x80FF0000);
        // The visible box spans x 10–49 and y 5–19, so the crop is 40 by 15, and (49, 19) maps to
        // (39, 14) with its colour intact.
        Bitmap cut = activity.CropBitmapTransparency(b);
        assertEquals(40, cut.getWidth());
        assertEquals(15, cut.getHeight());
        assertEquals(0x80FF0000, cut.getPixel(39, 14));
    }

    @Test
    public void backLeavesWithoutAResult() {
        click(R.id.ivBack);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void saveThreadWritesAPngThenSharesItOrFinishes() throws Exception {
        Bitmap red = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The get call waits up to 10 seconds for the background write; idling then runs the
        // main-thread part.
        activity.new SaveThread(red, true).execute().get(10, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        // The PNG goes to a fixed name at the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "temporary_new_cut_out_text_tai.png");
        Bitmap back;
        try (FileInputStream in = new FileInputStream(file)) {
            back = BitmapFactory.decodeStream(in);
        }
        assertEquals(20, back.getWidth());
        assertEquals(Color.RED, back.getPixel(5, 5));
        // With true, a chooser wraps a send intent whose stream is the file's URI, and the
        // activity stays open.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(activity.isFinishing());

        // With false, the same save finishes the activity instead.
        activity.new SaveThread(red, false).execute().get(10, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
