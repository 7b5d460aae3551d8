/*
 * Lets the user dress up the photo in Indian_Option.bit with accessory stickers, then flatten the
 * result and pass it on. onCreate sizes a frame to that bitmap, starts FaceDetectTask to fill the
 * landmark lists and face rectangle in the background, and builds a thumbnail gallery for each
 * accessory category; onClick switches which gallery is visible. A gallery tap adds a free
 * StickerView overlay, tracked in mViews with two current-edit slots. A tap in the bottom
 * RecyclerView goes to ClassClick instead, which places StickerImageView stickers at the positions
 * and sizes left in shared fields by the get...Location methods. Saving copies the frame's drawing
 * cache into finalBitmap, shows it in place of the source and removes the overlays; linMakeUpDone
 * also writes a PNG and opens IndianFilterActivity with its path.
 */
package com.zalteren.beautycambeautyplus.name.accessories;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.beautycambeautyplus.R;
import com.zalteren.beautycambeautyplus.activities.Indian_FirstSplashActivity;
import com.zalteren.beautycambeautyplus.adapter.base.BeautyHelper;
import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.adapter.base.ColorAdapter;
import com.zalteren.beautycambeautyplus.adapter.base.Face;
import com.zalteren.beautycambeautyplus.adapter.base.Landmark;
import com.zalteren.beautycambeautyplus.adapter.base.RecyclerItemClickListener;
import com.zalteren.beautycambeautyplus.adapter.base.StickerImageView;
import com.zalteren.beautycambeautyplus.adapter.base.StickersAdapter;
import com.zalteren.beautycambeautyplus.name.Filter.IndianFilterActivity;
import com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New.OnTouch;
import com.zalteren.beautycambeautyplus.view.BubbleTextView;
import com.zalteren.beautycambeautyplus.view.StickerView;
import com.tzutalin.dlib.FaceDet;
import com.tzutalin.dlib.VisionDetRet;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener in findViewByIds, so one onClick switch on the view id
 * serves the category tabs, the frame, and the close and done buttons; gallery thumbnails and
 * ivBack use their own anonymous listeners instead.
 */
public class Indian_MakeUp extends Activity implements OnClickListener {
    /**
     * Set to this at the start of onCreate. FaceDetectTask builds its dialog from it in a field
     * initializer, so the task must be constructed after that assignment.
     */
    public Context myContex;
    /**
     * Tab indicators under the category buttons. onClick makes one of them visible per tab and
     * hides the other seven: view1 for goggles, view2 hair ring, view3 eyebrow, view4 earring,
     * view5 hair fashion, view6 crown, view7 necklace and view8 bindi.
     */
    View view1, view2, view3, view4, view5, view6, view7, view8;
    private LinearLayout linSunglasses, linBindis, linEyeBrow, linHairLayouts, linCrown,
            linNecklace, linHairBand, linEar, linClose, linMakeup, linSave;
    LinearLayout linHairPatterns, linHairColors;
    /**
     * The sticker last placed by ClassClick's single-sticker path. The hair-colour path reads this
     * view's current bitmap size and gives it a tinted copy, so it must already hold a hair pick
     * before the palette is used.
     */
    StickerImageView stickerImageView;
    /**
     * eyeIndexX/eyeIndexY, stickWidth/stickHeight and paddingView are shared by all the
     * single-sticker location methods. The last method called decides where and how large the next
     * pick lands.
     */
    public int eyeIndexX, eyeIndexY;

    /**
     * Holds srcImg and every sticker. findViewByIds sets its layout size to the pixel size of
     * Indian_Option.bit, the bitmap the face detector reads, and landmark coordinates go unchanged
     * into sticker positions inside it; saveSticker captures its drawing cache as the result.
     */
    public FrameLayout frameLayout1;
    private RelativeLayout relMakeup;
    private ImageView srcImg;
    private Bitmap srcBitmap;
    private TextView txtSunglasses, txtHairPatterns, txtEyeBrows, txtHair, txtHairBand, txtCrown, txtNecklace
            , txtbindi, txtHairColors, txtEar, txtHeaders;
    private ImageView imgSunglasses, imgEyeBrow, imgHairColors, imgHairBand, imgCrown, imgNecklace,
            imgEar, imgbindi;

    /**
     * Drawable ids for the category galleries, each filled in onCreate by the matching
     * ...StickerData method. A thumbnail's click passes its loop index, and the add method reads
     * the same array at that index, so the gallery and the array must keep one order.
     */
    private int[] hairStickers, crownStickers, necklaceStickers, earRingStickers, bindiStickers, hairband, eyeBrow;

    private RecyclerView stickerRecycle;
    private StickersAdapter stickAdapter;
    private ColorAdapter colorAdapters;
    private LayoutInflater stickerInflater;
    /**
     * Current-edit slot for overlays from the hair-ring, earring, necklace and bindi galleries,
     * set by setCurrentEditqk and by those overlays' onEdit callbacks.
     */
    StickerView mCurrentViewwk;
    HorizontalScrollView stickerHoriZontalView;
    LinearLayout StickerGallery;
    private HorizontalScrollView hscSticker;
    private RelativeLayout relativeBottomView;

    private int unSelectColor, selectColor;
    /**
     * Static, so it outlives any single instance; the constructor resets it to false. While it is
     * true, ClassClick takes its first branch and places a left and a right copy at the eyebrow
     * positions instead of one sticker.
     */
    public static boolean boolEyeBrowSelect = false;
    /**
     * Left, top, right and bottom of the detected face, in that order. FaceDetectTask writes it
     * and passes it to Face. With several detections the loop overwrites it, so the last face
     * wins.
     */
    public static int[] mRects;
    /**
     * Mirror of mRects as a Rect, filled in the same loop.
     */
    public static Rect rectView;
    /**
     * Goggles drawables shown in the id_sticker gallery; addStickerView reads it by the thumbnail
     * index.
     */
    private int[] stickerIDs;
    /**
     * Drawable ids that ClassClick reads by adapter position. It starts as Global.goggles to match
     * the first adapter, and linMakeUpHair1 switches it to Global.hairStyle; the colour path does
     * not read it.
     */
    public int[] stickerArray;
    public int stickWidth, stickHeight;
    int paddingView;
    /**
     * Location of the landmark model file in the app's files directory. doInBackground sets it
     * before copyDatToSdcard writes to it and FaceDet reads it.
     */
    String strFilePath;
    /**
     * Static list of every detected landmark in detector order, each tagged with its index within
     * its face. onCreate creates a fresh list before the task starts, because doInBackground
     * appends to it.
     */
    public static List<Landmark> facePointLandMarks;
    /**
     * Bitmap of the last RecyclerView pick, made by convertToBitmap. linMakeUpDone1, linMakeUpDone
     * and linMakeUpClose recycle it and set it to null.
     */
    Bitmap myBitmap;
    private static Toast toast;
    private int bitmapCount = 1000;

    /**
     * Guards the share step of linMakeUpDone. It is set before the share, and ClassHairClick
     * clears it 1000 ms later. A second tap inside that second still captures the frame and writes
     * a PNG, but opens no second IndianFilterActivity.
     */
    public boolean boolHairClick = false;
    /**
     * The flattened frame from saveSticker. saveBitmap compresses it, so linMakeUpDone must call
     * saveSticker first.
     */
    private Bitmap finalBitmap = null;
    /**
     * StickerView overlays added by the gallery add methods, in creation order. onDeleteClick
     * takes one out, onTop moves one to the end, and saveSticker removes every listed view from
     * the frame and empties the list.
     */
    public ArrayList<View> mViews = new ArrayList<View>();
    /**
     * Clears the edit border of the overlay in the mCurrentVieww slot. onClick calls it on a frame
     * tap and before both save paths, so no border ends up in the captured image.
     */
    OnTouch onTouch = new OnTouch() {
        @Override
        public void removeBorder() {
            if (mCurrentVieww != null) {
                mCurrentVieww.setInEdit(false);
            }

        }
    };

    /**
     * Same as onTouch, for the mCurrentViewwk slot.
     */
    OnTouch onTouchd = new OnTouch() {
        @Override
        public void removeBorder() {
            if (mCurrentViewwk != null) {
                mCurrentViewwk.setInEdit(false);
            }
        }
    };

    /**
     * Current-edit slot for overlays from the goggles, eyebrow, hair and crown galleries, set by
     * setCurrentEditq and by their onEdit callbacks. Each setter and onEdit first clears the other
     * slot and mCurrentEditTextView, so at most one edit border shows.
     */
    StickerView mCurrentVieww;

    /**
     * Face rectangle from Face.getFaceRect, read by gethairLocation and gethairbandLocation; it
     * stays null until detection succeeds.
     */
    public Rect mainRects;
    /**
     * Only read in this class. When a sticker becomes current, this view is taken out of edit
     * mode, behind a null check.
     */
    public BubbleTextView mCurrentEditTextView;


    /**
     * Landmark groups from Face, replaced wholesale by doInBackground. Until then they are empty,
     * and the location methods, which read fixed indices, throw IndexOutOfBoundsException.
     */
    public List<Landmark> pointLeftEye = new ArrayList<Landmark>();
    public List<Landmark> pointRightSlim = new ArrayList<Landmark>();
    public List<Landmark> pointRightEye = new ArrayList<Landmark>();
    public List<Landmark> pointLeftSlim = new ArrayList<Landmark>();
    /**
     * Top-left positions for the two-sticker modes: the eyebrow pair from getEyebroLocation and
     * the ear pair from getEarLocation.
     */
    public int eyeBrowIndexX, eyeBrowIndexY, eyeBrowIndexX1, eyeBrowIndexY1, earPositionLeftX, earPositionLeftY,
            earPositionRightX, earPositionRightY;
    private AlertDialog alertDialog;
    /**
     * When this is true and boolEyeBrowSelect is false, ClassClick places a pair at the ear
     * positions.
     */
    public boolean boolEarSelect = false;
    /**
     * One scroll strip per category. The tab cases in onClick show one strip and hide the rest;
     * stickerHoriZontalView is the goggles strip.
     */
    HorizontalScrollView hairBand, EyeBrow, earRing, hair, crown, necklace, bindi;
    /**
     * Rows inside those strips, filled with thumbnails by the ...stickerView1 methods.
     */
    LinearLayout hairBandlayout, EyeBrowlayout, earRingLayout, hairLayout, crownLayout, necklaceLayout, bindiLayout;

    /**
     * Chooses between the two single-sticker paths in ClassClick. True makes a new sticker from
     * stickerArray; false, set when the palette opens, tints the last hair pick instead.
     * linMakeUpHair1 and the eyebrow tab set it back to true.
     */
    boolean boolHairPattern = true;
    /**
     * Set by a pick made while the hair-style list is open. linMakeUpHairColor opens the palette
     * only while it is true; the done and close cases and both two-sticker branches clear it.
     */
    Boolean boolSelectHair = false;
    Boolean boolHairPatterns = false;

    LinearLayout linHairPattern;
    ImageView ivBack;
    /**
     * Newest overlay built by the goggles, eyebrow, hair or crown add method.
     */
    private StickerView stickerView;
    /**
     * Newest overlay built by the hair-ring, earring, necklace or bindi add method.
     */
    private StickerView stickerViewk;

    /**
     * Resets the static flag for each new instance, so a value set for an earlier screen does not
     * turn on eyebrow mode here.
     */
    public Indian_MakeUp() {
        boolEyeBrowSelect = false;
    }

    /**
     * requestWindowFeature must come before setContentView, or Android throws. findViewByIds reads
     * Indian_Option.bit, which must be set before this screen opens. The landmark and rectangle
     * holders are created before the task starts because its background work writes into them.
     * Each ...StickerData call must precede its view builder, which loops over the array that call
     * fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        myContex = this;

        WindowManager display = getWindowManager();
        final DisplayMetrics metrics = new DisplayMetrics();

        display.getDefaultDisplay().getMetrics(metrics);

        setContentView(R.layout.makeup_activity);
        // Applied after setContentView to hide the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewByIds();
        facePointLandMarks = new ArrayList<Landmark>();
        mRects = new int[4];
        rectView = new Rect();
        // Constructed after myContex is set, since its dialog field uses it. The location fields
        // stay unset until its doInBackground finishes.
        new FaceDetectTask().execute();

        stickerInflater = LayoutInflater.from(this);
        StickerData();
        stickerView();

        StickerData1();
        stickerView1();

        EyeBrowStickerData();
        EyeBrowstickerView1();

        EarRingStickerData();
        EarRingstickerView1();

        HairStickerData();
        HairstickerView1();

        CrownStickerData();
        CrownstickerView1();

        NecklaceStickerData();
        NecklacestickerView1();

        BindiStickerData();
        BindistickerView1();

        // Finishes without starting Indian_Option, unlike onBackPressed, which starts it after
        // finishing.
        ivBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();

            }
        });

    }

    /**
     * Android calls this overload only for an activity declared with persistableMode
     * persistAcrossReboots. The super call forwards to the one-argument onCreate, which does the
     * setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * Must run before anything else touches views: it looks up every view, wires the click
     * listeners, sizes the frame and installs the first RecyclerView adapter.
     */
    private void findViewByIds() {

        stickerHoriZontalView = (HorizontalScrollView) findViewById(R.id.stickerHoriZontalView);

        hairBand = (HorizontalScrollView) findViewById(R.id.hairBand);
        EyeBrow = (HorizontalScrollView) findViewById(R.id.EyeBrow);
        earRing = (HorizontalScrollView) findViewById(R.id.earRing);
        hair = (HorizontalScrollView) findViewById(R.id.hair);
        crown = (HorizontalScrollView) findViewById(R.id.crown);
        necklace = (HorizontalScrollView) findViewById(R.id.necklace);
        bindi = (HorizontalScrollView) findViewById(R.id.bindi);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        frameLayout1 = (FrameLayout) findViewById(R.id.frameMakeUpBitmap);
        // A tap on the frame reaches onClick's frameMakeUpBitmap case, which clears both edit
        // borders.
        frameLayout1.setOnClickListener(this);
        srcImg = (ImageView) findViewById(R.id.imgMakeUpBitmap);
        // Shows the bitmap the detector reads. The frame is then sized to that bitmap's pixel
        // width and height, the space the landmark coordinates are measured in.
        srcImg.setImageBitmap(Indian_Option.bit);
        ViewGroup.LayoutParams layoutParams = frameLayout1
                .getLayoutParams();
        layoutParams.width = Indian_Option.bit.getWidth();
        layoutParams.height = Indian_Option.bit.getHeight();
        frameLayout1.setLayoutParams(layoutParams);

        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        view5 = findViewById(R.id.view5);
        view6 = findViewById(R.id.view6);
        view7 = findViewById(R.id.view7);
        view8 = findViewById(R.id.view8);

        linHairColors = (LinearLayout) findViewById(R.id.linMakeUpHairColor);
        linHairPatterns = (LinearLayout) findViewById(R.id.linMakeUpHair1);
        linHairPattern = (LinearLayout) findViewById(R.id.linearMakeUpHairStyle);
        linSunglasses = (LinearLayout) findViewById(R.id.linMakeUpGoggles);
        linBindis = (LinearLayout) findViewById(R.id.linMakeUpBindi);
        linEyeBrow = (LinearLayout) findViewById(R.id.linMakeUpEyeBrow);
        linHairLayouts = (LinearLayout) findViewById(R.id.linMakeUpHairFashion);
        linCrown = (LinearLayout) findViewById(R.id.linMakeUpHairCrown);
        linNecklace = (LinearLayout) findViewById(R.id.linMakeUpNecklace);
        linHairBand = (LinearLayout) findViewById(R.id.linMakeupHairRing);
        linMakeup = (LinearLayout) findViewById(R.id.linMakeUpDone);
        linEar = (LinearLayout) findViewById(R.id.linMakeUpEaring);

        // The category buttons and the two hair buttons all route to onClick, which switches on
        // the view id.
        linSunglasses.setOnClickListener(this);
        linBindis.setOnClickListener(this);
        linEyeBrow.setOnClickListener(this);
        linHairLayouts.setOnClickListener(this);
        linCrown.setOnClickListener(this);
        linNecklace.setOnClickListener(this);
        linHairBand.setOnClickListener(this);
        linMakeup.setOnClickListener(this);
        linEar.setOnClickListener(this);
        linHairColors.setOnClickListener(this);
        linHairPatterns.setOnClickListener(this);


        imgSunglasses = (ImageView) findViewById(R.id.imgMakeupSunglasses);
        imgEyeBrow = (ImageView) findViewById(R.id.imgMakeUpEyebrow);
        imgHairColors = (ImageView) findViewById(R.id.imgMakeupHair);
        imgHairBand = (ImageView) findViewById(R.id.imgMakeupHairBand);
        imgCrown = (ImageView) findViewById(R.id.imgMakeupCrown);
        imgNecklace = (ImageView) findViewById(R.id.imgMakeupNecklace);
        imgbindi = (ImageView) findViewById(R.id.imgMakeUpBindi);
        imgEar = (ImageView) findViewById(R.id.imgMakeupEaring);

        txtSunglasses = (TextView) findViewById(R.id.txtMakeupSunglasses);
        txtEyeBrows = (TextView) findViewById(R.id.txtMakeUpEyebrow);
        txtHair = (TextView) findViewById(R.id.txtMakeupHair);
        txtHairBand = (TextView) findViewById(R.id.txtMakeupHairBand);
        txtCrown = (TextView) findViewById(R.id.txtMakeupCrown);
        txtNecklace = (TextView) findViewById(R.id.txtMakeupNecklace);
        txtbindi = (TextView) findViewById(R.id.txtMakeUpBindi);
        txtHeaders = (TextView) findViewById(R.id.textviewMakeUpHeader);
        txtEar = (TextView) findViewById(R.id.txtMakeupEaring);
        txtHairColors = (TextView) findViewById(R.id.txtMakeUpHairColor);
        txtHairPatterns = (TextView) findViewById(R.id.txtMakeUpHair1);

        LinearLayoutManager caLayout = new LinearLayoutManager(Indian_MakeUp.this, LinearLayoutManager.HORIZONTAL,
                false);
        stickerRecycle = (RecyclerView) findViewById(R.id.recycleMakeUpBottom);
        stickerRecycle.setLayoutManager(caLayout);
        // The bottom list opens on goggles. stickerArray must be the array the adapter displays,
        // because ClassClick reads it by adapter position.
        stickerArray = Global.goggles;
        stickAdapter = new StickersAdapter(myContex, stickerArray, true);
        stickerRecycle.setAdapter(stickAdapter);
        // Taps on list items reach ClassClick.onItemClick with the adapter position.
        stickerRecycle.addOnItemTouchListener(new RecyclerItemClickListener(myContex, new ClassClick()));

        linClose = (LinearLayout) findViewById(R.id.linMakeUpClose);
        linClose.setOnClickListener(this);
        linSave = (LinearLayout) findViewById(R.id.linMakeUpDone1);
        linSave.setOnClickListener(this);
        relativeBottomView = (RelativeLayout) findViewById(R.id.relMakeUpBottom);
        relMakeup = (RelativeLayout) findViewById(R.id.relMakeUpBitmap);
        // Taps on relMakeup go to ClassDisableAll, not onClick, and only call disableall.
        relMakeup.setOnClickListener(new ClassDisableAll());
        hscSticker = (HorizontalScrollView) findViewById(R.id.hscMakeUpBottom);
    }

    /**
     * Handles taps in the bottom RecyclerView, whether it shows stickers or the hair-colour
     * palette; the flags on its fields decide which one it serves.
     */
    class ClassClick implements RecyclerItemClickListener.OnItemClickListener {

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onItemClick(View view, int position) {
            // Three modes, checked in this order. boolEyeBrowSelect places two copies at the
            // eyebrow points, boolEarSelect places two at the ear points, and otherwise one sticker
            // goes at eyeIndexX/eyeIndexY. Positions and sizes come from whichever get...Location
            // method ran last.
            if (boolEyeBrowSelect) {
                boolSelectHair = false;

                // Each pass calls removeSticker on every StickerImageView now in the frame.
                // StickerView overlays fail the instanceof test and stay.
                removeSticker();
                removeSticker();

                // stickWidth and stickHeight must both be positive, because Bitmap.createBitmap
                // in convertToBitmap throws for a zero or negative size. position indexes
                // stickerArray, so the adapter on screen must list items in the same order.
                myBitmap = convertToBitmap(
                        getResources().getDrawable(
                                stickerArray[position]), stickWidth,
                        stickHeight);

                // Both copies are built from the one myBitmap and the same paddingView; only their
                // positions differ.
                StickerImageView leftSticker = new StickerImageView(myContex, eyeBrowIndexX, eyeBrowIndexY, myBitmap, paddingView);

                frameLayout1.addView(leftSticker);
                leftSticker.setImageBitmap(myBitmap);
                boolEyeSelect = true;

                StickerImageView rightSticker = new StickerImageView(myContex, eyeBrowIndexX1, eyeBrowIndexY1, myBitmap, paddingView);
                rightSticker.setImageBitmap(myBitmap);
                frameLayout1.addView(rightSticker);

            } else if (boolEarSelect){
                boolSelectHair = false;
                removeSticker();
                removeSticker();

                myBitmap = convertToBitmap(
                        getResources().getDrawable(
                                stickerArray[position]), stickWidth,
                        stickHeight);

                StickerImageView leftSticker = new StickerImageView(myContex, earPositionLeftX, earPositionLeftY,
                        myBitmap, paddingView);
                StickerImageView rightSticker = new StickerImageView(myContex, earPositionRightX, earPositionRightY,
                        myBitmap, paddingView);

                leftSticker.setImageBitmap(myBitmap);
                rightSticker.setImageBitmap(myBitmap);
                frameLayout1.addView(leftSticker);

                frameLayout1.addView(rightSticker);


            }


            else {
                if (boolHairPattern) {
                    // boolHairPatterns starts false and is set only while the hair-style list is
                    // open. A pick made there sets boolSelectHair, which unlocks the colour
                    // palette.
                    if (boolHairPatterns) {

                        boolSelectHair = true;
                    } else {
                        boolSelectHair = false;
                    }
                    // After linMakeUpHair1 the size comes from gethairLocation, so a face
                    // rectangle 150 wide gives a 300 by 300 bitmap.
                    myBitmap = convertToBitmap(
                            getResources().getDrawable(
                                    stickerArray[position]),
                            stickWidth, stickHeight);
                    // A new view for each pick replaces stickerImageView, so later colour picks
                    // act on this one.
                    stickerImageView = new StickerImageView(myContex, eyeIndexX, eyeIndexY, myBitmap, paddingView);
                    stickerImageView.setImageBitmap(myBitmap);
                    // Clears the handles on stickers already in the frame before the new one is
                    // added.
                    disableall();
                } else {

                    // Colour path. It reuses stickerImageView and myBitmap from the last hair
                    // pick. linMakeUpDone1, linMakeUpDone and linMakeUpClose recycle myBitmap but
                    // also clear boolSelectHair and close the panel, so the palette cannot be
                    // used on a recycled bitmap.
                    Bitmap bitmapNew = Bitmap.createBitmap(myBitmap, 0,
                            0, stickerImageView.getImageBitmap()
                                    .getWidth() - 1,
                            stickerImageView.getImageBitmap().getHeight() - 1);

                    Paint paint = new Paint();
                    // LightingColorFilter multiplies each RGB channel by the palette colour's
                    // channel over 255 and then adds the add colour, here 1, which raises only
                    // blue by one; alpha is kept. For example, a pixel of 200,200,200 under a
                    // multiply of 0xFF8040 becomes 200,100,51.
                    ColorFilter filter = new LightingColorFilter(
                            BeautyHelper.colorPaletteHairColor[position], 1);
                    paint.setColorFilter(filter);
                    stickerImageView.setImageBitmap(bitmapNew);
                    Canvas canvas = new Canvas(bitmapNew);
                    canvas.drawBitmap(bitmapNew, 0, 0, paint);
                }


                // Runs before the addView below, so it reaches only stickers already placed, not
                // the one being added.
                removeSticker();
                frameLayout1.addView(stickerImageView);
            }
        }
    }

    public static boolean boolEyeSelect = false;

    /**
     * Click listener for relMakeup that turns off the handles of placed StickerImageView stickers
     * and leaves the StickerView overlays alone.
     */
    class ClassDisableAll implements OnClickListener {
        @Override
        public void onClick(View v) {
            disableall();
        }
    }

    /**
     * Opens IndianFilterActivity with the saved path under the imagePath extra, but only if that
     * file exists; when the write never created a file, a toast appears instead. The interstitial
     * held by the splash activity is shown after the start request, and only when it is non-null
     * and loaded.
     */
    private void shareImage(String path) {
        File file = new File(path);
        if (file.exists()) {

            Intent intent = new Intent(this,
                    IndianFilterActivity.class);
            intent.putExtra("imagePath", path);
            startActivity(intent);
            if (Indian_FirstSplashActivity.mInterstitialAd != null && Indian_FirstSplashActivity.mInterstitialAd.isLoaded()) {
                Log.v("add", "add");
                Indian_FirstSplashActivity.mInterstitialAd.show();
            }

        } else {
            this.showToast("Please try again.");
        }

    }

    /**
     * Names the file with the current time in milliseconds, so two saves in the same millisecond
     * share a name. Global.FOLDER_NAME is joined with no separator added, so any needed slash must
     * already be in it. Write errors are printed and the path is returned either way, leaving
     * shareImage's exists check to catch a file that was never created.
     */
    private String saveBitmap() {
        String path = Global.FOLDER_NAME
                + String.valueOf(System.currentTimeMillis()) + ".png";
        (new File(path)).getParentFile().mkdirs();

        try {
            FileOutputStream stream = new FileOutputStream(path);
            // PNG is lossless, so the quality argument of 100 has no effect.
            this.finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Order matters here. Handles are turned off before the capture, and the capture is taken
     * before destroyDrawingCache releases the cache. srcImg then shows the flattened image, so
     * removing the stickers afterwards does not change what is on screen.
     */
    private void saveSticker() {
        disableall();
        frameLayout1.refreshDrawableState();
        frameLayout1.setDrawingCacheEnabled(true);
        this.finalBitmap = Bitmap.createBitmap(frameLayout1.getDrawingCache());
        this.srcImg.setImageBitmap(finalBitmap);
        frameLayout1.destroyDrawingCache();
        removeSticker();
        removeSticker();
        // mViews holds only StickerView overlays; the StickerImageView stickers are handled by the
        // removeSticker calls above.
        for (View sticker : mViews) {
            frameLayout1.removeView(sticker);
        }
        mViews.clear();

    }


    /**
     * Places the two eyebrow copies. Only the last assignment to stickHeight counts: half of
     * stickWidth, the x distance between point 1 of pointRightSlim and pointLeftSlim. Example: x
     * 100 and 300 give stickWidth 200 and stickHeight 100. A left-eye centre of 150 gives
     * eyeBrowIndexX 50, and a point 2 y of 220 gives Y 170. Both Y values come from the left eye's
     * point 2.
     */
    private void getEyebroLocation() {
        paddingView = 120;
        float centerX = (pointLeftEye.get(3).getPosition().x + pointLeftEye.get(0).getPosition().x) / 2;
        stickHeight = (int) (pointLeftEye.get(2).getPosition().y - pointLeftEye.get(1).getPosition().y);
        stickWidth = (int) (pointRightSlim.get(1).getPosition().x - pointLeftSlim.get(1).getPosition().x);
        stickHeight = stickWidth / 2;
        // Subtracting stickHeight, which is half of stickWidth, from the eye centre puts the
        // sticker's middle on that centre.
        eyeBrowIndexX = (int) (centerX - stickHeight);
        eyeBrowIndexY = (int) (pointLeftEye.get(2).getPosition().y - stickHeight / 2);
        float centerX1 = (pointRightEye.get(3).getPosition().x + pointRightEye.get(0).getPosition().x) / 2;
        stickHeight = (int) (pointRightEye.get(2).getPosition().y - pointRightEye.get(1).getPosition().y);
        stickWidth = (int) (pointRightSlim.get(1).getPosition().x - pointLeftSlim.get(1).getPosition().x);
        stickHeight = stickWidth / 2;
        eyeBrowIndexX1 = (int) (centerX1 - stickHeight);
        eyeBrowIndexY1 = (int) (pointLeftEye.get(2).getPosition().y - stickHeight / 2);
    }

    /**
     * Centres one sticker between left-eye point 3 and right-eye point 0. As above, stickHeight
     * ends as stickWidth / 2. Example: centre x 200 and stickWidth 240 give stickHeight 120,
     * eyeIndexX 80, and eyeIndexY equal to left point 0's y minus 60.
     */
    private void getEyeLocation() {
        paddingView = 120;
        float centerX = (pointLeftEye.get(3).getPosition().x + pointRightEye.get(0).getPosition().x) / 2;
        stickHeight = (int) (pointLeftEye.get(5).getPosition().y - pointLeftEye.get(1).getPosition().y);
        stickWidth = (int) (pointRightSlim.get(1).getPosition().x - pointLeftSlim.get(1).getPosition().x);
        stickHeight = stickWidth / 2;
        eyeIndexX = (int) (centerX - stickHeight);
        // Both lines subtract half of a dimension, so the sticker's centre lands on centerX and on
        // left point 0's y.
        eyeIndexY = (int) (pointLeftEye.get(0).getPosition().y - stickHeight / 2);
    }




    /**
     * Sixteen goggles drawables, in gallery order.
     */
    private void StickerData() {
        stickerIDs = new int[]{R.drawable.make_glasses_00001,
                R.drawable.make_glasses_00002, R.drawable.make_glasses_00003,
                R.drawable.make_glasses_00004, R.drawable.make_glasses_00005,
                R.drawable.make_glasses_00006, R.drawable.make_glasses_00007,
                R.drawable.make_glasses_00008, R.drawable.make_glasses_00009,
                R.drawable.make_glasses_00010, R.drawable.make_glasses_00011,
                R.drawable.make_glasses_00012, R.drawable.make_glasses_00013,
                R.drawable.make_glasses_00014, R.drawable.make_glasses_00015,
                R.drawable.make_glasses_00016};
    }

    /**
     * Fills the id_sticker row with one gallery_item1 thumbnail per goggles id. Inflating with
     * attachToRoot false returns the item with layout params from the row, and addView then
     * attaches it. finalI exists because the anonymous listener can only capture an effectively
     * final copy of the loop index.
     */
    private void stickerView() {
        StickerGallery = (LinearLayout) findViewById(R.id.id_sticker);
        for (int i = 0; i < stickerIDs.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item1,
                    StickerGallery, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(stickerIDs[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    addStickerView(finalI);
                }
            });
            StickerGallery.addView(stickerView);

        }
    }


    /**
     * Builds a full-frame goggles overlay. MATCH_PARENT params fill the frame; the view joins
     * mViews, becomes the current edit target through setCurrentEditq, and is added to the frame
     * last, so it draws above earlier children.
     */
    public void addStickerView(int pos) {
        stickerView = new StickerView(this);
        stickerView.setImageResource(stickerIDs[pos]);

        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes whatever mCurrentVieww points to, that is, the overlay last made current
                // in this slot.
                mViews.remove(mCurrentVieww);
                frameLayout1.removeView(mCurrentVieww);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentViewwk != null)
                    Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);

                // mCurrentVieww is non-null here, because setCurrentEditq assigned it when this
                // overlay was added and nothing in this class sets it back to null.
                Indian_MakeUp.this.mCurrentVieww.setInEdit(false);
                Indian_MakeUp.this.mCurrentVieww = stickerView;
                Indian_MakeUp.this.mCurrentVieww.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // Moves the view to the end of mViews. With [a, b, c] and a sent to the top, the
                // list becomes [b, c, a]; a view that is already last returns early.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        mViews.add(stickerView);

        setCurrentEditq(stickerView);


        frameLayout1.addView(stickerView, params);
    }


    /**
     * Turns off the edit state of both slots and of the text view, then makes the given overlay
     * current in the mCurrentVieww slot, so at most one border shows.
     */
    private void setCurrentEditq(StickerView stickerView) {
        if (this.mCurrentVieww != null)
            this.mCurrentVieww.setInEdit(false);
        if (this.mCurrentViewwk != null)
            this.mCurrentViewwk.setInEdit(false);
        if (this.mCurrentEditTextView != null)
            this.mCurrentEditTextView.setInEdit(false);
        this.mCurrentVieww = stickerView;
        this.mCurrentVieww.setInEdit(true);
    }

    /**
     * Counterpart of setCurrentEditq for the mCurrentViewwk slot.
     */
    private void setCurrentEditqk(StickerView stickerView) {
        if (this.mCurrentVieww != null)
            this.mCurrentVieww.setInEdit(false);
        if (this.mCurrentViewwk != null)
            this.mCurrentViewwk.setInEdit(false);
        if (this.mCurrentEditTextView != null)
            this.mCurrentEditTextView.setInEdit(false);
        this.mCurrentViewwk = stickerView;
        this.mCurrentViewwk.setInEdit(true);
    }


    /**
     * Fifteen hair-ring drawables, in gallery order.
     */
    private void StickerData1() {
        hairband = new int[]{R.drawable.make_ring_00001,
                R.drawable.make_ring_00002, R.drawable.make_ring_00003,
                R.drawable.make_ring_00004, R.drawable.make_ring_00005,
                R.drawable.make_ring_00006, R.drawable.make_ring_00007,
                R.drawable.make_ring_00008, R.drawable.make_ring_00009,
                R.drawable.make_ring_00010, R.drawable.make_ring_00011,
                R.drawable.make_ring_00012, R.drawable.make_ring_00013,
                R.drawable.make_ring_00014, R.drawable.make_ring_00015};
    }

    /**
     * Same pattern as stickerView, with gallery_item2 items in hairBandlayout; a tap calls
     * addStickerView1.
     */
    private void stickerView1() {
        hairBandlayout = (LinearLayout) findViewById(R.id.hairBandlayout);
        for (int i = 0; i < hairband.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item2,
                    hairBandlayout, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(hairband[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    addStickerView1(finalI);
                }
            });
            hairBandlayout.addView(stickerView);

        }
    }

    /**
     * Like addStickerView, but for hair rings: it uses stickerViewk and puts the overlay in the
     * mCurrentViewwk slot through setCurrentEditqk.
     */
    public void addStickerView1(int pos) {

        stickerViewk = new StickerView(this);
        stickerViewk.setImageResource(hairband[pos]);

        stickerViewk.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(mCurrentViewwk);
                frameLayout1.removeView(mCurrentViewwk);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentVieww != null)
                    Indian_MakeUp.this.mCurrentVieww.setInEdit(false);

                // mCurrentViewwk is non-null here, because setCurrentEditqk set it when this
                // overlay was added.
                Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);
                Indian_MakeUp.this.mCurrentViewwk = stickerView;
                Indian_MakeUp.this.mCurrentViewwk.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        mViews.add(stickerViewk);

        setCurrentEditqk(stickerViewk);


        frameLayout1.addView(stickerViewk, params);
    }

    /**
     * Fifteen eyebrow drawables, in gallery order.
     */
    private void EyeBrowStickerData() {
        eyeBrow = new int[]{R.drawable.make_eyebrow_00001,
                R.drawable.make_eyebrow_00002, R.drawable.make_eyebrow_00003,
                R.drawable.make_eyebrow_00004, R.drawable.make_eyebrow_00005,
                R.drawable.make_eyebrow_00006, R.drawable.make_eyebrow_00007,
                R.drawable.make_eyebrow_00008, R.drawable.make_eyebrow_00009,
                R.drawable.make_eyebrow_000010, R.drawable.make_eyebrow_000011,
                R.drawable.make_eyebrow_000012, R.drawable.make_eyebrow_000013,
                R.drawable.make_eyebrow_000014, R.drawable.make_eyebrow_000015};
    }

    /**
     * Builds the eyebrow row. A tap calls EyeBrowaddStickerView, which adds one free overlay
     * rather than the eyebrow pair that ClassClick places.
     */
    private void EyeBrowstickerView1() {
        EyeBrowlayout = (LinearLayout) findViewById(R.id.EyeBrowlayout);
        for (int i = 0; i < eyeBrow.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item2,
                    EyeBrowlayout, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(eyeBrow[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    EyeBrowaddStickerView(finalI);
                }
            });
            EyeBrowlayout.addView(stickerView);

        }
    }

    /**
     * Eyebrow overlay in the mCurrentVieww slot. It reuses the stickerView field, so that field
     * holds whichever overlay of its group was made last.
     */
    public void EyeBrowaddStickerView(int pos) {
        stickerView = new StickerView(this);
        stickerView.setImageResource(eyeBrow[pos]);

        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(mCurrentVieww);
                frameLayout1.removeView(mCurrentVieww);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentViewwk != null)
                    Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);

                Indian_MakeUp.this.mCurrentVieww.setInEdit(false);
                Indian_MakeUp.this.mCurrentVieww = stickerView;
                Indian_MakeUp.this.mCurrentVieww.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        mViews.add(stickerView);

        setCurrentEditq(stickerView);


        frameLayout1.addView(stickerView, params);
    }

    /**
     * Fifteen earring drawables, in gallery order.
     */
    private void EarRingStickerData() {
        earRingStickers = new int[]{R.drawable.make_earing_00001,
                R.drawable.make_earing_00002, R.drawable.make_earing_00003,
                R.drawable.make_earing_00004, R.drawable.make_earing_00005,
                R.drawable.make_earing_00006, R.drawable.make_earing_00007,
                R.drawable.make_earing_00008, R.drawable.make_earing_00009,
                R.drawable.make_earing_00010, R.drawable.make_earing_00011,
                R.drawable.make_earing_00012, R.drawable.make_earing_00013,
                R.drawable.make_earing_00014, R.drawable.make_earing_00015};
    }

    /**
     * Builds the earring row; a tap calls EarRingaddStickerView.
     */
    private void EarRingstickerView1() {
        earRingLayout = (LinearLayout) findViewById(R.id.earRingLayout);
        for (int i = 0; i < earRingStickers.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item2,
                    earRingLayout, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(earRingStickers[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    EarRingaddStickerView(finalI);
                }
            });
            earRingLayout.addView(stickerView);

        }
    }

    /**
     * Earring overlay in the mCurrentViewwk slot: one view per tap, rather than the ear pair
     * placed by ClassClick.
     */
    public void EarRingaddStickerView(int pos) {

        stickerViewk = new StickerView(this);
        stickerViewk.setImageResource(earRingStickers[pos]);

        stickerViewk.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(mCurrentViewwk);
                frameLayout1.removeView(mCurrentViewwk);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentVieww != null)
                    Indian_MakeUp.this.mCurrentVieww.setInEdit(false);

                Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);
                Indian_MakeUp.this.mCurrentViewwk = stickerView;
                Indian_MakeUp.this.mCurrentViewwk.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        mViews.add(stickerViewk);

        setCurrentEditqk(stickerViewk);


        frameLayout1.addView(stickerViewk, params);
    }

    /**
     * Fourteen hair drawables, in gallery order.
     */
    private void HairStickerData() {
        hairStickers = new int[]{R.drawable.make_hair_00001,
                R.drawable.make_hair_00002, R.drawable.make_hair_00003,
                R.drawable.make_hair_00004, R.drawable.make_hair_00005,
                R.drawable.make_hair_00006, R.drawable.make_hair_00007,
                R.drawable.make_hair_00009, R.drawable.make_hair_00010,
                R.drawable.make_hair_00011, R.drawable.make_hair_00012,
                R.drawable.make_hair_00013, R.drawable.make_hair_00014,
                R.drawable.make_hair_00015};
    }

    /**
     * Builds the hair row; a tap calls HairaddStickerView. These overlays are separate from the
     * hair styles placed through the RecyclerView, so the colour palette does not act on them.
     */
    private void HairstickerView1() {
        hairLayout = (LinearLayout) findViewById(R.id.hairLayout);
        for (int i = 0; i < hairStickers.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item2,
                    hairLayout, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(hairStickers[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    HairaddStickerView(finalI);
                }
            });
            hairLayout.addView(stickerView);

        }
    }

    /**
     * Hair overlay in the mCurrentVieww slot.
     */
    public void HairaddStickerView(int pos) {
        stickerView = new StickerView(this);
        stickerView.setImageResource(hairStickers[pos]);

        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(mCurrentVieww);
                frameLayout1.removeView(mCurrentVieww);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentViewwk != null)
                    Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);

                Indian_MakeUp.this.mCurrentVieww.setInEdit(false);
                Indian_MakeUp.this.mCurrentVieww = stickerView;
                Indian_MakeUp.this.mCurrentVieww.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT

        );

        mViews.add(stickerView);

        setCurrentEditq(stickerView);


        frameLayout1.addView(stickerView, params);
    }

    /**
     * Nine crown drawables, in gallery order.
     */
    private void CrownStickerData() {
        crownStickers = new int[]{R.drawable.make_crown_00001,
                R.drawable.make_crown_00002, R.drawable.make_crown_00003,
                R.drawable.make_crown_00004, R.drawable.make_crown_00005,
                R.drawable.make_crown_00006, R.drawable.make_crown_00007,
                R.drawable.make_crown_00009, R.drawable.make_crown_00010};
    }

    /**
     * Builds the crown row; a tap calls CrownaddStickerView.
     */
    private void CrownstickerView1() {
        crownLayout = (LinearLayout) findViewById(R.id.crownLayout);
        for (int i = 0; i < crownStickers.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item2,
                    crownLayout, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(crownStickers[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    CrownaddStickerView(finalI);
                }
            });
            crownLayout.addView(stickerView);

        }
    }

    /**
     * Crown overlay in the mCurrentVieww slot.
     */
    public void CrownaddStickerView(int pos) {
        stickerView = new StickerView(this);
        stickerView.setImageResource(crownStickers[pos]);

        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(mCurrentVieww);
                frameLayout1.removeView(mCurrentVieww);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentViewwk != null)
                    Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);

                Indian_MakeUp.this.mCurrentVieww.setInEdit(false);
                Indian_MakeUp.this.mCurrentVieww = stickerView;
                Indian_MakeUp.this.mCurrentVieww.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT

        );

        mViews.add(stickerView);

        setCurrentEditq(stickerView);


        frameLayout1.addView(stickerView, params);
    }

    /**
     * Thirteen necklace drawables, in gallery order.
     */
    private void NecklaceStickerData() {
        necklaceStickers = new int[]{R.drawable.make_necklace_00001,
                R.drawable.make_necklace_00002, R.drawable.make_necklace_00003,
                R.drawable.make_necklace_00004, R.drawable.make_necklace_00005,
                R.drawable.make_necklace_00006, R.drawable.make_necklace_00007,
                R.drawable.make_necklace_00009, R.drawable.make_necklace_00010,
                R.drawable.make_necklace_00011, R.drawable.make_necklace_00012,
                R.drawable.make_necklace_00013, R.drawable.make_necklace_00014};
    }

    /**
     * Builds the necklace row; a tap calls NecklaseaddStickerView.
     */
    private void NecklacestickerView1() {
        necklaceLayout = (LinearLayout) findViewById(R.id.necklaceLayout);
        for (int i = 0; i < necklaceStickers.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item2,
                    necklaceLayout, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(necklaceStickers[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    NecklaseaddStickerView(finalI);
                }
            });
            necklaceLayout.addView(stickerView);

        }
    }

    /**
     * Necklace overlay in the mCurrentViewwk slot.
     */
    public void NecklaseaddStickerView(int pos) {

        stickerViewk = new StickerView(this);
        stickerViewk.setImageResource(necklaceStickers[pos]);

        stickerViewk.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(mCurrentViewwk);
                frameLayout1.removeView(mCurrentViewwk);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentVieww != null)
                    Indian_MakeUp.this.mCurrentVieww.setInEdit(false);

                Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);
                Indian_MakeUp.this.mCurrentViewwk = stickerView;
                Indian_MakeUp.this.mCurrentViewwk.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        mViews.add(stickerViewk);

        setCurrentEditqk(stickerViewk);


        frameLayout1.addView(stickerViewk, params);
    }

    /**
     * Fourteen bindi drawables, in gallery order.
     */
    private void BindiStickerData() {
        bindiStickers = new int[]{R.drawable.small_make_bindi_00001,
                R.drawable.small_make_bindi_00002,
                R.drawable.small_make_bindi_00003,
                R.drawable.small_make_bindi_00004,
                R.drawable.small_make_bindi_00005,
                R.drawable.small_make_bindi_00006,
                R.drawable.small_make_bindi_00007,
                R.drawable.small_make_bindi_00009,
                R.drawable.small_make_bindi_00010,
                R.drawable.small_make_bindi_00011,
                R.drawable.small_make_bindi_00012,
                R.drawable.small_make_bindi_00013,
                R.drawable.small_make_bindi_00014,
                R.drawable.small_make_bindi_00015};
    }

    /**
     * Builds the bindi row; a tap calls BindiaddStickerView.
     */
    private void BindistickerView1() {
        bindiLayout = (LinearLayout) findViewById(R.id.bindiLayout);
        for (int i = 0; i < bindiStickers.length; i++) {
            View stickerView = stickerInflater.inflate(R.layout.gallery_item2,
                    bindiLayout, false);
            ImageView stickerImg = (ImageView) stickerView
                    .findViewById(R.id.stickerImageView);
            stickerImg.setImageResource(bindiStickers[i]);
            final int finalI = i;
            stickerImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sttttt", "=====" + finalI);
                    BindiaddStickerView(finalI);
                }
            });
            bindiLayout.addView(stickerView);

        }
    }

    /**
     * Bindi overlay in the mCurrentViewwk slot.
     */
    public void BindiaddStickerView(int pos) {

        stickerViewk = new StickerView(this);
        stickerViewk.setImageResource(bindiStickers[pos]);

        stickerViewk.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(mCurrentViewwk);
                frameLayout1.removeView(mCurrentViewwk);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (Indian_MakeUp.this.mCurrentEditTextView != null)
                    Indian_MakeUp.this.mCurrentEditTextView.setInEdit(false);
                if (Indian_MakeUp.this.mCurrentVieww != null)
                    Indian_MakeUp.this.mCurrentVieww.setInEdit(false);

                Indian_MakeUp.this.mCurrentViewwk.setInEdit(false);
                Indian_MakeUp.this.mCurrentViewwk = stickerView;
                Indian_MakeUp.this.mCurrentViewwk.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.remove(position);
                mViews.add(mViews.size(), stickerView);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        mViews.add(stickerViewk);

        setCurrentEditqk(stickerViewk);


        frameLayout1.addView(stickerViewk, params);
    }

    /**
     * Same sizing as getEyeLocation, but the sticker is centred on left point 1's y. For example,
     * centre x 200 and stickWidth 160 give stickHeight 80, eyeIndexX 120, and eyeIndexY equal to
     * that y minus 40.
     */
    private void getBindiLocation() {
        paddingView = 120;
        float centerX = (pointLeftEye.get(3).getPosition().x + pointRightEye.get(0).getPosition().x) / 2;
        stickHeight = (int) (pointLeftEye.get(2).getPosition().y - pointLeftEye.get(1).getPosition().y);
        stickWidth = (int) (pointRightSlim.get(1).getPosition().x - pointLeftSlim.get(1).getPosition().x);
        stickHeight = stickWidth / 2;
        eyeIndexX = (int) (centerX - stickHeight);
        eyeIndexY = (int) (pointLeftEye.get(1).getPosition().y - stickHeight / 2);
    }

    /**
     * Size comes from the vertical span of pointLeftSlim, with width 0.71428573 of the height.
     * Example: y0 400 and y1 260 give stickHeight 140 and stickWidth 100. Left X is x1 − 50 and
     * left Y is 260 − 140/3.5 = 220. The right Y uses integer 140/3 = 46. If y0 is not below y1,
     * the size is not positive and convertToBitmap throws.
     */
    private void getEarLocation() {
        paddingView = 120;
        stickHeight = (int) (pointLeftSlim.get(0).getPosition().y - pointLeftSlim.get(1).getPosition().y);
        stickWidth = (int) (stickHeight * 0.71428573F);
        earPositionLeftX = (int) (pointLeftSlim.get(1).getPosition().x - stickWidth / 2);
        earPositionLeftY = (int) ((int) pointLeftSlim.get(1).getPosition().y - stickHeight / 3.5F);
        earPositionRightX = (int) (pointRightSlim.get(1).getPosition().x - stickWidth / 2);
        earPositionRightY = (int) pointRightSlim.get(1).getPosition().y - stickHeight / 3;
    }

    /**
     * Width is the span between point 1 of the two slim groups, and height is seven fifths of it
     * with integer division, so 200 gives 280. The left edge sits at the left slim point's x, and
     * the top sits 280 / 2.5 = 112 below that point's y.
     */
    private void getNecklaceLocation() {
        paddingView = 120;
        stickWidth = (int) (pointRightSlim.get(1).getPosition().x - pointLeftSlim.get(1).getPosition().x);
        stickHeight = stickWidth * 7 / 5;
        eyeIndexX = (int) pointLeftSlim.get(1).getPosition().x;
        eyeIndexY = (int) ((int) pointLeftSlim.get(1).getPosition().y + stickHeight / 2.5F);
    }

    /**
     * paddingView is 0 here; every other location method uses 120. For example, a face rectangle
     * with left 100, top 200, width 150 and height 180 gives a 300 by 300 sticker at x 100 + 75 −
     * 150 = 25 and y 200 − 180 / 1.5 = 80.
     */
    private void gethairLocation() {
        paddingView = 0;
        stickWidth = (int) (mainRects.width() * 2.0F);
        stickHeight = stickWidth;
        eyeIndexX = mainRects.left + mainRects.width() / 2 - stickWidth / 2;
        eyeIndexY = (int) (mainRects.top - mainRects.height() / 1.5F);
    }

    /**
     * For example, a face rectangle with left 100 and width 150 gives stickWidth 180 and
     * stickHeight 180 * 17 / 40 = 76. X is 100 − 22.5, truncated to 77, and Y puts the sticker's
     * bottom edge on the rectangle's top.
     */
    private void gethairbandLocation() {
        paddingView = 120;
        stickWidth = (int) (mainRects.width() * 1.2F);
        stickHeight = stickWidth * 17 / 40;
        eyeIndexX = (int) (mainRects.left - stickWidth / 8.0F);
        eyeIndexY = mainRects.top - stickHeight;
    }

    /**
     * Calls disableAll on each StickerImageView in the frame; StickerView overlays are skipped.
     */
    public void disableall() {

        for (int i = 0; i < frameLayout1.getChildCount(); i++) {
            if (frameLayout1.getChildAt(i) instanceof StickerImageView) {
                ((StickerImageView) frameLayout1.getChildAt(i)).disableAll();
            }
        }
    }

    /**
     * Visits the frame's children by index and calls removeSticker on each StickerImageView. The
     * child count is read again at every loop test.
     */
    public void removeSticker() {
        for (int i = 0; i < frameLayout1.getChildCount(); i++) {
            if (frameLayout1.getChildAt(i) instanceof StickerImageView) {
                ((StickerImageView) frameLayout1.getChildAt(i)).removeSticker();
            }
        }

    }

    /**
     * Draws the drawable stretched to the requested size into a new ARGB_8888 bitmap at four bytes
     * per pixel, so a 300 by 300 sticker takes 360,000 bytes. setBounds changes the bounds of the
     * drawable object passed in.
     */
    public Bitmap convertToBitmap(Drawable drawable, int widthPixels,
                                  int heightPixels) {
        Bitmap mutableBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        drawable.draw(canvas);

        return mutableBitmap;
    }

    /**
     * Copies the raw landmark model into strFilePath, which must already be set, in chunks of up
     * to 4096 bytes. A 10,000-byte resource is written as 4096, 4096 and 1808 bytes; then read
     * returns -1 and the loop ends. Errors inside the copy are printed or ignored.
     */
    public void copyDatToSdcard() {
        InputStream in = getResources().openRawResource(R.raw.shape_predictor_68_face_landmarks);
        FileOutputStream out;
        try {
            out = new FileOutputStream(strFilePath);
            byte[] buff = new byte[4096];
            int read = 0;
            try {
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                out.close();
            }
        } catch (Exception e1) {

        }

    }

    /**
     * toast is static, so a new message cancels one still showing, even from an earlier screen.
     * The application context keeps the toast from holding this activity.
     */
    public void showToast(String str) {
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(getApplicationContext(), str,
                Toast.LENGTH_LONG);
        toast.show();
    }




    /**
     * One try covers the whole switch, so an exception from any branch ends in the toast at the
     * bottom.
     */
    @Override
    public void onClick(View v)
    {
        try {
            switch (v.getId())
            {
                case R.id.frameMakeUpBitmap:
                    // Tapping the bare photo clears the edit borders of both overlay slots.
                    onTouch.removeBorder();
                    onTouchd.removeBorder();
                    break;

                // The tab cases share one shape: show the tab's indicator and strip, and hide the
                // other indicators and strips. Goggles use view1 and stickerHoriZontalView.
                case R.id.linMakeUpGoggles:
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    stickerHoriZontalView.setVisibility(View.VISIBLE);
                    hairBand.setVisibility(View.GONE);
                    EyeBrow.setVisibility(View.GONE);
                    earRing.setVisibility(View.GONE);
                    hair.setVisibility(View.GONE);
                    crown.setVisibility(View.GONE);
                    necklace.setVisibility(View.GONE);
                    bindi.setVisibility(View.GONE);

                    break;
                // Bindi tab: view8 and the bindi strip.
                case R.id.linMakeUpBindi:
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                    view8.setVisibility(View.VISIBLE);
                    bindi.setVisibility(View.VISIBLE);
                    necklace.setVisibility(View.GONE);
                    crown.setVisibility(View.GONE);
                    hair.setVisibility(View.GONE);
                    earRing.setVisibility(View.GONE);
                    stickerHoriZontalView.setVisibility(View.GONE);
                    hairBand.setVisibility(View.GONE);
                    EyeBrow.setVisibility(View.GONE);


                    break;
                // Flattens the stickers into the on-screen image without writing a file. Borders
                // are cleared and the hair flags reset before the capture; myBitmap is recycled
                // only afterwards, once the capture holds its pixels.
                case R.id.linMakeUpDone1:
                    onTouch.removeBorder();
                    onTouchd.removeBorder();
                    boolHairPatterns = false;
                    boolSelectHair = false;
                    saveSticker();
                    relativeBottomView.setVisibility(View.GONE);
                    hscSticker.setVisibility(View.VISIBLE);
                    if (myBitmap != null) {
                        myBitmap.recycle();
                        myBitmap = null;
                    }

                    break;
                case R.id.linMakeUpDone:
                    onTouch.removeBorder();
                    onTouchd.removeBorder();

                    // Same resets and capture as linMakeUpDone1, followed by a PNG write and,
                    // unless guarded, the share.
                    boolSelectHair = false;
                    boolHairPatterns = false;
                    saveSticker();
                    relativeBottomView.setVisibility(View.GONE);
                    hscSticker.setVisibility(View.VISIBLE);
                    // saveSticker has just set finalBitmap, which saveBitmap writes.
                    String str = saveBitmap();
                    if (!boolHairClick) {
                        boolHairClick = true;
                        v.postDelayed(new ClassHairClick(), 1000);
                        shareImage(str);
                        if (myBitmap != null) {
                            myBitmap.recycle();
                            myBitmap = null;
                        }

                    }

                    break;
                // The eyebrow tab also closes the hair-style row and returns ClassClick to its
                // sticker path.
                case R.id.linMakeUpEyeBrow:
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    boolHairPatterns = false;
                    linHairPattern.setVisibility(View.GONE);
                    boolHairPattern = true;
                    EyeBrow.setVisibility(View.VISIBLE);
                    hairBand.setVisibility(View.GONE);
                    stickerHoriZontalView.setVisibility(View.GONE);
                    hairBand.setVisibility(View.GONE);
                    earRing.setVisibility(View.GONE);
                    hair.setVisibility(View.GONE);
                    crown.setVisibility(View.GONE);
                    necklace.setVisibility(View.GONE);
                    bindi.setVisibility(View.GONE);

                    break;

                // Earring tab: view4 and the earRing strip.
                case R.id.linMakeUpEaring:
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    earRing.setVisibility(View.VISIBLE);
                    stickerHoriZontalView.setVisibility(View.GONE);
                    hairBand.setVisibility(View.GONE);
                    EyeBrow.setVisibility(View.GONE);
                    hair.setVisibility(View.GONE);
                    crown.setVisibility(View.GONE);
                    necklace.setVisibility(View.GONE);
                    bindi.setVisibility(View.GONE);

                    break;
                // Hair-ring tab: view2 and the hairBand strip.
                case R.id.linMakeupHairRing:
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    hairBand.setVisibility(View.VISIBLE);
                    stickerHoriZontalView.setVisibility(View.GONE);
                    EyeBrow.setVisibility(View.GONE);
                    earRing.setVisibility(View.GONE);
                    hair.setVisibility(View.GONE);
                    crown.setVisibility(View.GONE);
                    necklace.setVisibility(View.GONE);
                    bindi.setVisibility(View.GONE);

                    break;

                // Crown tab: view6 and the crown strip.
                case R.id.linMakeUpHairCrown:
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.VISIBLE);
                    view7.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    crown.setVisibility(View.VISIBLE);
                    hair.setVisibility(View.GONE);
                    earRing.setVisibility(View.GONE);
                    stickerHoriZontalView.setVisibility(View.GONE);
                    hairBand.setVisibility(View.GONE);
                    EyeBrow.setVisibility(View.GONE);
                    necklace.setVisibility(View.GONE);
                    bindi.setVisibility(View.GONE);

                    break;

                // Hair-fashion tab: view5 and the hair strip.
                case R.id.linMakeUpHairFashion:
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.VISIBLE);
                    view6.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    hair.setVisibility(View.VISIBLE);
                    earRing.setVisibility(View.GONE);
                    stickerHoriZontalView.setVisibility(View.GONE);
                    hairBand.setVisibility(View.GONE);
                    EyeBrow.setVisibility(View.GONE);
                    crown.setVisibility(View.GONE);
                    necklace.setVisibility(View.GONE);
                    bindi.setVisibility(View.GONE);

                    break;
                // Necklace tab: view7 and the necklace strip.
                case R.id.linMakeUpNecklace:
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                    view7.setVisibility(View.VISIBLE);
                    view8.setVisibility(View.GONE);
                    necklace.setVisibility(View.VISIBLE);
                    crown.setVisibility(View.GONE);
                    hair.setVisibility(View.GONE);
                    earRing.setVisibility(View.GONE);
                    stickerHoriZontalView.setVisibility(View.GONE);
                    hairBand.setVisibility(View.GONE);
                    EyeBrow.setVisibility(View.GONE);
                    bindi.setVisibility(View.GONE);

                    break;

                // onItemClick reads stickerArray by adapter position while the adapter shows
                // hairThumb. So hairThumb[i] must be the thumbnail of hairStyle[i], and hairStyle
                // must be at least as long. gethairLocation sizes the picks from the detected face;
                // without one it throws, the catch below says so, and the list stays as it was.
                case R.id.linMakeUpHair1:
                    gethairLocation();
                    boolHairPatterns =true;
                    boolHairPattern = true;
                    stickerArray = Global.hairStyle;
                    stickAdapter = new StickersAdapter(myContex, Global.hairThumb, true);
                    stickerRecycle.setAdapter(stickAdapter);

                    break;

                // Opens the palette in the RecyclerView only after a hair-style pick. Setting
                // boolHairPattern false sends later taps to ClassClick's colour path, whose
                // positions index BeautyHelper.colorPaletteHairColor, the array this adapter
                // shows.
                case R.id.linMakeUpHairColor:
                    if (boolSelectHair) {
                        boolHairPattern = false;
                        colorAdapters = new ColorAdapter(myContex,
                                BeautyHelper.colorPaletteHairColor, false);
                        stickerRecycle.setAdapter(colorAdapters);

                    } else {
                        showToast("select hair pattern first");

                    }

                    break;

                // Leaves hair-style mode and hides the bottom panel, keeping boolSelectHair and
                // the placed stickers.
                case R.id.relMakeUpCloseDone:
                    boolHairPatterns = false;
                    relativeBottomView.setVisibility(View.GONE);
                    hscSticker.setVisibility(View.VISIBLE);

                    break;


                // Discards instead of saving: removeSticker runs twice with nothing captured, and
                // the hair flags and myBitmap are reset as in the done cases.
                case R.id.linMakeUpClose:
                    boolHairPatterns =false;
                    boolSelectHair = false;
                    removeSticker();
                    removeSticker();
                    relativeBottomView.setVisibility(View.GONE);
                    hscSticker.setVisibility(View.VISIBLE);

                    if (myBitmap != null) {
                        myBitmap.recycle();
                        myBitmap = null;
                    }
                    break;

            }
        }

        catch (Exception e) {
            // showToast cancels the toast it showed before, so this pair leaves a single message
            // on screen.
            showToast("Could not find face...");
            showToast("Could not find face...");
        }
    }

    /**
     * Posted with a 1000 ms delay by linMakeUpDone to lift the share guard.
     */
    class ClassHairClick implements Runnable {
        @Override
        public void run() {
            boolHairClick = false;
        }
    }


    /**
     * super.onBackPressed finishes this activity, then Indian_Option is started as a new instance.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, Indian_Option.class);
        startActivity(intent);
    }

    /**
     * Runs face detection once per screen. onPreExecute shows a non-cancelable dialog on the UI
     * thread, doInBackground loads the model and fills the landmark fields off that thread, and
     * onPostExecute dismisses the dialog back on the UI thread. setCancelable(false) stops back
     * and outside taps from closing the dialog early.
     */
    public class FaceDetectTask extends AsyncTask<Void, Void, Void> {

        AlertDialog dialog = new SpotsDialog.Builder()
                .setContext(myContex)
                .setCancelable(false)
                .setMessage("Detecting Face...")
                .build();

        /**
         * Private, yet onCreate can call it, because Java lets an outer class reach the private
         * members of its inner classes.
         */
        private FaceDetectTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        public Void doInBackground(Void... param) {
            try {
                // The model file lives in the app's files directory and is copied from resources
                // only when it is missing.
                strFilePath = (new File(getFilesDir().getAbsolutePath()
                        + "/shape_detector.dat")).toString();
                if (!(new File(strFilePath).exists()))
                    copyDatToSdcard();
                FaceDet faceDet = new FaceDet(strFilePath);
                // Runs on Indian_Option.bit, the bitmap shown in the frame, so the returned
                // coordinates are in that bitmap's pixels.
                List<VisionDetRet> result = faceDet
                        .detect(Indian_Option.bit);
                // With two faces of n points each, facePointLandMarks gets 2n entries with ids 0
                // to n−1 twice, while mRects keeps only the second face's rectangle.
                for (VisionDetRet item : result) {
                    mRects[0] = item.getLeft();
                    mRects[1] = item.getTop();
                    mRects[2] = item.getRight();
                    mRects[3] = item.getBottom();
                    rectView.left = mRects[0];
                    rectView.top = mRects[1];
                    rectView.right = mRects[2];
                    rectView.bottom = mRects[3];
                    ArrayList<Point> mPoints = item.getFaceLandmarks();

                    for (int i = 0; i != item.getFaceLandmarks().size(); i++) {
                        PointF item1 = new PointF();
                        item1.set(mPoints.get(i).x, mPoints.get(i).y);
                        facePointLandMarks.add(new Landmark(item1, i));
                    }
                }


                // Face supplies the eye and slim landmark groups and the face rectangle. Any
                // exception from here on, including getEyeLocation reading indices the groups
                // lack, goes to the catch.
                Face faceDetected = new Face(facePointLandMarks, mRects);
                pointLeftEye = faceDetected.getLeftEyeLandmarks();
                pointRightEye = faceDetected.getRightEyeLandmarks();
                pointLeftSlim = faceDetected.getLeftSlimLandmarks();
                pointRightSlim = faceDetected.getRightSlimLandmarks();
                mainRects = faceDetected.getFaceRect();
                // The bottom list opens on goggles, which sit at the eyes.
                getEyeLocation();

            } catch (Exception e) {
                e.printStackTrace();
                // Toast and dialog calls must run on the UI thread, so the failure report is
                // posted there.
                runOnUiThread(new CouldNotFindFace());
            }
            return null;
        }

        /**
         * Shows the failure toast and closes the dialog before onPostExecute does; dismissing a
         * dialog that is no longer showing does nothing.
         */
        class CouldNotFindFace implements Runnable {
            @Override
            public void run() {
                showToast("Could not find face...");
                dialog.dismiss();
            }
        }

        /**
         * Runs on the UI thread after doInBackground returns, both on success and after a caught
         * failure.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            dialog.dismiss();
        }

    }
}
