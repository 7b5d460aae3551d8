package com.zalteren.beautycambeautyplus.adapter.base;

import android.content.Context;
import android.os.Environment;

import com.zalteren.beautycambeautyplus.R;

/**
 * Folders and sticker arrays shared by the screens.
 */
public class Global {
    /**
     * The image chooser's working folder; the option screen empties it on back.
     */
    public static String BICHOOSER_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/bichooser";
    /**
     * Where the makeup and filter screens save their creations. It ends in "/", so a file name is
     * appended directly.
     */
    public static String FOLDER_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BeautyCamera/";

    public static int[] goggles = {R.drawable.make_glasses_00001, R.drawable.make_glasses_00002,
            R.drawable.make_glasses_00003, R.drawable.make_glasses_00004, R.drawable.make_glasses_00005,
            R.drawable.make_glasses_00006, R.drawable.make_glasses_00007, R.drawable.make_glasses_00008,
            R.drawable.make_glasses_00009, R.drawable.make_glasses_00010, R.drawable.make_glasses_00011,
            R.drawable.make_glasses_00012, R.drawable.make_glasses_00013, R.drawable.make_glasses_00014,
            R.drawable.make_glasses_00015, R.drawable.make_glasses_00016};
    public static int[] hairStyle = {R.drawable.make_hair_00001, R.drawable.make_hair_00002,
            R.drawable.make_hair_00003, R.drawable.make_hair_00004, R.drawable.make_hair_00005,
            R.drawable.make_hair_00006, R.drawable.make_hair_00007, R.drawable.make_hair_00009,
            R.drawable.make_hair_00010, R.drawable.make_hair_00011, R.drawable.make_hair_00012,
            R.drawable.make_hair_00013, R.drawable.make_hair_00014, R.drawable.make_hair_00015};
    /**
     * The hair drawables are their own thumbnails, so hairThumb[i] shows hairStyle[i].
     */
    public static int[] hairThumb = hairStyle;

    /**
     * Density-independent pixels to pixels, rounded: 4 dp at density 3 gives 12.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
