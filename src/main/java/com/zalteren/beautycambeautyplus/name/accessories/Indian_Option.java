/*
 * Serves as the home menu that turns a camera shot or a gallery pick into a bitmap and opens
 * CropActivity with it. Each button handler first runs getCheckPermission, which requests any
 * missing storage or camera permission and returns false until all are granted, then starts the
 * camera or the gallery picker. onActivityResult decodes the returned image into the static bit,
 * and also into Utils.selectedBitmap for gallery picks, before starting CropActivity. Results
 * under code 291 go instead through ImageChooserManager, whose callbacks check the path, reject
 * GIFs and undecodable files, and post their work to the UI thread. Pressing back deletes
 * Global.BICHOOSER_FOLDER and its gallery entries.
 */
package com.zalteren.beautycambeautyplus.name.accessories;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalteren.beautycambeautyplus.Apidemos.Common_gnative;
import com.zalteren.beautycambeautyplus.Apidemos.FBPreLoadAds;
import com.zalteren.beautycambeautyplus.R;
import com.zalteren.beautycambeautyplus.activities.Indian_FirstSplashActivity;
import com.zalteren.beautycambeautyplus.activities.Indian_MyCreationActivity;
import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.name.Crop.CropActivity;
import com.zalteren.beautycambeautyplus.name.selfie.Act_Camera_Preview;
import com.zalteren.beautycambeautyplus.utils.Utils;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Indian_Option extends AppCompatActivity implements ImageChooserListener {

    /**
     * Shared by every instance, so showToast can cancel the message still on screen before showing
     * the next one.
     */
    private static Toast toast;
    public static Uri imageUri;
    /**
     * Holds the last captured or picked bitmap; each path here that opens CropActivity assigns it
     * first.
     */
    public static Bitmap bit;
    Common_gnative moonCommon_nativead;
    /**
     * Set by Beauty and Makeup before the gallery opens; the crop screen clears the one it acts
     * on, and Beauty and Camera clear flag1, so a cancelled Makeup pick is not carried over.
     */
    public static boolean flag = false, flag1 = false;
    public boolean boolMakeUp = false;
    public String selectBitmapPath;
    int sdkVersion;
    ProgressDialog progressDialog;
    public Context myContex;
    public ImageView mainOptionCamera;
    public ImageView mainOptionBeautys;
    public ImageView mainOPtionMakeup;
    public ImageView linMyCreation;
    private ImageChooserManager bitmapChooser;
    private String strPath;
    private int chooserType;
    private int screenWidth;
    private int screenHeight;
    private static final int RE_GALLERY = 1;
    float deviceWidth, deviceHeight;
    /**
     * Static copies of the usable image area worked out in onCreate, so they outlast this
     * activity's instance.
     */
    public static int bitmapWidth, bitmapHeight;
    private static final int CAMERA_PIC_REQUEST = 101;
    public static final String name = "grand";

    /**
     * Shown when verifyImagePath gets a path ending in .gif or .GIF.
     */
    class ImageChooseError implements Runnable {


        public void run() {
            showToast("Image format not supported..");
        }
    }

    /**
     * Shown when the chooser reports a null original path.
     */
    class GetMessage implements Runnable {
        public void run() {
            showToast("Image format not supported..");
        }
    }

    /**
     * Decodes the full image at the given path into bit and opens CropActivity; both boolMakeUp
     * branches do the same.
     */
    class GetImagePath implements Runnable {
        final String strPaths;

        GetImagePath(String strPath) {
            this.strPaths = strPath;
        }

        public void run() {

                if (boolMakeUp) {
                    bit = BitmapFactory.decodeFile(strPaths);
                    startIntent(new Intent(myContex, CropActivity.class));
                } else {
                    bit = BitmapFactory.decodeFile(strPaths);
                    startIntent(new Intent(myContex, CropActivity.class));
                }

        }
    }

    /**
     * Runs on the UI thread after the chooser fails: closes the progress dialog, then picks the
     * message by whether an earlier pick left a path in selectBitmapPath.
     */
    class GetError implements Runnable {
        public void run() {
            dismissDialog();
            if (selectBitmapPath == null) {
                showToast("Please select the image");
            } else {
                showToast("Image not supported");
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is sized without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_slash2);
        this.myContex = this;
        // Native ads load only with a connection; offline, google_nativelay is left as inflated.
        if (isOnline()) {
            LinearLayout google_nativelay = (LinearLayout) findViewById(R.id.google_nativelay);
            this.moonCommon_nativead= new Common_gnative();
            this.moonCommon_nativead.loadNativeAds(this,google_nativelay);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Usable image area is the screen minus 4 dp across and 109 dp down. For example, on a
        // 1080 x 1920 px screen where dpToPx returns 12 and 327, bitmapWidth is 1068 and
        // bitmapHeight is 1593.
        deviceWidth = (float) (displayMetrics.widthPixels - Global.dpToPx(this, 4));
        deviceHeight = (float) (displayMetrics.heightPixels - Global.dpToPx(this, 109));
        bitmapWidth = displayMetrics.widthPixels - Global.dpToPx(this, 4);
        bitmapHeight = displayMetrics.heightPixels - Global.dpToPx(this, 109);
        // Reads the same default display a second time to get the full, uncut screen size.
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics2);
        this.screenWidth = displayMetrics2.widthPixels;
        this.screenHeight = displayMetrics2.heightPixels;
        this.mainOptionCamera = (ImageView) findViewById(R.id.mainOptionCamera);
        this.mainOptionBeautys = (ImageView) findViewById(R.id.mainOptionBeautys);
        this.mainOPtionMakeup = (ImageView) findViewById(R.id.mainOPtionMakeup);
        this.linMyCreation = (ImageView) findViewById(R.id.linMyCreation);
    }

    /**
     * Counts a network that is still connecting as online; no active network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }



    /**
     * Opens the system camera; the thumbnail it returns is handled in the CAMERA_PIC_REQUEST
     * branch of onActivityResult. If a permission is missing, the request dialog appears instead
     * and the user must tap again once it is granted.
     */
    public void BeautyCamera(View v) {

        flag1 = false;
        if (getCheckPermission()) {
            Act_Camera_Preview.flag_camera_crop = true;
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
        }

    }

    public void Beauty(View v) {
        flag1 = false;
        if (!getCheckPermission())
            return;
        flag = true;
        // RE_GALLERY is handled in onActivityResult for both Beauty and Makeup.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RE_GALLERY);

    }

    /**
     * Unlike Beauty, flag1 is set only after the permission check passes, and flag is left as it
     * is.
     */
    public void Makeup(View v) {
        if (!getCheckPermission()) {
            return;
        }
        flag1 = true;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RE_GALLERY);
    }


    /**
     * The creation list starts first, and the splash screen's interstitial, if already loaded, is
     * shown over it.
     */
    public void Creation(View v) {
        if (getCheckPermission()) {
            startActivity(new Intent(this, Indian_MyCreationActivity.class));
            if (Indian_FirstSplashActivity.mInterstitialAd != null && Indian_FirstSplashActivity.mInterstitialAd.isLoaded()) {
                Log.v("add","add");
                Indian_FirstSplashActivity.mInterstitialAd.show();
            }
        }

    }

    /**
     * Three outcomes: a null or GIF path shows a toast, a file whose bounds cannot be read is
     * dropped with no message, and only a file with positive width and height reaches
     * GetImagePath. Each result is posted with runOnUiThread so toasts and activity starts happen
     * on the main thread.
     */
    private void verifyImagePath(String paramsStrPath) {
        if (paramsStrPath == null) {
            runOnUiThread(new GetMessage());
        } else if(dontaccept(paramsStrPath)){
            runOnUiThread(new ImageChooseError());
        }else if (verifyImageHeightAndWidth(paramsStrPath)) {
            runOnUiThread(new GetImagePath(paramsStrPath));
        }
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }
    /**
     * Matches only the exact suffixes .gif and .GIF, so photo.Gif is accepted.
     */
    public boolean dontaccept(String paramsStrPath){
        if(paramsStrPath.endsWith(".GIF") || paramsStrPath.endsWith(".gif")){
            return true;
        }
        return false;
    }
    /**
     * inJustDecodeBounds reads only the header, filling outWidth and outHeight without allocating
     * pixels.
     */
    private boolean verifyImageHeightAndWidth(String paramsStrPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (FileInputStream stream = new FileInputStream(paramsStrPath)) {
            BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing file leaves the bounds at their initial 0 and an undecodable one sets them to
        // -1, so both are rejected here.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Called by ImageChooserManager after a code 291 result; the progress dialog opened in
     * onActivityResult is closed before the path is checked.
     */
    public void onImageChosen(ChosenImage image) {
        dismissDialog();
        this.selectBitmapPath = image.getFilePathOriginal();
        verifyImagePath(this.selectBitmapPath);
    }

    public void onError(String reason) {
        runOnUiThread(new GetError());
    }

    /**
     * Only single picks are handled; a multi-image result is ignored.
     */
    public void onImagesChosen(ChosenImages chosenImages) {

    }

    /**
     * Any exception is swallowed, including a NullPointerException when showDialog has never run
     * and progressDialog is still null.
     */
    public void dismissDialog() {
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the chooser from chooserType and strPath, for a 291 result that arrives while
     * bitmapChooser is null.
     */
    private void reinitializeImageChooser() {
        this.bitmapChooser = new ImageChooserManager(this, this.chooserType, true);
        this.bitmapChooser.setImageChooserListener(this);
        this.bitmapChooser.reinitialize(this.strPath);
    }

    /**
     * Neither back nor an outside touch closes it; it stays until dismissDialog runs from
     * onImageChosen or GetError.
     */
    private void showDialog() {
        this.progressDialog = new ProgressDialog(this.myContex, android.R.style.Theme_Holo_Light_Dialog);
        this.progressDialog.setTitle("Photo Selection");
        this.progressDialog.setMessage("Please wait...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RE_GALLERY comes from Beauty and Makeup.
        if (resultCode == RESULT_OK && requestCode == RE_GALLERY) {

            // Gallery path: the full image at the returned URI is decoded and stored in both
            // Utils.selectedBitmap and bit. If decoding throws, the method returns at once, so
            // CropActivity is not opened.
            imageUri = data.getData();
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                Utils.selectedBitmap = bitmap;
                bit = bitmap;

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            Intent cropActivity = new Intent(this, CropActivity.class);
            startActivity(cropActivity);
        }

        // resultCode is not checked here: when the camera is cancelled, data is null, the
        // NullPointerException is caught and no screen opens. The extra "data" is the small
        // thumbnail the camera returns when no output URI is given.
        if (requestCode == CAMERA_PIC_REQUEST) {

            try {

                bit = (Bitmap) data.getExtras().get("data");

                startActivity(new Intent(this, CropActivity.class));


            } catch (Exception e) {
            }
        }

        // Results with code 291 go to the image chooser, which later calls onImageChosen or
        // onError; the progress dialog is shown first and is closed by those callbacks.
        if (resultCode == RESULT_OK && requestCode == 291) {
            if (this.bitmapChooser == null) {
                reinitializeImageChooser();
            }
            showDialog();
            this.bitmapChooser.submit(requestCode, data);

        }

    }


    /**
     * Hands the intent to the FBPreLoadAds interstitial helper; every listener callback only
     * writes a log line.
     */
    private void LoadAd(final Intent intent) {
        FBPreLoadAds moonPreLoadAds = new FBPreLoadAds();
        moonPreLoadAds.ShowIntertistialWithIntentAds(this, intent, new FBPreLoadAds.OnIntertistialAdsListner() {
            @Override
            public void onAdsDismissed() {
                Log.w("msg", "Interstitial ad dismissed.");
            }

            @Override
            public void onAdsLoaded() {
                Log.w("msg", "Interstitial ad displayed.");
            }

            @Override
            public void onAdsFailedToLoad(int adError) {
                Log.e("msg", "Interstitial ad failed to load: " + adError);
            }

            @Override
            public void onAllEmpty() {

                Log.e("msg", "Interstitial ad failed to load!");
            }

            @Override
            public void onAdClicked() {
                Log.w("msg", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression() {
                Log.w("msg", "Interstitial ad impression logged!");
            }
        });
    }

    /**
     * Cancelling the previous toast makes a new message replace it at once instead of waiting in
     * the queue.
     */
    public void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // An interrupted request delivers empty results
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Only the first result is looked at, and it belongs to the first permission
            // getCheckPermission found missing: with storage granted and camera denied that is
            // CAMERA, but with both write and camera denied only the write answer decides.
            // requestCode is not compared with 555.
            permission_Dialog();
        }
    }

    /**
     * Fullscreen hint shown after a denial. Later just closes it, and Done opens this app's system
     * settings page so the user can grant the permission by hand.
     */
    private void permission_Dialog() {
        final Dialog hint_Dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The no-title feature must be requested before setContentView or the dialog throws.
        hint_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hint_Dialog.setContentView(R.layout.dialog_permission);
        hint_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        hint_Dialog.setCanceledOnTouchOutside(false);
        Button btnDone = (Button) hint_Dialog.findViewById(R.id.btnDone);
        Button btnLater = (Button) hint_Dialog.findViewById(R.id.btnLater);
        btnLater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hint_Dialog.dismiss();
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hint_Dialog.dismiss();
                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", Indian_Option.this.getPackageName(), null));
                Indian_Option.this.startActivity(i);
                Toast.makeText(Indian_Option.this.getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();

            }
        });


        hint_Dialog.show();
    }

    /**
     * Below Android 6.0 permissions are granted at install, so true is returned at once. Otherwise
     * false means a request is pending and the caller must stop; the answer arrives in
     * onRequestPermissionsResult.
     */
    private boolean getCheckPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Only the missing permissions are requested, in one call with code 555.
        int permisionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permisionCheckRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permisionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permisionCheckStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permisionCheckRead != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permisionCheckCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 555);
        return false;
    }

    /**
     * Looks up the MediaStore row whose _data column equals the path and deletes that row by its
     * id. With no row, the file is deleted directly and the album refreshed, though refreshAlbum
     * does nothing once the file no longer exists.
     */
    private void deleteFromGallery(String image) {
        String[] projection = new String[]{"_id"};
        String selection = "_data = ?";
        String[] selectionArgs = new String[]{image};
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor.moveToFirst()) {
            resolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id"))), null, null);
        } else {
            new File(image).delete();
            // sdkVersion is set by deleteRecursive before this runs.
            new ScanFile(getApplicationContext()).refreshAlbum(this,image, sdkVersion);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Depth-first: each child is emptied and deleted before deleteFromGallery runs on its path,
     * and the folder itself is deleted last, since File.delete fails on a non-empty directory.
     */
    public void deleteRecursive(File fileOrDirectory) {
        sdkVersion = Build.VERSION.SDK_INT;
        // listFiles gives null for a file and for a folder that cannot be read.
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
                deleteFromGallery(child.getPath());
            }
        }
        fileOrDirectory.delete();
    }

    @Override
    public void onBackPressed() {
        // The chooser's working folder is wiped, with its gallery entries, each time the user
        // leaves by back.
        deleteRecursive(new File(Global.BICHOOSER_FOLDER));
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static Bitmap decodeBase64(String input) {
        // Invalid Base64 throws IllegalArgumentException, and bytes that are not an image make the
        // result null.
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}
