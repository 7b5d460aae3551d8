/*
 * Reads its source from the static Indian_Option.bit and finishes at once if that is null. Each
 * ratio button crops afresh from the untouched source, so choices replace one another instead of
 * stacking. Done scales the current crop to fit Indian_Option.bitmapWidth by bitmapHeight at its
 * own aspect and writes it back to the same static. It then picks the next screen by
 * Indian_Option.flag1, clearing that flag or the other two before starting it. The screen finishes
 * after Done, so back does not return to it.
 */
package com.zalteren.beautycambeautyplus.name.Crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.beautycambeautyplus.R;
import com.zalteren.beautycambeautyplus.adapter.base.Global;
import com.zalteren.beautycambeautyplus.name.Filter.IndianFilterActivity;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_MakeUp;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_Option;
import com.zalteren.beautycambeautyplus.name.selfie.Act_Camera_Preview;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crops Indian_Option.bit centred to a chosen ratio. Done fits the result into the area
 * Indian_Option computed, puts it back in Indian_Option.bit and goes on to the makeup screen
 * (Makeup) or, through a file in the chooser folder, to the filter screen (Beauty, camera).
 */
public class CropActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The field is static, so each new message cancels the one before, even one shown by an
     * earlier instance of this screen.
     */
    private static Toast toast;
    private ImageView imgCrop;
    private Bitmap srcBitmap;
    private Bitmap cropBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        srcBitmap = Indian_Option.bit;
        if (srcBitmap == null) {
            showToast("Please select the image");
            finish();
            return;
        }
        // It starts as the uncropped source, so Done works without a ratio being picked.
        cropBitmap = srcBitmap;
        imgCrop = (ImageView) findViewById(R.id.imgCrop);
        imgCrop.setImageBitmap(cropBitmap);
        findViewById(R.id.btnCropOriginal).setOnClickListener(this);
        findViewById(R.id.btnCrop11).setOnClickListener(this);
        findViewById(R.id.btnCrop43).setOnClickListener(this);
        findViewById(R.id.btnCrop34).setOnClickListener(this);
        findViewById(R.id.btnCropDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCropOriginal:
                cropBitmap = srcBitmap;
                break;
            case R.id.btnCrop11:
                cropBitmap = cropCenter(1, 1);
                break;
            case R.id.btnCrop43:
                cropBitmap = cropCenter(4, 3);
                break;
            case R.id.btnCrop34:
                cropBitmap = cropCenter(3, 4);
                break;
            case R.id.btnCropDone:
                done();
                return;
        }
        // Done returns before reaching this line, because that path finishes the screen.
        imgCrop.setImageBitmap(cropBitmap);
    }

    /**
     * The largest ratioW:ratioH part of the source, taken from its centre.
     */
    private Bitmap cropCenter(int ratioW, int ratioH) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int cropWidth = width;
        // Example, 1200x900 at 3:4: 1200 * 4 / 3 = 1600 exceeds 900, so the crop is 675x900 at x
        // offset (1200 - 675) / 2 = 262. Integer division rounds each value down.
        int cropHeight = width * ratioH / ratioW;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * ratioW / ratioH;
        }
        return Bitmap.createBitmap(srcBitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private void done() {
        // Taking the smaller ratio keeps the whole crop inside the area and can enlarge as well as
        // shrink. Example: an area of 1080x1440 with a 900x900 crop gives min(1.2, 1.6) = 1.2, so
        // the result is 1080x1080.
        float scale = Math.min((float) Indian_Option.bitmapWidth / cropBitmap.getWidth(),
                (float) Indian_Option.bitmapHeight / cropBitmap.getHeight());
        Indian_Option.bit = Bitmap.createScaledBitmap(cropBitmap, Math.round(cropBitmap.getWidth() * scale),
                Math.round(cropBitmap.getHeight() * scale), true);
        // Clearing flag1 sends the next pass through this screen to the filter branch unless an
        // earlier screen sets it again.
        if (Indian_Option.flag1) {
            Indian_Option.flag1 = false;
            startActivity(new Intent(this, Indian_MakeUp.class));
        } else {
            Indian_Option.flag = false;
            Act_Camera_Preview.flag_camera_crop = false;
            Intent intent = new Intent(this, IndianFilterActivity.class);
            // The filter screen loads its image from the "imagePath" extra, so the bitmap travels
            // as a JPEG file. The path is passed even when the write failed.
            intent.putExtra("imagePath", saveBitmap(Indian_Option.bit));
            startActivity(intent);
        }
        finish();
    }

    /**
     * Failures are only printed; the filter screen then reports the missing file.
     */
    private String saveBitmap(Bitmap bitmap) {
        // Millisecond names keep successive saves from overwriting each other. The folder is
        // created first because FileOutputStream does not create directories.
        String path = Global.BICHOOSER_FOLDER + "/" + System.currentTimeMillis() + ".jpg";
        new File(path).getParentFile().mkdirs();
        try {
            FileOutputStream stream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
