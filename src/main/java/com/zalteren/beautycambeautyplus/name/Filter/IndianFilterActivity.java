/*
 * Decodes the file named by the "imagePath" extra into originalBitmap and finishes if that fails.
 * Each filter button builds a ColorMatrix, and applyFilter redraws originalBitmap through it into
 * a new filterBitmap and remembers the matrix, so filters replace each other instead of stacking.
 * Returning OK from the text editor takes the static Act_TextEffect.finalBitmapText, burns it into
 * the centre of a copy of originalBitmap and reapplies the remembered matrix. Save writes
 * filterBitmap as a JPEG, has ScanFile refresh the gallery and opens the creations grid.
 */
package com.zalteren.beautycambeautyplus.name.Filter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.beautycambeautyplus.R;
import com.zalteren.beautycambeautyplus.activities.Indian_MyCreationActivity;
import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New.Act_TextEffect;
import com.zalteren.beautycambeautyplus.name.accessories.ScanFile;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the image file given in the "imagePath" extra, applies a colour filter to it, places text
 * made in Act_TextEffect on it and saves the result into Global.FOLDER_NAME.
 */
public class IndianFilterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * onActivityResult matches this code, so only the text editor's results change the image.
     */
    private static final int TEXT_REQUEST = 11;
    private static Toast toast;
    private ImageView imgFilter;
    /**
     * The image every filter starts from; placed text is drawn into it, so it stays under any
     * later filter.
     */
    private Bitmap originalBitmap;
    private Bitmap filterBitmap;
    /**
     * Kept so the same look can be redrawn after text is added; null means no filter.
     */
    private ColorMatrix currentMatrix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // A missing extra or file, or one that is no image, decodes to null.
        originalBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("imagePath"));
        if (originalBitmap == null) {
            showToast("Image not found");
            finish();
            return;
        }
        imgFilter = (ImageView) findViewById(R.id.imgFilter);
        // applyFilter writes into imgFilter, so the view has to be looked up before this call.
        applyFilter(null);
        findViewById(R.id.btnFilterBack).setOnClickListener(this);
        findViewById(R.id.btnFilterText).setOnClickListener(this);
        findViewById(R.id.btnFilterSave).setOnClickListener(this);
        findViewById(R.id.btnFilterOriginal).setOnClickListener(this);
        findViewById(R.id.btnFilterGrey).setOnClickListener(this);
        findViewById(R.id.btnFilterSepia).setOnClickListener(this);
        findViewById(R.id.btnFilterWarm).setOnClickListener(this);
        findViewById(R.id.btnFilterCool).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFilterBack:
                finish();
                break;
            case R.id.btnFilterText:
                startActivityForResult(new Intent(this, Act_TextEffect.class), TEXT_REQUEST);
                break;
            case R.id.btnFilterSave:
                saveImage();
                break;
            case R.id.btnFilterOriginal:
                applyFilter(null);
                break;
            case R.id.btnFilterGrey:
                ColorMatrix grey = new ColorMatrix();
                // Saturation 0 maps each pixel to its luminance, a grey.
                grey.setSaturation(0);
                applyFilter(grey);
                break;
            case R.id.btnFilterSepia:
                ColorMatrix sepia = new ColorMatrix();
                sepia.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                // Applied after the greying: a grey of 200 becomes 200, 180, 140, a brown tone.
                tint.setScale(1f, 0.9f, 0.7f, 1f);
                sepia.postConcat(tint);
                applyFilter(sepia);
                break;
            case R.id.btnFilterWarm:
                // Example: shift(30, -30) turns a pixel of 100, 100, 100 into 130, 100, 70.
                // ColorMatrix clamps the results to 0-255.
                applyFilter(shift(30, -30));
                break;
            case R.id.btnFilterCool:
                applyFilter(shift(-30, 30));
                break;
        }
    }

    /**
     * Adds red to the red channel and blue to the blue channel.
     */
    private ColorMatrix shift(float red, float blue) {
        // The matrix is 4x5 and row-major. The fifth column adds an offset, in 0-255 units, to
        // that row's channel.
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, red,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, blue,
                0, 0, 0, 1, 0});
    }

    /**
     * Draws originalBitmap through the matrix; null shows it unchanged.
     */
    private void applyFilter(ColorMatrix matrix) {
        currentMatrix = matrix;
        filterBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        new Canvas(filterBitmap).drawBitmap(originalBitmap, 0, 0, paint);
        imgFilter.setImageBitmap(filterBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor returns its bitmap through a static field, not the result Intent. The three
        // checks make sure text is drawn only after an OK for this request.
        Bitmap text = Act_TextEffect.finalBitmapText;
        if (requestCode == TEXT_REQUEST && resultCode == RESULT_OK && text != null) {
            // Bitmaps from decodeFile are immutable by default and a Canvas needs a mutable one,
            // hence the copy.
            Bitmap withText = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Example: a 1000x800 image with 400x100 text draws at 300, 350. Text larger than the
            // image gets negative offsets and is clipped.
            new Canvas(withText).drawBitmap(text, (withText.getWidth() - text.getWidth()) / 2f,
                    (withText.getHeight() - text.getHeight()) / 2f, null);
            originalBitmap = withText;
            applyFilter(currentMatrix);
        }
    }

    private void saveImage() {
        // Millisecond names keep saves apart. mkdirs creates the folder on the first save, since
        // FileOutputStream does not.
        String path = Global.FOLDER_NAME + System.currentTimeMillis() + ".jpg";
        new File(path).getParentFile().mkdirs();
        try {
            FileOutputStream stream = new FileOutputStream(path);
            filterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Please try again.");
            return;
        }
        // The catch returns, so the gallery refresh and the creations screen follow only a
        // successful write.
        new ScanFile(this).refreshGallery(path, Build.VERSION.SDK_INT);
        startActivity(new Intent(this, Indian_MyCreationActivity.class));
    }

    public void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
