/*
 * Lists the creations folder once, when the screen is created, sorts the array by modification
 * time and hands it to an inner adapter that decodes a downsampled thumbnail for each cell as it
 * is bound. The adapter reads the same array field, so its count and positions follow the sorted
 * order. Files saved after this point appear only when the screen is created again. A missing or
 * empty folder shows the empty-state text instead of the grid.
 */
package com.zalteren.beautycambeautyplus.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.beautycambeautyplus.R;
import com.zalteren.beautycambeautyplus.adapter.base.Global;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Grid of the images saved in Global.FOLDER_NAME, newest first.
 */
public class Indian_MyCreationActivity extends AppCompatActivity {
    private RecyclerView recyclerCreation;
    private TextView txtCreationEmpty;
    private File[] files;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        recyclerCreation = (RecyclerView) findViewById(R.id.recyclerCreation);
        txtCreationEmpty = (TextView) findViewById(R.id.txtCreationEmpty);
        // listFiles gives null when the folder does not exist yet.
        files = new File(Global.FOLDER_NAME).listFiles();
        // Returning here leaves the grid without an adapter, so getItemCount never runs on a null
        // or empty array.
        if (files == null || files.length == 0) {
            recyclerCreation.setVisibility(View.GONE);
            txtCreationEmpty.setVisibility(View.VISIBLE);
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // Passing f2 before f1 puts the larger timestamp first. Long.compare avoids the
                // overflow that casting a difference of two longs to int could give.
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        recyclerCreation.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerCreation.setAdapter(new CreationAdapter());
    }

    /**
     * Decodes at about 200 px wide, so a grid of full-size photos stays small. An unreadable file
     * gives null, an empty cell.
     */
    private Bitmap decodeThumb(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // BitmapFactory rounds the sample size down to a power of two, so a 1080 px wide photo
        // gives 1080 / 200 = 5, used as 4, a 270 px wide thumbnail. Anything under 400 px wide
        // decodes at full size, and a failed bounds pass (width -1) also ends at 1.
        options.inSampleSize = Math.max(1, options.outWidth / 200);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    class CreationHolder extends RecyclerView.ViewHolder {
        ImageView imgCreationItem;

        CreationHolder(View itemView) {
            super(itemView);
            imgCreationItem = (ImageView) itemView.findViewById(R.id.imgCreationItem);
        }
    }

    class CreationAdapter extends RecyclerView.Adapter<CreationHolder> {
        @Override
        public CreationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CreationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_item, parent, false));
        }

        @Override
        public void onBindViewHolder(CreationHolder holder, int position) {
            // Each bind decodes the file again and nothing is cached, so scrolling back to a cell
            // repeats the decode.
            holder.imgCreationItem.setImageBitmap(decodeThumb(files[position]));
        }

        @Override
        public int getItemCount() {
            return files.length;
        }
    }
}
