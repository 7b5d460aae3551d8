/*
 * Runs a text-styling screen built around one EditText. Controls restyle it: size, opacity, preset
 * and picked colors, random gradients, bitmap textures, shadow, font, gravity, bold, italic,
 * underline and strike. On save, the frame holding the text is drawn into a bitmap, cropped to its
 * visible pixels and handed back through the static finalBitmapText before the activity finishes
 * with RESULT_OK. Most changes first call recordSelection; for a focused partial selection,
 * addSelectedTextData stores a SelectedTextData snapshot in one of five lists chosen by the view's
 * tag. setShaderonSelected and setColoronSelected rewrite those records and rebuild the text as
 * spans from them. The mode strings pick between that path and direct whole-view styling; this
 * class never reassigns them, so the whole-view branches run.
 */
package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.beautycambeautyplus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements View.OnClickListener so that a single onClick switch, keyed by view id, serves the
 * gravity, style, tab, shadow-color, texture and save buttons that bind() registers with this.
 */
public class Act_TextEffect extends AppCompatActivity implements View.OnClickListener {
    /**
     * Frame drawn into the saved bitmap by getbitmap; whatever it shows, including the EditText
     * and any background, ends up in finalBitmapText after transparent margins are trimmed.
     */
    FrameLayout FLText;
    /**
     * Tab indicators: each tab case in onClick makes exactly one of these four visible and hides
     * the other three, independent of whether its panel opens or closes.
     */
    View view1, view2, view3, view4;
    ImageView ivBack, ivSave;
    Button bold, italic, underline, strike;
    EditText texteffect_tabtxt_demo;
    /**
     * Option panels opened by the tab cases; opening one tab's panel closes the panels that belong
     * to the other tabs, so at most one group shows at a time.
     */
    RelativeLayout top_option, shadow_rel, color_rel, opacity_rel;
    LinearLayout shader_rel;
    LinearLayout la_size, la_color, la_shader, la_shadow;
    Button sd_color;
    Button btnGravityLeft;
    Button btnGravityCenter;
    Button btnGravityRight;
    /**
     * Size slider, range 0..70, driving textSize and the view's text size in scaled pixels.
     */
    SeekBar size_seek;
    /**
     * Shadow slider; its progress is halved and used for radius and both offsets at once.
     */
    SeekBar shadow_seekbar;
    /**
     * The picker starts from this color until one is chosen.
     */
    int existingcolor = Color.WHITE;
    /**
     * Selection bounds written by recordSelection and again by addSelectedTextData; both reset
     * them to the whole text first, so values from an earlier call never leak into a later one.
     */
    int max = 0;
    int min = 0;
    /**
     * Compared with equals to choose a branch: the values given here pick direct whole-view
     * styling, any other value sends the change through the recorded-range methods. Nothing in
     * this class assigns these fields again.
     */
    String modeClrSelection = "textclr";
    String modefontselection = "textfont";
    String modeformatselection = "textformat";
    String modeshaderselection = "textshader";
    String modeshadowselection = "textshadow";
    /**
     * Gate checked by the opacity listener; it starts true and this class does not change it, so
     * user drags on the opacity slider always apply.
     */
    boolean opacityflag = true;
    /**
     * Static handoff for the saved image, set just before setResult and finish; the caller has to
     * read it from here because no data Intent is returned. Holds null when the captured frame had
     * no visible pixel.
     */
    public static Bitmap finalBitmapText;
    int punchopcityprogress = 255;
    boolean selectFocus = true;
    /**
     * Last alpha written by the opacity slider, in the range 1..255 because the listener lifts 0
     * to 1.
     */
    int textopacityprogress = 255;
    SeekBar opacity_seek;
    /**
     * Kept in a field because the anonymous scanner client's callbacks need the connection object
     * to call scanFile and disconnect on it.
     */
    MediaScannerConnection msConn;
    Button gradiend_color;
    /**
     * Typefaces in spinner order; entry i here and spinner position i in the selection listener
     * must refer to the same FontFace entry, or the list would show one font and apply another.
     */
    ArrayList<Typeface> fontList;
    public String str;
    String quoteReceived = "";

    /**
     * setContentView has to run before bind(), since every findViewById there looks up views that
     * exist only once the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_effect);
        // The second argument is the mask, so only the fullscreen bit of the window flags is
        // changed and other flags stay as they were.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bind();
    }

    private Spinner spinnerFont;
    private FontList_Adapter adapterFont;
    /**
     * Looks up every control, attaches listeners and sets slider ranges. Each id used here must
     * exist in the layout, otherwise findViewById returns null and the next setOnClickListener or
     * setter throws a NullPointerException.
     */
    private void bind() {
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);

        // Color swatch markers; each color case in onClick shows one of these ten and hides the
        // rest, so exactly one swatch looks selected.
        cv1 = findViewById(R.id.cv1);
        cv2 = findViewById(R.id.cv2);
        cv3 = findViewById(R.id.cv3);
        cv4 = findViewById(R.id.cv4);
        cv5 = findViewById(R.id.cv5);
        cv6 = findViewById(R.id.cv6);
        cv7 = findViewById(R.id.cv7);
        cv8 = findViewById(R.id.cv8);
        cv9 = findViewById(R.id.cv9);
        cv10 = findViewById(R.id.cv10);

        // Texture swatch markers, one per texture button; each texture case shows its own marker
        // and hides the other thirty-five.
        shader1 = findViewById(R.id.shader1);
        shader2 = findViewById(R.id.shader2);
        shader3 = findViewById(R.id.shader3);
        shader4 = findViewById(R.id.shader4);
        shader5 = findViewById(R.id.shader5);
        shader6 = findViewById(R.id.shader6);
        shader7 = findViewById(R.id.shader7);
        shader8 = findViewById(R.id.shader8);
        shader9 = findViewById(R.id.shader9);
        shader10 = findViewById(R.id.shader10);
        shader11 = findViewById(R.id.shader11);
        shader12 = findViewById(R.id.shader12);
        shader13 = findViewById(R.id.shader13);
        shader14 = findViewById(R.id.shader14);
        shader15 = findViewById(R.id.shader15);
        shader16 = findViewById(R.id.shader16);
        shader17 = findViewById(R.id.shader17);
        shader18 = findViewById(R.id.shader18);
        shader19 = findViewById(R.id.shader19);
        shader20 = findViewById(R.id.shader20);
        shader21 = findViewById(R.id.shader21);
        shader22 = findViewById(R.id.shader22);
        shader23 = findViewById(R.id.shader23);
        shader24 = findViewById(R.id.shader24);
        shader25 = findViewById(R.id.shader25);
        shader26 = findViewById(R.id.shader26);
        shader27 = findViewById(R.id.shader27);
        shader28 = findViewById(R.id.shader28);
        shader29 = findViewById(R.id.shader29);
        shader30 = findViewById(R.id.shader30);
        shader31 = findViewById(R.id.shader31);
        shader32 = findViewById(R.id.shader32);
        shader33 = findViewById(R.id.shader33);
        shader34 = findViewById(R.id.shader34);
        shader35 = findViewById(R.id.shader35);
        shader36 = findViewById(R.id.shader36);

        // The single EditText that every control in this class restyles and that getbitmap
        // eventually captures inside FLText.
        texteffect_tabtxt_demo = findViewById(R.id.texteffect_tabtxt_demo);
        // Gravity buttons; their cases change only horizontal alignment of the whole text and
        // record nothing.
        btnGravityLeft = findViewById(R.id.g1);
        btnGravityCenter = findViewById(R.id.g2);
        btnGravityRight = findViewById(R.id.g3);
        btnGravityLeft.setOnClickListener(this);
        btnGravityCenter.setOnClickListener(this);
        btnGravityRight.setOnClickListener(this);
        bold = findViewById(R.id.bold);
        bold.setOnClickListener(this);
        italic = findViewById(R.id.italic);
        italic.setOnClickListener(this);
        underline = findViewById(R.id.underline);
        underline.setOnClickListener(this);
        strike = findViewById(R.id.strike);
        strike.setOnClickListener(this);
        opacity_seek = findViewById(R.id.opacity_seek);
        ivBack = findViewById(R.id.ivBack);

        // Behaves like the system back key, so the activity closes without calling setResult and
        // without assigning finalBitmapText.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Changes only the alpha of the current text color, keeping its red, green and blue parts.
        opacity_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Scratch channel values; every callback recomputes them from the current text color
            // before use, so nothing carries over between drags.
            int red;
            int blue;
            int green;


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user apply; the color cases call opacity_seek.setProgress(255)
                // in code, which arrives with fromUser false and so does not overwrite the new
                // color.
                if (fromUser && opacityflag) {
                    selectFocus = true;
                    // Alpha 0 would make the text vanish completely, so the lowest alpha written
                    // is 1; dragging to 0 still yields alpha 1.
                    if (progress == 0) {
                        progress = 1;
                    }

                    textopacityprogress = progress;
                    // Rebuilds the color from the current RGB with the slider as alpha, e.g.
                    // progress 128 on color 0xFF336699 gives 0x80336699. When a shader sits on the
                    // paint, this alpha is the part of the color that still affects drawing.
                    red = Color.red(texteffect_tabtxt_demo.getCurrentTextColor());
                    green = Color.green(texteffect_tabtxt_demo.getCurrentTextColor());
                    blue = Color.blue(texteffect_tabtxt_demo.getCurrentTextColor());
                    texteffect_tabtxt_demo.setTextColor(Color.argb(progress, red, green, blue));

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Tab buttons; their cases in onClick switch the indicator views and toggle the matching
        // option panel.
        la_size = findViewById(R.id.la_size);
        la_size.setOnClickListener(this);
        la_color = findViewById(R.id.la_color);
        la_color.setOnClickListener(this);
        la_shader = findViewById(R.id.la_shader);
        la_shader.setOnClickListener(this);
        la_shadow = findViewById(R.id.la_shadow);
        la_shadow.setOnClickListener(this);


        top_option = findViewById(R.id.top_option);
        shadow_rel = findViewById(R.id.shadow_rel);
        color_rel = findViewById(R.id.color_rel);
        opacity_rel = findViewById(R.id.opacity_rel);
        shader_rel = findViewById(R.id.shader_rel);
        FLText = findViewById(R.id.FLText);

        // Has to run before the adapter is created on the following lines, because the adapter is
        // built from fontList.
        setFontListForGrid();

        spinnerFont = findViewById(R.id.spinnerFont);
        // The adapter receives fontList at construction, so the spinner shows exactly the
        // typefaces added in setFontListForGrid, in the same order.
        adapterFont = new FontList_Adapter(Act_TextEffect.this, fontList, "Font");
        gradiend_color = findViewById(R.id.gradiend_color);
        gradiend_color.setOnClickListener(this);
        spinnerFont.setAdapter(adapterFont);
        // Spinner position selects the matching FontFace entry, mirroring the order in
        // setFontListForGrid; a position above 17 leaves the typeface as it was.
        spinnerFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 corresponds to the first entry added to fontList, and each later
                // position follows the same one-to-one order.
                if (position == 0) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f1(Act_TextEffect.this));
                } else if (position == 1) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f2(Act_TextEffect.this));
                } else if (position == 2) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f3(Act_TextEffect.this));
                } else if (position == 3) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f4(Act_TextEffect.this));
                } else if (position == 4) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f5(Act_TextEffect.this));
                } else if (position == 5) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f6(Act_TextEffect.this));
                } else if (position == 6) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f7(Act_TextEffect.this));
                } else if (position == 7) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f8(Act_TextEffect.this));
                } else if (position == 8) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f9(Act_TextEffect.this));
                } else if (position == 9) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f10(Act_TextEffect.this));
                } else if (position == 10) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f11(Act_TextEffect.this));
                } else if (position == 11) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f12(Act_TextEffect.this));
                } else if (position == 12) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f13(Act_TextEffect.this));
                } else if (position == 13) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f14(Act_TextEffect.this));
                }
                else if (position == 14) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f15(Act_TextEffect.this));
                }
                else if (position == 15) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f16(Act_TextEffect.this));
                }
                else if (position == 16) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f17(Act_TextEffect.this));
                }
                else if (position == 17) {
                    texteffect_tabtxt_demo.setTypeface(FontFace.f18(Act_TextEffect.this));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reset button for textures and gradients, plus the thirty-six texture buttons, all routed
        // to onClick.
        btnShader = findViewById(R.id.sh);
        sh1 = findViewById(R.id.sh1);
        sh2 = findViewById(R.id.sh2);
        sh3 = findViewById(R.id.sh3);
        sh4 = findViewById(R.id.sh4);
        sh5 = findViewById(R.id.sh5);
        sh6 = findViewById(R.id.sh6);
        sh7 = findViewById(R.id.sh7);
        sh8 = findViewById(R.id.sh8);
        sh9 = findViewById(R.id.sh9);
        sh10 = findViewById(R.id.sh10);
        sh11 = findViewById(R.id.sh11);
        sh12 = findViewById(R.id.sh12);
        sh13 = findViewById(R.id.sh13);
        sh14 = findViewById(R.id.sh14);
        sh15 = findViewById(R.id.sh15);
        sh16 = findViewById(R.id.sh16);
        sh17 = findViewById(R.id.sh17);
        sh18 = findViewById(R.id.sh18);
        sh19 = findViewById(R.id.sh19);
        sh20 = findViewById(R.id.sh20);
        sh21 = findViewById(R.id.sh21);
        sh22 = findViewById(R.id.sh22);
        sh23 = findViewById(R.id.sh23);
        sh24 = findViewById(R.id.sh24);
        sh25 = findViewById(R.id.sh25);
        sh26 = findViewById(R.id.sh26);
        sh27 = findViewById(R.id.sh27);
        sh28 = findViewById(R.id.sh28);
        sh29 = findViewById(R.id.sh29);
        sh30 = findViewById(R.id.sh30);
        sh31 = findViewById(R.id.sh31);
        sh32 = findViewById(R.id.sh32);
        sh33 = findViewById(R.id.sh33);
        sh34 = findViewById(R.id.sh34);
        sh35 = findViewById(R.id.sh35);
        sh36 = findViewById(R.id.sh36);
        btnShader.setOnClickListener(this);
        sh1.setOnClickListener(this);
        sh2.setOnClickListener(this);
        sh3.setOnClickListener(this);
        sh4.setOnClickListener(this);
        sh5.setOnClickListener(this);
        sh6.setOnClickListener(this);
        sh7.setOnClickListener(this);
        sh8.setOnClickListener(this);
        sh9.setOnClickListener(this);
        sh10.setOnClickListener(this);
        sh11.setOnClickListener(this);
        sh12.setOnClickListener(this);
        sh13.setOnClickListener(this);
        sh14.setOnClickListener(this);
        sh15.setOnClickListener(this);
        sh16.setOnClickListener(this);
        sh17.setOnClickListener(this);
        sh18.setOnClickListener(this);
        sh19.setOnClickListener(this);
        sh20.setOnClickListener(this);
        sh21.setOnClickListener(this);
        sh22.setOnClickListener(this);
        sh23.setOnClickListener(this);
        sh24.setOnClickListener(this);
        sh25.setOnClickListener(this);
        sh26.setOnClickListener(this);
        sh27.setOnClickListener(this);
        sh28.setOnClickListener(this);
        sh29.setOnClickListener(this);
        sh30.setOnClickListener(this);
        sh31.setOnClickListener(this);
        sh32.setOnClickListener(this);
        sh33.setOnClickListener(this);
        sh34.setOnClickListener(this);
        sh35.setOnClickListener(this);
        sh36.setOnClickListener(this);

        // Opens the shadow color picker in onClick.
        sd_color = findViewById(R.id.sd_color);
        sd_color.setOnClickListener(this);
        // Save action; its case in onClick checks for empty text before capturing.
        ivSave = findViewById(R.id.ivSave);
        ivSave.setOnClickListener(this);
        shadow_seekbar = findViewById(R.id.shadow_seekBar);
        // Progress 1 is set before the listener is attached, so no shadow change fires here;
        // through the halving below, 1 would map to radius and offset 0 anyway.
        shadow_seekbar.setProgress(1);
        shadow_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int shadow, boolean fromUser) {
                int shadowFirst = shadow / 2;
                if (fromUser) {

                    selectFocus = true;
                    // recordSelection runs first so a partial selection is recorded with the shadow
                    // the view had before this change.
                    recordSelection();
                    // A shadow color of 0 is fully transparent and would hide the shadow, so it is
                    // replaced by the same value the field starts with.
                    if (shadowcolor == 0) {
                        shadowcolor = 0xFF000000;
                    }
                    // Whole-view branch: the new shadow goes onto the view itself, so every
                    // character gets it, including ranges recorded earlier.
                    if (modeshadowselection.equals("textshadow")) {
                        texteffect_tabtxt_demo.setShadowLayer(shadowFirst, shadowFirst, shadowFirst, shadowcolor);
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        size_seek = findViewById(R.id.size_seek);
        // Range 0..70 with a start of 30, matching textSize's default; both calls run before the
        // listener is attached, so neither triggers setTextSize.
        size_seek.setMax(70);
        size_seek.setProgress(30);
        size_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // TextView.setTextSize(float) takes scaled pixels, so progress 30 means 30sp; it
                // runs on every change, including programmatic ones, and progress 0 gives text of
                // size 0.
                textSize = progress;
                texteffect_tabtxt_demo.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


    }

    /**
     * Fills fontList with the eighteen FontFace entries in spinner order, using the application
     * context.
     */
    private void setFontListForGrid() {
        fontList = new ArrayList<>();
        fontList.add(FontFace.f1(getApplicationContext()));
        fontList.add(FontFace.f2(getApplicationContext()));
        fontList.add(FontFace.f3(getApplicationContext()));
        fontList.add(FontFace.f4(getApplicationContext()));
        fontList.add(FontFace.f5(getApplicationContext()));
        fontList.add(FontFace.f6(getApplicationContext()));
        fontList.add(FontFace.f7(getApplicationContext()));
        fontList.add(FontFace.f8(getApplicationContext()));
        fontList.add(FontFace.f9(getApplicationContext()));
        fontList.add(FontFace.f10(getApplicationContext()));
        fontList.add(FontFace.f11(getApplicationContext()));
        fontList.add(FontFace.f12(getApplicationContext()));
        fontList.add(FontFace.f13(getApplicationContext()));
        fontList.add(FontFace.f14(getApplicationContext()));
        fontList.add(FontFace.f15(getApplicationContext()));
        fontList.add(FontFace.f16(getApplicationContext()));
        fontList.add(FontFace.f17(getApplicationContext()));
        fontList.add(FontFace.f18(getApplicationContext()));
    }



    /**
     * Reset button bound in bind(); its case clears any shader from the view's paint.
     */
    Button btnShader;
    Button sh1;
    Button sh2;
    Button sh3;
    Button sh4;
    Button sh5;
    Button sh6;
    Button sh7;
    Button sh8;
    Button sh9;
    Button sh10;
    Button sh11;
    Button sh12;
    Button sh13;
    Button sh14;
    Button sh15;
    Button sh16;
    Button sh17;
    Button sh18;
    Button sh19;
    Button sh20;
    Button sh21;
    Button sh22;
    Button sh23;
    Button sh24;
    Button sh25;
    Button sh26;
    Button sh27;
    Button sh28;
    Button sh29;
    Button sh30;
    Button sh31;
    Button sh32;
    Button sh33;
    Button sh34;
    Button sh35;
    Button sh36;

    /**
     * Marker views for the color and texture swatches; only their visibility is changed in this
     * class.
     */
    View cv1, cv2, cv3, cv4, cv5, cv6, cv7, cv8, cv9, cv10;
    View shader1, shader2, shader3, shader4, shader5, shader6, shader7, shader8, shader9, shader10, shader11, shader12, shader13, shader14, shader15, shader16, shader17, shader18, shader19, shader20, shader21, shader22, shader23, shader24, shader25, shader26, shader27, shader28, shader29, shader30, shader31, shader32, shader33, shader34, shader35, shader36;

    /**
     * Mirrors size_seek in sp; 30 matches the slider's starting progress.
     */
    int textSize = 30;


    /**
     * Dispatches every button registered with this by view id. Color and texture cases share one
     * pattern: mark the chosen swatch, call recordSelection, then either style the whole view or
     * rewrite records and rebuild spans, depending on the mode string.
     */
    @Override
    public void onClick(View v) {
        // Used only by the colorpicker case, to find the recorded list whose first entry seeds the
        // picker in the record branch.
        ArrayList<SelectedTextData> arraytemp = null;
        switch (v.getId()) {


            case R.id.ivSave:
                // Removing focus before capture keeps the caret out of the bitmap;
                // clearComposingText removes the keyboard's pending composition spans from the
                // text before it is drawn.
                texteffect_tabtxt_demo.clearFocus();
                texteffect_tabtxt_demo.clearComposingText();
                String saveTextL = texteffect_tabtxt_demo.getText().toString();
                // Empty text shows an error on the field and keeps the activity open; any
                // non-empty text, even only spaces, goes on to capture.
                if (saveTextL.isEmpty()) {
                    texteffect_tabtxt_demo.setError("Please Enter Text");
                } else {
                    // The image travels only through the static field; setResult below is called
                    // without a data Intent, so the caller has to read finalBitmapText.
                    finalBitmapText = getbitmap(FLText);
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            // Gravity cases change the whole view's horizontal alignment and record nothing, so
            // recorded ranges are unaffected.
            case R.id.g1:
                selectFocus = true;
                texteffect_tabtxt_demo.setGravity(Gravity.LEFT);
                break;

            case R.id.g2:
                selectFocus = true;
                texteffect_tabtxt_demo.setGravity(Gravity.CENTER_HORIZONTAL);
                break;

            case R.id.g3:
                selectFocus = true;
                texteffect_tabtxt_demo.setGravity(Gravity.RIGHT);
                break;

            // Opens or closes the size and opacity panel together with top_option; the earlier
            // VISIBLE on opacity_rel is overwritten by the toggle below, so both follow
            // top_option's previous state, e.g. if top_option was showing, both end up hidden.
            case R.id.la_size:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
                color_rel.setVisibility(View.GONE);
                opacity_rel.setVisibility(View.VISIBLE);
                shader_rel.setVisibility(View.GONE);
                shadow_rel.setVisibility(View.GONE);
                if (top_option.getVisibility() == View.VISIBLE) {
                    top_option.setVisibility(View.GONE);
                    opacity_rel.setVisibility(View.GONE);
                } else {
                    top_option.setVisibility(View.VISIBLE);
                    opacity_rel.setVisibility(View.VISIBLE);
                }
                break;

            // Shadow tab: closes the size, color and texture panels, then toggles only shadow_rel
            // and shows the third indicator.
            case R.id.la_shadow:
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.GONE);
                opacity_rel.setVisibility(View.GONE);
                top_option.setVisibility(View.GONE);
                color_rel.setVisibility(View.GONE);
                shader_rel.setVisibility(View.GONE);
                if (shadow_rel.getVisibility() == View.VISIBLE) {
                    shadow_rel.setVisibility(View.GONE);
                } else {
                    shadow_rel.setVisibility(View.VISIBLE);
                }
                break;

            // Color tab: closes the other panels and toggles color_rel, showing the second
            // indicator.
            case R.id.la_color:
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
                top_option.setVisibility(View.GONE);
                opacity_rel.setVisibility(View.GONE);
                shader_rel.setVisibility(View.GONE);
                shadow_rel.setVisibility(View.GONE);
                if (color_rel.getVisibility() == View.VISIBLE) {
                    color_rel.setVisibility(View.GONE);
                } else {
                    color_rel.setVisibility(View.VISIBLE);
                }
                break;

            // Texture tab: closes the other panels and toggles shader_rel, showing the fourth
            // indicator.
            case R.id.la_shader:
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.VISIBLE);
                opacity_rel.setVisibility(View.GONE);
                top_option.setVisibility(View.GONE);
                color_rel.setVisibility(View.GONE);
                shadow_rel.setVisibility(View.GONE);
                if (shader_rel.getVisibility() == View.VISIBLE) {
                    shader_rel.setVisibility(View.GONE);
                } else {
                    shader_rel.setVisibility(View.VISIBLE);
                }
                break;

            // The picker opens on the view's current shadow color, so it reflects whatever the
            // slider or an earlier pick applied.
            case R.id.sd_color:
                selectFocus = true;
                if (modeshadowselection.equals("textshadow")) {
                    shadowcolor = texteffect_tabtxt_demo.getShadowColor();
                }
                // Cancel leaves the shadow unchanged; only onOk applies the chosen color.
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(Act_TextEffect.this, shadowcolor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {


                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {

                        // Recorded before the new color is applied, so a partial selection's
                        // record keeps the shadow color that was showing.
                        recordSelection();
                        if (modeshadowselection.equals("textshadow")) {
                            // Radius and offsets are read back from the view, so only the color
                            // changes; e.g. after slider progress 9 it reapplies 4, 4, 4 with the
                            // picked color.
                            texteffect_tabtxt_demo.setShadowLayer(texteffect_tabtxt_demo.getShadowRadius(), texteffect_tabtxt_demo.getShadowDx(), texteffect_tabtxt_demo.getShadowDy(), color);
                            shadowcolor = color;

                        }

                    }

                });
                dialog.show();
                break;
            // Opens the full color picker, seeded with the current text color in the whole-view
            // branch, or with a recorded color in the other branch.
            case R.id.colorpicker:
                selectFocus = true;
                recordSelection();
                if (modeClrSelection.equals("textclr")) {
                    // The picker starts from the live text color, which already reflects any
                    // opacity change made with the slider.
                    existingcolor = texteffect_tabtxt_demo.getCurrentTextColor();
                } else {
                    // Record branch: the tag selects one of the five lists, and its first record's
                    // color seeds the picker; with an empty list existingcolor keeps its last
                    // value.
                    if (texteffect_tabtxt_demo.getTag().equals("text_tv")) {
                        arraytemp = arrayfortv;
                    } else if (texteffect_tabtxt_demo.getTag().equals("text_tv1")) {
                        arraytemp = arrayfortv1;
                    } else if (texteffect_tabtxt_demo.getTag().equals("text_tv2")) {
                        arraytemp = arrayfortv2;
                    } else if (texteffect_tabtxt_demo.getTag().equals("text_tv3")) {
                        arraytemp = arrayfortv3;
                    } else if (texteffect_tabtxt_demo.getTag().equals("text_tv4")) {
                        arraytemp = arrayfortv4;
                    }
                    if (arraytemp.size() > 0) {
                        existingcolor = arraytemp.get(0).getText_color();
                    }
                }
                // The chosen color is applied in onOk; cancelling changes nothing.
                AmbilWarnaDialog dialog1 = new AmbilWarnaDialog(Act_TextEffect.this, existingcolor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {


                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {

                        if (modeClrSelection.equals("textclr")) {

                            // A paint shader takes the place of the paint color except for alpha,
                            // so the shader is removed first or the new color would not show;
                            // postInvalidate and requestLayout make the view redraw without it.
                            texteffect_tabtxt_demo.getPaint().setShader(null);
                            texteffect_tabtxt_demo.postInvalidate();
                            texteffect_tabtxt_demo.requestLayout();
                            texteffect_tabtxt_demo.setTextColor(color);
                            existingcolor = color;
                        } else {
                            // Order matters: setShaderonSelected sets every record's texture name
                            // to the no-texture value and rebuilds spans, then setColoronSelected
                            // sets every record's color and rebuilds the text again.
                            setShaderonSelected("null");
                            setColoronSelected(color);
                            existingcolor = color;
                        }
                        // Puts the slider back at full opacity to match the freshly set color;
                        // this call is not from the user, so the listener does not touch the
                        // color.
                        opacity_seek.setProgress(255);
                    }

                });
                dialog1.show();
                break;
            // A new GradientManager is built from the view's current size on each click, so the
            // gradient spans the text as it is laid out now; before layout both sizes are 0.
            case R.id.gradiend_color:
                mWidth = texteffect_tabtxt_demo.getWidth();
                mHeight = texteffect_tabtxt_demo.getHeight();
                mGradientManager = new GradientManager(Act_TextEffect.this, new Point(mWidth, mHeight));
                // pick one of the three gradient kinds at random
                int gradientType = mRandom.nextInt(3);
                // Values 0, 1 and 2 from nextInt(3) choose linear, radial and sweep in that order,
                // each equally likely.
                if (gradientType == 0) {
                    shader = mGradientManager.getRandomLinearGradient();
                } else if (gradientType == 1) {
                    shader = mGradientManager.getRandomRadialGradient();
                } else {
                    shader = mGradientManager.getRandomSweepGradient();
                }
                // Set on the view's own paint like the whole-view texture branch, so the gradient
                // covers all of the text and is not stored in any SelectedTextData.
                texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                texteffect_tabtxt_demo.getPaint().setShader(shader);
                break;
            // Swatch c1 marks cv3, not cv1; marker order differs from swatch ids: c1→cv3, c2→cv4,
            // c3→cv5, c4→cv6, c5→cv1, c6→cv2, c11 to c14→cv7 to cv10.
            case R.id.c1:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.VISIBLE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                // Runs before the color changes, so a partial selection's new record captures the
                // color the text had before this preset.
                recordSelection();
                // Full opacity for the new preset; the call is programmatic, so the opacity
                // listener ignores it.
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    // Clears any texture or gradient first, because a paint shader takes the place
                    // of the plain color being set here.
                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFFFF0000);
                    // existingcolor matters to the colorpicker case only in its record branch, and
                    // there only when the tag's list is empty.
                    existingcolor = 0xFFFF0000;
                } else {
                    // Record branch: all of the tag's records lose their texture name first, then
                    // all receive this preset color.
                    setShaderonSelected("null");
                    setColoronSelected(0xFFFF0000);
                    existingcolor = 0xFFFF0000;
                }
                break;
            // Same steps as the c1 case with its own preset, marking cv4.
            case R.id.c2:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.VISIBLE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFF00FF00);
                    existingcolor = 0xFF00FF00;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFF00FF00);
                    existingcolor = 0xFF00FF00;
                }
                break;

            // Same steps as the c1 case with its own preset, marking cv5.
            case R.id.c3:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.VISIBLE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFF0000FF);
                    existingcolor = 0xFF0000FF;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFF0000FF);
                    existingcolor = 0xFF0000FF;
                }
                break;

            // Same steps as the c1 case with its own preset, marking cv6.
            case R.id.c4:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.VISIBLE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFFFFFF00);
                    existingcolor = 0xFFFFFF00;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFFFFFF00);
                    existingcolor = 0xFFFFFF00;
                }
                break;
            // Same steps as the c1 case with its own preset; this swatch marks cv1.
            case R.id.c5:
                cv1.setVisibility(View.VISIBLE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFFFFFFFF);
                    existingcolor = 0xFFFFFFFF;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFFFFFFFF);
                    existingcolor = 0xFFFFFFFF;
                }
                break;
            // Same steps as the c1 case with its own preset, marking cv2.
            case R.id.c6:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.VISIBLE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFF000000);
                    existingcolor = 0xFF000000;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFF000000);
                    existingcolor = 0xFF000000;
                }
                break;

            // Same steps as the c1 case with its own preset; swatch ids jump from c6 to c11 here
            // while markers continue at cv7.
            case R.id.c11:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.VISIBLE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFFE6046E);
                    existingcolor = 0xFFE6046E;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFFE6046E);
                    existingcolor = 0xFFE6046E;
                }
                break;

            // Same steps as the c1 case with its own preset, marking cv8.
            case R.id.c12:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.VISIBLE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFFFC9822);
                    existingcolor = 0xFFFC9822;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFFFC9822);
                    existingcolor = 0xFFFC9822;
                }
                break;

            // Same steps as the c1 case with its own preset, marking cv9.
            case R.id.c13:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.VISIBLE);
                cv10.setVisibility(View.GONE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFFAE1B98);
                    existingcolor = 0xFFAE1B98;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFFAE1B98);
                    existingcolor = 0xFFAE1B98;
                }
                break;

            // Same steps as the c1 case with its own preset, marking cv10, the last marker.
            case R.id.c14:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                cv4.setVisibility(View.GONE);
                cv5.setVisibility(View.GONE);
                cv6.setVisibility(View.GONE);
                cv7.setVisibility(View.GONE);
                cv8.setVisibility(View.GONE);
                cv9.setVisibility(View.GONE);
                cv10.setVisibility(View.VISIBLE);
                selectFocus = true;
                recordSelection();
                opacity_seek.setProgress(255);
                if (modeClrSelection.equals("textclr")) {

                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.postInvalidate();
                    texteffect_tabtxt_demo.requestLayout();
                    texteffect_tabtxt_demo.setTextColor(0xFF083975);
                    existingcolor = 0xFF083975;
                } else {
                    setShaderonSelected("null");
                    setColoronSelected(0xFF083975);
                    existingcolor = 0xFF083975;
                }
                break;


            // Reset texture: clears the paint shader so the plain text color shows again, and
            // leaves every texture marker as it was. In the record branch every record gets the
            // name "null", which the span rebuild turns into no shader.
            case R.id.sh:
                selectFocus = true;
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    // The software layer type is set before each shader change, here as in the
                    // texture and gradient cases, so the view draws shaders the same way whichever
                    // path set them.
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(null);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("null");
                }
                break;

            // Texture pattern shared by all thirty-six cases: show only this swatch's marker,
            // decode drawable shN into a BitmapShader, record the selection, then apply. MIRROR on
            // both axes reflects the tile at its edges, so an image 100px wide repeats flipped
            // every 100px across wider text.
            case R.id.sh1:
                shader1.setVisibility(View.VISIBLE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                // The drawable is decoded again on every click; nothing caches the bitmap between
                // clicks.
                BitmapShader sd1 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh1),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                // A record made here takes its texture name from shr1..shr5 rather than from this
                // texture, so the new record does not yet carry "sh1".
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // On the view's paint the texture covers the whole text, and the paint color
                    // then matters only through its alpha, which is why the opacity slider still
                    // affects textured text.
                    texteffect_tabtxt_demo.getPaint().setShader(sd1);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    // The string has to equal the drawable's resource name, because
                    // setShaderonSelected resolves it back to a drawable through getIdentifier.
                    setShaderonSelected("sh1");
                }
                break;

            // Texture 2: shows only shader2, decodes drawable sh2 and, in the record branch,
            // passes the name "sh2".
            case R.id.sh2:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.VISIBLE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                // Same decode and mirror tiling as the first texture, using drawable sh2.
                BitmapShader sd2 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh2),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd2);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh2");
                }
                break;

            // Texture 3: shows only shader3, decodes drawable sh3 and in the record branch passes
            // "sh3".
            case R.id.sh3:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.VISIBLE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd3 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh3),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd3);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh3");
                }
                break;

            // Texture 4: shows only shader4, decodes drawable sh4 and in the record branch passes
            // "sh4".
            case R.id.sh4:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.VISIBLE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd4 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh4),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd4);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh4");
                }
                break;

            // Texture 5: shows only shader5, decodes drawable sh5 and in the record branch passes
            // "sh5".
            case R.id.sh5:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.VISIBLE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd5 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh5),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd5);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh5");
                }
                break;

            // Texture 6: shows only shader6, decodes drawable sh6 and in the record branch passes
            // "sh6".
            case R.id.sh6:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.VISIBLE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd6 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh6),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd6);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh6");
                }
                break;

            // Texture 7: shows only shader7, decodes drawable sh7 and in the record branch passes
            // "sh7".
            case R.id.sh7:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.VISIBLE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd7 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh7),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd7);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh7");
                }
                break;

            // Texture 8: shows only shader8, decodes drawable sh8 and in the record branch passes
            // "sh8".
            case R.id.sh8:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.VISIBLE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd8 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh8),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd8);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh8");
                }
                break;

            // Texture 9: shows only shader9, decodes drawable sh9 and in the record branch passes
            // "sh9".
            case R.id.sh9:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.VISIBLE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd9 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh9),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd9);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh9");
                }
                break;

            // Texture 10: shows only shader10, decodes drawable sh10 and in the record branch
            // passes "sh10".
            case R.id.sh10:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.VISIBLE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                // Each case builds its own local shader; the shader field used by the gradient
                // case is left unchanged.
                BitmapShader sd10 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh10),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd10);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh10");
                }
                break;

            // Texture 11: shows only shader11, decodes drawable sh11 and in the record branch
            // passes "sh11".
            case R.id.sh11:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.VISIBLE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd11 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh11),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd11);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh11");
                }
                break;

            // Texture 12: shows only shader12, decodes drawable sh12 and in the record branch
            // passes "sh12".
            case R.id.sh12:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.VISIBLE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd12 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh12),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd12);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh12");
                }
                break;

            // Texture 13: shows only shader13, decodes drawable sh13 and in the record branch
            // passes "sh13".
            case R.id.sh13:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.VISIBLE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd13 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh13),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd13);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh13");
                }
                break;

            // Texture 14: shows only shader14, decodes drawable sh14 and in the record branch
            // passes "sh14".
            case R.id.sh14:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.VISIBLE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd14 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh14),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd14);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh14");
                }
                break;

            // Texture 15: shows only shader15, decodes drawable sh15 and in the record branch
            // passes "sh15".
            case R.id.sh15:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.VISIBLE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd15 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh15),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd15);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh15");
                }
                break;

            // Texture 16: shows only shader16, decodes drawable sh16 and in the record branch
            // passes "sh16".
            case R.id.sh16:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.VISIBLE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd16 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh16),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd16);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh16");
                }
                break;

            // Texture 17: shows only shader17, decodes drawable sh17 and in the record branch
            // passes "sh17".
            case R.id.sh17:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.VISIBLE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd17 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh17),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd17);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh17");
                }
                break;

            // Texture 18: shows only shader18, decodes drawable sh18 and in the record branch
            // passes "sh18".
            case R.id.sh18:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.VISIBLE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd18 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh18),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd18);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh18");
                }
                break;

            // Texture 19: shows only shader19, decodes drawable sh19 and in the record branch
            // passes "sh19".
            case R.id.sh19:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.VISIBLE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd19 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh19),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd19);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh19");
                }
                break;

            // Texture 20: shows only shader20, decodes drawable sh20 and in the record branch
            // passes "sh20".
            case R.id.sh20:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.VISIBLE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd20 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh20),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd20);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh20");
                }
                break;

            // Texture 21: shows only shader21, decodes drawable sh21 and in the record branch
            // passes "sh21".
            case R.id.sh21:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.VISIBLE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd21 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh21),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd21);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh21");
                }
                break;

            // Texture 22: shows only shader22, decodes drawable sh22 and in the record branch
            // passes "sh22".
            case R.id.sh22:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.VISIBLE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd22 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh22),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd22);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh22");
                }
                break;

            // Texture 23: shows only shader23, decodes drawable sh23 and in the record branch
            // passes "sh23".
            case R.id.sh23:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.VISIBLE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd23 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh23),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd23);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh23");
                }
                break;

            // Texture 24: shows only shader24, decodes drawable sh24 and in the record branch
            // passes "sh24".
            case R.id.sh24:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.VISIBLE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd24 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh24),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd24);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh24");
                }
                break;

            // Texture 25: shows only shader25, decodes drawable sh25 and in the record branch
            // passes "sh25".
            case R.id.sh25:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.VISIBLE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd25 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh25),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd25);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh25");
                }
                break;

            // Texture 26: shows only shader26, decodes drawable sh26 and in the record branch
            // passes "sh26".
            case R.id.sh26:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.VISIBLE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd26 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh26),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd26);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh26");
                }
                break;

            // Texture 27: shows only shader27, decodes drawable sh27 and in the record branch
            // passes "sh27".
            case R.id.sh27:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.VISIBLE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd27 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh27),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd27);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh27");
                }
                break;

            // Texture 28: shows only shader28, decodes drawable sh28 and in the record branch
            // passes "sh28".
            case R.id.sh28:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.VISIBLE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd28 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh28),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd28);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh28");
                }
                break;

            // Texture 29: shows only shader29, decodes drawable sh29 and in the record branch
            // passes "sh29".
            case R.id.sh29:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.VISIBLE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd29 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh29),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd29);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh29");
                }
                break;

            // Texture 30: shows only shader30, decodes drawable sh30 and in the record branch
            // passes "sh30".
            case R.id.sh30:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.VISIBLE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd30 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh30),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd30);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh30");
                }
                break;

            // Texture 31: shows only shader31, decodes drawable sh31 and in the record branch
            // passes "sh31".
            case R.id.sh31:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.VISIBLE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd31 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh31),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd31);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh31");
                }
                break;

            // Texture 32: shows only shader32, decodes drawable sh32 and in the record branch
            // passes "sh32".
            case R.id.sh32:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.VISIBLE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd32 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh32),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd32);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh32");
                }
                break;

            // Texture 33: shows only shader33, decodes drawable sh33 and in the record branch
            // passes "sh33".
            case R.id.sh33:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.VISIBLE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd33 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh33),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd33);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh33");
                }
                break;

            // Texture 34: shows only shader34, decodes drawable sh34 and in the record branch
            // passes "sh34".
            case R.id.sh34:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.VISIBLE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd34 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh34),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd34);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh34");
                }
                break;

            // Texture 35: shows only shader35, decodes drawable sh35 and in the record branch
            // passes "sh35".
            case R.id.sh35:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.VISIBLE);
                shader36.setVisibility(View.GONE);
                selectFocus = true;
                BitmapShader sd35 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh35),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd35);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh35");
                }
                break;

            // Texture 36, the last: shows only shader36, decodes drawable sh36 and in the record
            // branch passes "sh36".
            case R.id.sh36:
                shader1.setVisibility(View.GONE);
                shader2.setVisibility(View.GONE);
                shader3.setVisibility(View.GONE);
                shader4.setVisibility(View.GONE);
                shader5.setVisibility(View.GONE);
                shader6.setVisibility(View.GONE);
                shader7.setVisibility(View.GONE);
                shader8.setVisibility(View.GONE);
                shader9.setVisibility(View.GONE);
                shader10.setVisibility(View.GONE);
                shader11.setVisibility(View.GONE);
                shader12.setVisibility(View.GONE);
                shader13.setVisibility(View.GONE);
                shader14.setVisibility(View.GONE);
                shader15.setVisibility(View.GONE);
                shader16.setVisibility(View.GONE);
                shader17.setVisibility(View.GONE);
                shader18.setVisibility(View.GONE);
                shader19.setVisibility(View.GONE);
                shader20.setVisibility(View.GONE);
                shader21.setVisibility(View.GONE);
                shader22.setVisibility(View.GONE);
                shader23.setVisibility(View.GONE);
                shader24.setVisibility(View.GONE);
                shader25.setVisibility(View.GONE);
                shader26.setVisibility(View.GONE);
                shader27.setVisibility(View.GONE);
                shader28.setVisibility(View.GONE);
                shader29.setVisibility(View.GONE);
                shader30.setVisibility(View.GONE);
                shader31.setVisibility(View.GONE);
                shader32.setVisibility(View.GONE);
                shader33.setVisibility(View.GONE);
                shader34.setVisibility(View.GONE);
                shader35.setVisibility(View.GONE);
                shader36.setVisibility(View.VISIBLE);
                selectFocus = true;
                BitmapShader sd36 = new BitmapShader(BitmapFactory.decodeResource(getResources(), R.drawable.sh36),
                        Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                recordSelection();
                if (modeshaderselection.equals("textshader")) {
                    texteffect_tabtxt_demo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    texteffect_tabtxt_demo.getPaint().setShader(sd36);
                    texteffect_tabtxt_demo.invalidate();
                    texteffect_tabtxt_demo.requestLayout();
                } else {
                    setShaderonSelected("sh36");
                }
                break;
            // Toggles bold based on the current typeface's style: BOLD goes to NORMAL, BOLD_ITALIC
            // goes to ITALIC, anything else gains BOLD. Example: ITALIC (2) OR BOLD (1) is
            // BOLD_ITALIC (3).
            case R.id.bold:

                if (texteffect_tabtxt_demo.getTypeface().getStyle() == Typeface.BOLD) {
                    // Typeface.create with NORMAL asks for the plain face of the same family; the
                    // two-argument setTypeface with NORMAL also makes TextView clear any fake bold
                    // or skew it added earlier.
                    texteffect_tabtxt_demo.setTypeface(Typeface.create(texteffect_tabtxt_demo.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                } else if (texteffect_tabtxt_demo.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                    // Two steps: drop to the plain face, then reapply ITALIC on top of the
                    // now-normal style, so italic survives while bold is removed.
                    texteffect_tabtxt_demo.setTypeface(Typeface.create(texteffect_tabtxt_demo.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    texteffect_tabtxt_demo.setTypeface(texteffect_tabtxt_demo.getTypeface(), texteffect_tabtxt_demo.getTypeface().getStyle() | Typeface.ITALIC);
                } else {
                    // OR keeps an existing ITALIC bit; when the font has no real bold face,
                    // TextView draws a synthetic bold instead.
                    texteffect_tabtxt_demo.setTypeface(texteffect_tabtxt_demo.getTypeface(), texteffect_tabtxt_demo.getTypeface().getStyle() | Typeface.BOLD);
                }

                // Redraws and re-measures, since the bold face can be wider than the plain one.
                texteffect_tabtxt_demo.invalidate();
                texteffect_tabtxt_demo.requestLayout();
                break;

            case R.id.italic:
                // Mirror of the bold toggle: ITALIC goes to NORMAL, BOLD_ITALIC goes to BOLD,
                // anything else gains ITALIC.
                if (texteffect_tabtxt_demo.getTypeface().getStyle() == Typeface.ITALIC) {
                    texteffect_tabtxt_demo.setTypeface(Typeface.create(texteffect_tabtxt_demo.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                } else if (texteffect_tabtxt_demo.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                    // Plain face first, then BOLD is reapplied, so only italic is removed from a
                    // bold-italic face.
                    texteffect_tabtxt_demo.setTypeface(Typeface.create(texteffect_tabtxt_demo.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    texteffect_tabtxt_demo.setTypeface(texteffect_tabtxt_demo.getTypeface(), texteffect_tabtxt_demo.getTypeface().getStyle() | Typeface.BOLD);
                } else {
                    // OR keeps an existing BOLD bit; a font without an italic face gets a
                    // synthetic slant from TextView.
                    texteffect_tabtxt_demo.setTypeface(texteffect_tabtxt_demo.getTypeface(), texteffect_tabtxt_demo.getTypeface().getStyle() | Typeface.ITALIC);
                }
                break;

            case R.id.underline:
                // Whole-view toggle on the paint flags: the AND test checks the single underline
                // bit, so other paint flags stay untouched. Recorded ranges keep their own
                // underline value, which addSelectedTextData always stores as false.
                if ((texteffect_tabtxt_demo.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) == Paint.UNDERLINE_TEXT_FLAG) {
                    texteffect_tabtxt_demo.setPaintFlags(texteffect_tabtxt_demo.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));//Remove underline
                } else {
                    texteffect_tabtxt_demo.setPaintFlags(texteffect_tabtxt_demo.getPaintFlags() | (Paint.UNDERLINE_TEXT_FLAG)); //Add underline
                }
                break;

            case R.id.strike:
                // Same bit toggle as underline, for the strike-through flag; it applies to the
                // whole text, not to recorded ranges.
                if ((texteffect_tabtxt_demo.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == Paint.STRIKE_THRU_TEXT_FLAG) {
                    //Remove strike-through
                    texteffect_tabtxt_demo.setPaintFlags(texteffect_tabtxt_demo.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                } else {
                    //Add Strike-Through
                    texteffect_tabtxt_demo.setPaintFlags(texteffect_tabtxt_demo.getPaintFlags() | (Paint.STRIKE_THRU_TEXT_FLAG));
                }
                break;
        }
    }

    /**
     * Rebuilt on every gradient click from the view's current size.
     */
    private GradientManager mGradientManager;
    /**
     * Most recent gradient shader; the texture cases use local shaders and leave this field alone.
     */
    private Shader shader;
    /**
     * One Random shared across gradient picks, so successive picks continue a single sequence.
     */
    private Random mRandom = new Random();
    /**
     * View size captured on the gradient click and passed to GradientManager as a Point.
     */
    private int mWidth, mHeight;


    /**
     * Writes a bitmap to storage on a background thread, then either opens a share chooser or
     * finishes the activity. It has to be constructed on the main thread, because the constructor
     * shows a ProgressDialog.
     */
    public class SaveThread extends AsyncTask<Void, Void, Void> {
        Bitmap bitmap;
        private boolean share;

        public SaveThread(Bitmap bitmap, boolean share) {
            this.bitmap = bitmap;
            this.share = share;
            // The dialog appears from the constructor, before execute is called, so it is already
            // showing when the background work starts.
            savingProcessing = new ProgressDialog(Act_TextEffect.this);
            savingProcessing.setMessage("Saving..");
            savingProcessing.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Runs off the main thread; the path lands in the activity field linkSave, which
            // onPostExecute reads back on the main thread.
            linkSave = savePhoto(bitmap);
            return null;
        }

        @Override
        public void onPostExecute(Void s) {
            super.onPostExecute(s);
            savingProcessing.dismiss();
            // Sharing needs a non-empty path and share set to true; a failed save (empty path) or
            // share false both end in finish. Inside the block, the local Intent named share hides
            // the boolean field, which the condition has already read.
            if (!linkSave.equals("") && (share == true)) {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                share.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
                // The saved PNG is attached by its file path.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(linkSave)));
                // The chooser leaves this activity open; only the other branch finishes it.
                startActivity(Intent.createChooser(share, "Share via"));

            } else {
                finish();
            }

        }
    }

    /**
     * Texture names per tag, copied into new records; the literal string "null" means no texture
     * and is compared with equals in the span rebuild.
     */
    String shr1 = "null", shr2 = "null", shr3 = "null", shr4 = "null", shr5 = "null";
    /**
     * Asset font paths per tag, copied into new records; an empty string makes the span rebuild
     * use the view's current typeface.
     */
    String ft1 = "", ft2 = "", ft3 = "", ft4 = "", ft5 = "";
    /**
     * Recorded ranges, one list per tag value text_tv and text_tv1 to text_tv4; the view's tag
     * decides which list any method reads or writes.
     */
    ArrayList<SelectedTextData> arrayfortv = new ArrayList<>();
    ArrayList<SelectedTextData> arrayfortv1 = new ArrayList<>();
    ArrayList<SelectedTextData> arrayfortv2 = new ArrayList<>();
    ArrayList<SelectedTextData> arrayfortv3 = new ArrayList<>();
    ArrayList<SelectedTextData> arrayfortv4 = new ArrayList<>();
    /**
     * Shadow color shared by the shadow slider and the shadow picker; the slider falls back to
     * this starting value when the field holds 0.
     */
    int shadowcolor = 0xFF000000;

    /**
     * Writes bmp as PNG under a fixed name at the external storage root and returns the path, or
     * an empty string on any failure, so callers test for "" rather than null. Each call
     * overwrites the previous file.
     */
    public String savePhoto(Bitmap bmp) {
        String temp = "temporary_new_cut_out_text_tai" + ".png";
        File imageFileFolder = new File(Environment.getExternalStorageDirectory(), "/" + temp); //Bitmap is saved in the temp file
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFileFolder);
            try {
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // The media scan starts only after the stream is closed, so the scanner sees the
                // complete file.
                scanPhoto(imageFileFolder.toString());
                return imageFileFolder.toString();
            } catch (Exception e) {
                // Reached when compress, flush or close throws; the path is not returned, so the
                // caller sees the same empty string as when opening fails.
                e.printStackTrace();
                return "";
            }
        } catch (Exception e1) {
            // The file could not be opened, so nothing was saved either.
            return "";

        }
    }

    /**
     * Path of the last save, or "" after a failure; written by the background task and read in
     * onPostExecute.
     */
    public String linkSave = "";

    /**
     * Asks the media scanner to index the file so it shows up in gallery apps. connect() returns
     * at once; scanFile is issued from the connected callback, and the connection closes when the
     * scan reports completion.
     */
    public void scanPhoto(final String imageFileName) {
        msConn = new MediaScannerConnection(Act_TextEffect.this, new MediaScannerConnection.MediaScannerConnectionClient() {
            public void onMediaScannerConnected() {
                msConn.scanFile(imageFileName, null);
                Log.i("msClient obj", "connection established");
            }

            public void onScanCompleted(String path, Uri uri) {
                msConn.disconnect();
                Log.i("msClient obj", "scan completed");
            }
        });
        msConn.connect();
    }

    /**
     * Progress dialog created and shown by SaveThread's constructor and dismissed in its
     * onPostExecute.
     */
    ProgressDialog savingProcessing;
    /**
     * Raw selection ends as the EditText reports them, unsorted and unclamped, stored by
     * addSelectedTextData each time it runs with focus.
     */
    int savedSelectionStart;
    int savedSelectionEnd;


    /**
     * Decides whether a style change goes to the whole text or to part of it. Without focus the
     * range is the whole text and nothing is recorded. A focused partial range goes on to
     * addSelectedTextData. So does a caret with no selection, for which addSelectedTextData
     * records nothing but still hides the keyboard.
     */
    public void recordSelection() {

        // Defaults span the whole text and stay in use when the view is not focused, so an
        // unfocused change never creates a record.
        min = 0;
        max = texteffect_tabtxt_demo.getText().length();
        // Hides the caret as soon as a style change begins.
        texteffect_tabtxt_demo.setCursorVisible(false);
        if (texteffect_tabtxt_demo.isFocused()) {
            final int selStart = texteffect_tabtxt_demo.getSelectionStart();
            final int selEnd = texteffect_tabtxt_demo.getSelectionEnd();

            // Sorts and clamps the ends: a backward drag from 8 to 3 gives min 3 and max 8, and
            // the -1 that getSelectionStart returns with no selection becomes 0.
            min = Math.max(0, Math.min(selStart, selEnd));
            max = Math.max(0, Math.max(selStart, selEnd));
        }

        // For text "Hello", a selection of 0..5 counts as the whole text and records nothing,
        // while 1..3 goes on to addSelectedTextData; empty text with the caret at 0 also counts as
        // whole.
        if (min == 0 && max == texteffect_tabtxt_demo.length()) {

        } else {
            addSelectedTextData();
        }
    }


    /**
     * Reads the selection again and, for a non-empty range, appends a snapshot of the view's
     * current size, color and shadow, plus the tag's font and texture names, to the tag's list,
     * unless that exact range is already there. Every call ends by hiding the soft keyboard.
     */
    private void addSelectedTextData() {

        min = 0;
        max = texteffect_tabtxt_demo.getText().length();
        if (texteffect_tabtxt_demo.isFocused()) {
            // Kept raw, before sorting or clamping, unlike min and max below.
            savedSelectionStart = texteffect_tabtxt_demo.getSelectionStart();
            savedSelectionEnd = texteffect_tabtxt_demo.getSelectionEnd();
            final int selStart = texteffect_tabtxt_demo.getSelectionStart();
            final int selEnd = texteffect_tabtxt_demo.getSelectionEnd();

            min = Math.max(0, Math.min(selStart, selEnd));
            max = Math.max(0, Math.max(selStart, selEnd));
            // A caret with no selected characters records nothing but still falls through to the
            // keyboard hiding below.
            if (min == max) {

            } else {
                SelectedTextData txtdata = new SelectedTextData();
                txtdata.setStart(min);
                txtdata.setEnd(max);

                // Stored in dp: getTextSize is in pixels, so 60px at density 2.0 stores 30, and
                // the int cast truncates, so 61px also stores 30. The span rebuild multiplies by
                // density again, giving 60px.
                float pixels = texteffect_tabtxt_demo.getTextSize();
                float dp = pixels / getResources().getDisplayMetrics().density;
                txtdata.setText_size((int) dp);

                // The color is the whole view's color at this moment; later whole-view changes do
                // not update records already stored.
                txtdata.setText_color(texteffect_tabtxt_demo.getCurrentTextColor());
                String f = "";
                // Font path and texture name both come from the per-tag fields, matched by the
                // same tag order as the lists.
                if (texteffect_tabtxt_demo.getTag().equals("text_tv")) {
                    f = ft1;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv1")) {
                    f = ft2;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv2")) {
                    f = ft3;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv3")) {
                    f = ft4;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv4")) {
                    f = ft5;
                }

                String fd = "";
                if (texteffect_tabtxt_demo.getTag().equals("text_tv")) {
                    fd = shr1;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv1")) {
                    fd = shr2;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv2")) {
                    fd = shr3;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv3")) {
                    fd = shr4;
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv4")) {
                    fd = shr5;
                }
                txtdata.setText_ttf(f);
                // The shadow is read from the view as it is now, which is why the shadow slider
                // and picker call recordSelection before changing it.
                txtdata.setText_shadowdx(texteffect_tabtxt_demo.getShadowDx());
                txtdata.setText_shadowdy(texteffect_tabtxt_demo.getShadowDy());
                txtdata.setText_shadowradius(texteffect_tabtxt_demo.getShadowRadius());
                txtdata.setText_shadowcolor(texteffect_tabtxt_demo.getShadowColor());
                txtdata.setText_shader(fd);
                // Style flags always start false, so the span rebuild adds no style spans for
                // records made here.
                txtdata.setText_bold(false);
                txtdata.setText_italic(false);
                txtdata.setText_underline(false);
                txtdata.setText_strike(false);
                // tags stays null unless some stored record has the same start and end; then the
                // new snapshot is dropped, so the first record for a range keeps its values. E.g.
                // with [2,5) stored, [2,5) again is skipped while [2,6) is added.
                Integer tags = null;
                if (texteffect_tabtxt_demo.getTag().equals("text_tv")) {
                    if (arrayfortv.size() > 0) {
                        for (int i = 0; i < arrayfortv.size(); i++) {
                            if ((arrayfortv.get(i).getStart() == min) && (arrayfortv.get(i).getEnd() == max)) {
                                tags = 1;
                            }
                        }
                    }
                    if (tags == null) {
                        arrayfortv.add(txtdata);
                    }
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv1")) {
                    if (arrayfortv1.size() > 0) {
                        for (int i = 0; i < arrayfortv1.size(); i++) {
                            if ((arrayfortv1.get(i).getStart() == min) && (arrayfortv1.get(i).getEnd() == max)) {
                                tags = 1;
                            }
                        }
                    }
                    if (tags == null) {
                        arrayfortv1.add(txtdata);
                    }
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv2")) {
                    if (arrayfortv2.size() > 0) {
                        for (int i = 0; i < arrayfortv2.size(); i++) {
                            if ((arrayfortv2.get(i).getStart() == min) && (arrayfortv2.get(i).getEnd() == max)) {
                                tags = 1;
                            }
                        }
                    }
                    if (tags == null) {
                        arrayfortv2.add(txtdata);
                    }
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv3")) {
                    if (arrayfortv3.size() > 0) {
                        for (int i = 0; i < arrayfortv3.size(); i++) {
                            if ((arrayfortv3.get(i).getStart() == min) && (arrayfortv3.get(i).getEnd() == max)) {
                                tags = 1;
                            }
                        }
                    }
                    if (tags == null) {
                        arrayfortv3.add(txtdata);
                    }
                } else if (texteffect_tabtxt_demo.getTag().equals("text_tv4")) {
                    if (arrayfortv4.size() > 0) {
                        for (int i = 0; i < arrayfortv4.size(); i++) {
                            if ((arrayfortv4.get(i).getStart() == min) && (arrayfortv4.get(i).getEnd() == max)) {
                                tags = 1;
                            }
                        }
                    }
                    if (tags == null) {
                        arrayfortv4.add(txtdata);
                    }

                }


            }
        }

        // Hides the keyboard for whichever view holds focus, also when no record was made; with no
        // focused view the call is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Sets the given texture name, a drawable resource name or "null" for none, on every record of
     * the tag's list, then rebuilds the text from its plain string with spans taken from the
     * records.
     */
    public void setShaderonSelected(String shader) {
        // toString drops every existing span, so after this call only the records drive per-range
        // styling.
        SpannableString spany = new SpannableString(texteffect_tabtxt_demo.getText().toString());
        ArrayList<SelectedTextData> temparray = null;
        if (texteffect_tabtxt_demo.getTag().equals("text_tv")) {
            for (int i = 0; i < arrayfortv.size(); i++) {
                SelectedTextData temptext = arrayfortv.get(i);
                // Records are changed in place; set(i, temptext) stores back the same object.
                temptext.setText_shader(shader);
                arrayfortv.set(i, temptext);
            }
            temparray = arrayfortv;
        } else if (texteffect_tabtxt_demo.getTag().equals("text_tv1")) {
            for (int i = 0; i < arrayfortv1.size(); i++) {
                SelectedTextData temptext = arrayfortv1.get(i);
                temptext.setText_shader(shader);
                arrayfortv1.set(i, temptext);
            }
        } else if (texteffect_tabtxt_demo.getTag().equals("text_tv2")) {
            for (int i = 0; i < arrayfortv2.size(); i++) {
                SelectedTextData temptext = arrayfortv2.get(i);
                temptext.setText_shader(shader);
                arrayfortv2.set(i, temptext);
            }
        } else if (texteffect_tabtxt_demo.getTag().equals("text_tv3")) {
            for (int i = 0; i < arrayfortv3.size(); i++) {
                SelectedTextData temptext = arrayfortv3.get(i);
                temptext.setText_shader(shader);
                arrayfortv3.set(i, temptext);
            }
        } else if (texteffect_tabtxt_demo.getTag().equals("text_tv4")) {
            for (int i = 0; i < arrayfortv4.size(); i++) {
                SelectedTextData temptext = arrayfortv4.get(i);
                temptext.setText_shader(shader);
                arrayfortv4.set(i, temptext);
            }
        }
        if (temparray != null) {
            for (int i = 0; i < temparray.size(); i++) {


                // Records reaching past the current text are skipped, e.g. [3,9) after the text
                // has shrunk to 7 characters.
                if (temparray.get(i).getEnd() <= texteffect_tabtxt_demo.getText().length()) {
                    // Each record is styled inside its own try, so one that fails, such as an
                    // asset that cannot be loaded, is logged and the remaining records still
                    // apply.
                    try {

                        // Converts the stored dp back to pixels, e.g. 30 × 2.0 = 60px; family is
                        // null and style 0, so this span contributes the size.
                        spany.setSpan(new TextAppearanceSpan(null, 0, (int) (temparray.get(i).getText_size() * getResources().getDisplayMetrics().density), null, null), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        // EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge of the range
                        // out of the color span.
                        spany.setSpan(new ForegroundColorSpan(temparray.get(i).getText_color()), temparray.get(i).getStart(), temparray.get(i).getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Typeface tr = null;
                        // An empty font path means the record uses the view's current typeface;
                        // otherwise the path is loaded from the app's assets, and a missing file
                        // throws into the catch below.
                        if (temparray.get(i).getText_ttf().equals("")) {
                            tr = texteffect_tabtxt_demo.getTypeface();
                        } else {
                            tr = Typeface.createFromAsset(getAssets(), temparray.get(i).getText_ttf());
                        }
                        spany.setSpan(new CustomTypefaceSpan(tr), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        spany.setSpan(new CustomShadowSpan(temparray.get(i).getText_shadowradius(), temparray.get(i).getText_shadowdx(), temparray.get(i).getText_shadowdy(), temparray.get(i).getText_shadowcolor()), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        Shader s = null;
                        // The "null" sentinel yields no shader; any other name is looked up as a
                        // drawable of this package, e.g. "sh7" resolves to the same image as
                        // R.drawable.sh7, and is tiled with MIRROR like the whole-view textures.
                        if (!temparray.get(i).getText_shader().equals("null")) {
                            s = new BitmapShader(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(temparray.get(i).getText_shader(), "drawable", getPackageName())), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                        }
                        spany.setSpan(new CustomShaderSpan(s), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        // Style spans are added only for flags set true; records from
                        // addSelectedTextData carry all four as false.
                        if (temparray.get(i).isText_bold()) {
                            spany.setSpan(new StyleSpan(Typeface.BOLD), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        }
                        if (temparray.get(i).isText_italic()) {
                            spany.setSpan(new StyleSpan(Typeface.ITALIC), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        }
                        if (temparray.get(i).isText_underline()) {
                            spany.setSpan(new UnderlineSpan(), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        }
                        if (temparray.get(i).isText_strike()) {
                            spany.setSpan(new StrikethroughSpan(), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Copies spany into a builder and sets the full copied sequence as the view's new text.
        SpannableStringBuilder csb = new SpannableStringBuilder().append(spany);
        texteffect_tabtxt_demo.setText(csb.subSequence(0, csb.length()));
    }

    /**
     * Sets the given color on every record of the tag's list and then replaces the text. For
     * text_tv it first rebuilds every span from the records, using the same per-record steps as
     * setShaderonSelected.
     */
    public void setColoronSelected(int color) {
        // toString drops the spans currently on the text, so the result holds only what is rebuilt
        // below.
        SpannableString spany = new SpannableString(texteffect_tabtxt_demo.getText().toString());
        if (texteffect_tabtxt_demo.getTag().equals("text_tv")) {
            if (arrayfortv.size() > 0) {
                ArrayList<SelectedTextData> temparray = null;
                for (int i = 0; i < arrayfortv.size(); i++) {
                    SelectedTextData temptext = arrayfortv.get(i);
                    // Every record in the list receives the same color, regardless of which range
                    // is selected now.
                    temptext.setText_color(color);
                    arrayfortv.set(i, temptext);
                }
                temparray = arrayfortv;
                if (temparray != null) {
                    for (int i = 0; i < temparray.size(); i++) {
                        // Same bounds check as in setShaderonSelected: a record reaching past the
                        // current text is skipped.
                        if (temparray.get(i).getEnd() <= texteffect_tabtxt_demo.getText().length()) {
                            try {
                                // Same dp-to-pixel conversion as in setShaderonSelected, e.g. a
                                // stored 30 becomes 60px at density 2.0.
                                spany.setSpan(new TextAppearanceSpan(null, 0, (int) (temparray.get(i).getText_size() * getResources().getDisplayMetrics().density), null, null), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                spany.setSpan(new ForegroundColorSpan(temparray.get(i).getText_color()), temparray.get(i).getStart(), temparray.get(i).getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                Typeface tr = null;
                                if (temparray.get(i).getText_ttf().equals("")) {
                                    tr = texteffect_tabtxt_demo.getTypeface();
                                } else {
                                    tr = Typeface.createFromAsset(getAssets(), temparray.get(i).getText_ttf());
                                }
                                spany.setSpan(new CustomTypefaceSpan(tr), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                spany.setSpan(new CustomShadowSpan(temparray.get(i).getText_shadowradius(), temparray.get(i).getText_shadowdx(), temparray.get(i).getText_shadowdy(), temparray.get(i).getText_shadowcolor()), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                Shader s = null;
                                // Same "null" sentinel and drawable-name lookup as in
                                // setShaderonSelected.
                                if (!temparray.get(i).getText_shader().equals("null")) {
                                    s = new BitmapShader(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(temparray.get(i).getText_shader(), "drawable", getPackageName())), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                                }
                                spany.setSpan(new CustomShaderSpan(s), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                if (temparray.get(i).isText_bold()) {
                                    spany.setSpan(new StyleSpan(Typeface.BOLD), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                }
                                if (temparray.get(i).isText_italic()) {
                                    spany.setSpan(new StyleSpan(Typeface.ITALIC), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                }
                                if (temparray.get(i).isText_underline()) {
                                    spany.setSpan(new UnderlineSpan(), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                }
                                if (temparray.get(i).isText_strike()) {
                                    spany.setSpan(new StrikethroughSpan(), temparray.get(i).getStart(), temparray.get(i).getEnd(), 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                SpannableStringBuilder csb = new SpannableStringBuilder().append(spany);
                texteffect_tabtxt_demo.setText(csb.subSequence(0, csb.length()));
            }
        } else if (texteffect_tabtxt_demo.getTag().equals("text_tv1")) {
            if (arrayfortv1.size() > 0) {


                // Records for text_tv1 take the new color in place.
                for (int i = 0; i < arrayfortv1.size(); i++) {
                    SelectedTextData temptext = arrayfortv1.get(i);
                    temptext.setText_color(color);
                    arrayfortv1.set(i, temptext);
                }
                SpannableStringBuilder csb = new SpannableStringBuilder().append(spany);
                texteffect_tabtxt_demo.setText(csb.subSequence(0, csb.length()));
            }
        } else {
            if (texteffect_tabtxt_demo.getTag().equals("text_tv2")) {
                // The remaining tags update their lists the same way; the view's tag picks exactly
                // one branch.
                for (int i = 0; i < arrayfortv2.size(); i++) {
                    SelectedTextData temptext = arrayfortv2.get(i);
                    temptext.setText_color(color);
                    arrayfortv2.set(i, temptext);
                }
            } else if (texteffect_tabtxt_demo.getTag().equals("text_tv3")) {
                for (int i = 0; i < arrayfortv3.size(); i++) {
                    SelectedTextData temptext = arrayfortv3.get(i);
                    temptext.setText_color(color);
                    arrayfortv3.set(i, temptext);
                }
            } else if (texteffect_tabtxt_demo.getTag().equals("text_tv4")) {
                for (int i = 0; i < arrayfortv4.size(); i++) {
                    SelectedTextData temptext = arrayfortv4.get(i);
                    temptext.setText_color(color);
                    arrayfortv4.set(i, temptext);
                }
            }
            SpannableStringBuilder csb = new SpannableStringBuilder().append(spany);
            texteffect_tabtxt_demo.setText(csb.subSequence(0, csb.length()));
        }
        SpannableStringBuilder csb = new SpannableStringBuilder().append(spany);
        texteffect_tabtxt_demo.setText(csb.subSequence(0, csb.length()));
    }

    /**
     * Draws view into an ARGB_8888 bitmap of its laid-out size and trims transparent margins. The
     * view must have a non-zero width and height, since createBitmap rejects 0, and the result is
     * null when nothing visible was drawn.
     */
    private Bitmap getbitmap(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return CropBitmapTransparency(b);
    }

    /**
     * Finds the bounding box of every pixel with alpha above 0 and copies that region into a new
     * bitmap. It calls getPixel once per pixel, so the cost grows with width times height.
     */
    public Bitmap CropBitmapTransparency(Bitmap sourceBitmap) {
        // min starts at the size and max at -1, so any single visible pixel sets both bounds,
        // while a bitmap with none leaves max below min.
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                // The top byte of the ARGB int is alpha; masking with 255 after the shift turns
                // the sign-extended value into 0..255.
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        // E.g. a 100×50 bitmap whose only visible pixels lie at x 10..19, y 5..9 gives a 10×5 crop
        // from (10,5) below; with no visible pixel, max stays -1 and null reaches finalBitmapText.
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }


    /**
     * Defers entirely to the default; no result is set, so the caller sees RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
