/*
 * Robolectric tests of the option screen, reached through the splash screen the way the launcher
 * starts it. Before each test, the static image fields on Indian_Option, Utils and
 * Act_Camera_Preview are cleared and all three permissions are granted. Tests click the buttons,
 * read the started intents through shadows, and feed back results with receiveResult or
 * onActivityResult. Chooser results are handled on another thread and posted back, so await
 * repeatedly idles the main looper until the expected state appears.
 */
package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kbeanie.imagechooser.api.ChosenImage;
import com.zalteren.beautycambeautyplus.activities.Indian_FirstSplashActivity;
import com.zalteren.beautycambeautyplus.activities.Indian_MyCreationActivity;
import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.name.Crop.CropActivity;
import com.zalteren.beautycambeautyplus.name.Filter.IndianFilterActivity;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_Option;
import com.zalteren.beautycambeautyplus.name.selfie.Act_Camera_Preview;
import com.zalteren.beautycambeautyplus.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionScreenTest {
    /**
     * The same order is compared against the requested list in the denial test, so the order
     * matters.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetStatics() {
        // These statics outlive a single screen, so a value left from one test would satisfy
        // another test's assertions.
        Indian_Option.bit = null;
        Indian_Option.imageUri = null;
        Indian_Option.flag = false;
        Indian_Option.flag1 = false;
        Utils.selectedBitmap = null;
        Act_Camera_Preview.flag_camera_crop = false;
        // Each test has its own external storage folder.
        Global.BICHOOSER_FOLDER = new File(Environment.getExternalStorageDirectory(), "bichooser").getPath();
        // Granting up front lets button clicks go straight to the camera or gallery; the denial
        // test overrides this.
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    /** Starts the option screen the way the launcher does. */
    private Indian_Option open() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Indian_FirstSplashActivity.class, launch).setup().get();
        // The screen is built from whatever intent the splash started, so the splash's routing is
        // tested as well.
        return Robolectric.buildActivity(Indian_Option.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static File png(String name, int color) throws Exception {
        // Width 30 and height 20 make (15, 10) the centre pixel checked after decoding.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The chooser answers on its own thread; the screen posts its answer to the UI thread. */
    private static void await(Callable<Boolean> done) throws Exception {
        // This allows up to 500 rounds with a 10 ms sleep each, about five seconds. Idling comes
        // first so posted UI callbacks run before each check.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the chooser never answered");
    }

    private static void assertStarted(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so a later null check means no
        // further screen was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void screenShowsFourWordedPlaceholderButtons() {
        Indian_Option option = open();
        // ids and words are parallel arrays; each label is read from the second child of the
        // button's parent.
        int[] ids = {R.id.mainOptionCamera, R.id.mainOptionBeautys, R.id.mainOPtionMakeup, R.id.linMyCreation};
        String[] words = {"Camera", "Beauty", "Makeup", "My Creation"};
        for (int i = 0; i < ids.length; i++) {
            ImageView button = option.findViewById(ids[i]);
            assertTrue(button.isShown());
            assertNotNull(button.getDrawable());
            assertTrue(button.hasOnClickListeners());
            ViewGroup cell = (ViewGroup) button.getParent();
            assertEquals(words[i], ((TextView) cell.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void nativeAdGlueRunsOnlyOnlineAndLeavesTheSlotEmpty() throws Exception {
        Indian_Option online = open();
        assertNotNull(adGlue(online));
        // With a network, the ad object exists but adds no views to the native ad container.
        assertEquals(0, ((ViewGroup) online.findViewById(R.id.google_nativelay)).getChildCount());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, a freshly opened screen never creates the object.
        assertNull(adGlue(open()));
    }

    private static Object adGlue(Indian_Option option) throws Exception {
        // The field is looked up by name, so renaming it makes this throw NoSuchFieldException.
        java.lang.reflect.Field field = Indian_Option.class.getDeclaredField("moonCommon_nativead");
        field.setAccessible(true);
        return field.get(option);
    }

    @Test
    public void cameraThumbnailGoesToCropAndACancelOpensNothing() {
        Indian_Option option = open();
        option.findViewById(R.id.mainOptionCamera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(option).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera uses request code 101, unlike 1 for the gallery picks.
        assertEquals(101, capture.requestCode);
        assertTrue(Act_Camera_Preview.flag_camera_crop);
        // The same intent also appears in the plain started list; consuming it here makes the null
        // check after the cancel meaningful.
        assertSame(capture.intent, shadowOf(option).getNextStartedActivity());

        // A cancel starts nothing and leaves bit null.
        shadowOf(option).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(option).getNextStartedActivity());
        assertNull(Indian_Option.bit);

        Bitmap thumbnail = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        shadowOf(option).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        // The thumbnail from the "data" extra is stored as the same instance, not a copy.
        assertSame(thumbnail, Indian_Option.bit);
        assertStarted(option, CropActivity.class);
    }

    @Test
    public void beautyAndMakeupSendThePickedImageToCrop() throws Exception {
        Indian_Option option = open();
        Uri picked = Uri.fromFile(png("picked.png", Color.BLUE));
        int[] buttons = {R.id.mainOptionBeautys, R.id.mainOPtionMakeup};
        for (int button : buttons) {
            // Clearing bit each round proves this round's pick set it.
            Indian_Option.bit = null;
            option.findViewById(button).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(option).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
            assertEquals(1, pick.requestCode);
            // Consuming the picker intent leaves the crop intent as the next one for
            // assertStarted.
            assertSame(pick.intent, shadowOf(option).getNextStartedActivity());
            shadowOf(option).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
            // Robolectric's MediaStore.Images.Media.getBitmap gives a blank bitmap for any Uri.
            assertEquals(picked, Indian_Option.imageUri);
            assertNotNull(Indian_Option.bit);
            assertSame(Indian_Option.bit, Utils.selectedBitmap);
            assertStarted(option, CropActivity.class);
        }
        // After both buttons, both flags are set; the test does not separate which button sets
        // which.
        assertTrue(Indian_Option.flag);
        assertTrue(Indian_Option.flag1);
    }

    @Test
    public void aCancelledMakeupPickLeavesLaterBeautyAndCameraPhotosToTheFilterScreen() throws Exception {
        Indian_Option option = open();
        // Results pair with buttons by index: the gallery Uri answers Beauty and the thumbnail
        // answers Camera.
        Intent[] results = {new Intent().setData(Uri.fromFile(png("later.png", Color.BLUE))),
                new Intent().putExtra("data", Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888))};
        int[] buttons = {R.id.mainOptionBeautys, R.id.mainOptionCamera};
        for (int i = 0; i < buttons.length; i++) {
            option.findViewById(R.id.mainOPtionMakeup).performClick();
            // Each round first cancels a Makeup pick. The expectation is that this does not change
            // where crop sends the later photo: its done button still starts IndianFilterActivity.
            shadowOf(option).receiveResult(shadowOf(option).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
            option.findViewById(buttons[i]).performClick();
            shadowOf(option).receiveResult(shadowOf(option).getNextStartedActivity(), Activity.RESULT_OK, results[i]);
            // The crop screen is built from the intent the option screen started, so it sees what
            // that screen passed on.
            CropActivity crop = Robolectric.buildActivity(CropActivity.class, shadowOf(option).getNextStartedActivity()).setup().get();
            crop.findViewById(R.id.btnCropDone).performClick();
            assertStarted(crop, IndianFilterActivity.class);
        }
    }

    @Test
    public void deniedPermissionsOpenTheDialogWhoseButtonsLeaveOrOpenSettings() {
        // Denial replaces the grant made in the setup method.
        shadowOf(app).denyPermissions(PERMISSIONS);
        Indian_Option option = open();
        option.findViewById(R.id.mainOptionBeautys).performClick();
        // The permission request is the only screen started: no gallery.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(option).getNextStartedActivity().getAction());
        // Nothing else was started, so the gallery did not open.
        assertNull(shadowOf(option).getNextStartedActivity());
        assertEquals(555, shadowOf(option).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(shadowOf(option).getLastRequestedPermission().requestedPermissions));

        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED; calling the callback
        // directly stands in for the user's answer.
        int[] denied = {-1, -1, -1};
        option.onRequestPermissionsResult(555, PERMISSIONS, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnLater).performClick();
        assertFalse(dialog.isShowing());
        // Later only dismisses the dialog.
        assertNull(shadowOf(option).getNextStartedActivity());

        option.onRequestPermissionsResult(555, PERMISSIONS, denied);
        dialog = ShadowDialog.getLatestDialog();
        // A second denial shows the dialog again; Done opens this app's details page in system
        // settings and shows a toast.
        dialog.findViewById(R.id.btnDone).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(option).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());

        option.onRequestPermissionsResult(555, PERMISSIONS, new int[]{0, 0, 0});
        // With every permission granted, no new dialog is created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void myCreationOpensTheCreationsScreen() {
        Indian_Option option = open();
        option.findViewById(R.id.linMyCreation).performClick();
        assertStarted(option, Indian_MyCreationActivity.class);
        assertNull(shadowOf(option).getNextStartedActivity());
    }

    @Test
    public void backDeletesTheChooserFolderWithItsMediaRowsAndLeaves() throws Exception {
        Indian_Option option = open();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "indexed.jpg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "bichooser");
        // The row is indexed under the chooser folder. The next assertion ties the setup method's
        // folder path to where the media store places the row's file.
        Uri row = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File indexed = new File(dataOf(row));
        File folder = new File(Global.BICHOOSER_FOLDER);
        assertEquals(folder, indexed.getParentFile());
        folder.mkdirs();
        // createNewFile returns true only if the file did not exist already.
        assertTrue(indexed.createNewFile());
        // This file has no media row, so the delete must cover unindexed files too.
        assertTrue(new File(folder, "plain.png").createNewFile());

        option.onBackPressed();
        assertFalse(folder.exists());
        // Both the folder and the indexed row must be gone, and the screen finishes.
        assertNull(dataOf(row));
        assertTrue(option.isFinishing());
    }

    private String dataOf(Uri row) {
        try (Cursor cursor = app.getContentResolver().query(row, new String[]{"_data"}, null, null, null)) {
            // Returns null when the row no longer exists.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void chooserResultSendsTheDecodedCopyToCrop() throws Exception {
        final Indian_Option option = open();
        File source = png("chosen.png", Color.RED);
        // Request code 291 goes through the image chooser, which shows a progress dialog at once
        // and finishes on its own thread.
        option.onActivityResult(291, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return Indian_Option.bit != null;
            }
        });
        assertStarted(option, CropActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The decoded bitmap keeps the source's 30 pixel width and red centre.
        assertEquals(30, Indian_Option.bit.getWidth());
        assertEquals(Color.RED, Indian_Option.bit.getPixel(15, 10));
        // The path points into the chooser folder, so the screen works from a copy of the source
        // rather than the source itself.
        assertEquals(new File(Global.BICHOOSER_FOLDER), new File(option.selectBitmapPath).getParentFile());
    }

    @Test
    public void chooserRejectsNoImageNullPathGifAndUnreadableFiles() throws Exception {
        final Indian_Option option = open();
        // A result with no data Uri produces this toast.
        option.onActivityResult(291, Activity.RESULT_OK, new Intent());
        awaitToast("Please select the image");

        // A chosen image with a null path is rejected at once, so no waiting is needed.
        option.onImageChosen(new ChosenImage(null));
        assertEquals("Image format not supported..", ShadowToast.getTextOfLatestToast());
        // Clearing toasts here makes the count checked after the unreadable file cover only later
        // toasts.
        ShadowToast.reset();

        File broken = new File(Environment.getExternalStorageDirectory(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not an image".getBytes());
        }
        option.onActivityResult(291, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(broken)));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // An unreadable file closes the dialog without any toast.
        assertEquals(0, ShadowToast.shownToastCount());

        // The content is a valid PNG, so the rejection comes from the .gif name.
        option.onActivityResult(291, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("moving.gif", Color.GREEN))));
        awaitToast("Image format not supported..");

        // An error after an earlier choice says the image is not supported.
        option.onActivityResult(291, Activity.RESULT_OK, new Intent());
        awaitToast("Image not supported");
        // After every rejection, no bitmap is stored and no screen is started.
        assertNull(Indian_Option.bit);
        assertNull(shadowOf(option).getNextStartedActivity());
    }

    private static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The progress dialog must also be closed once the toast appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
