/*
 * Gives a list widget one row per typeface in fonts, and each row shows the same word in that
 * typeface. A recycled TextView row is reused; only a newly made row gets its padding, size and
 * colour.
 */
package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner adapter for the font list: each row shows the same word drawn in its own typeface.
 */
public class FontList_Adapter extends BaseAdapter {
    private Context context;
    private ArrayList<Typeface> fonts;
    private String word;

    public FontList_Adapter(Context context, ArrayList<Typeface> fonts, String word) {
        this.context = context;
        this.fonts = fonts;
        this.word = word;
    }

    public int getCount() {
        return fonts.size();
    }

    public Object getItem(int position) {
        return fonts.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row;
        if (convertView instanceof TextView) {
            row = (TextView) convertView;
        } else {
            row = new TextView(context);
            // Turns 8 dp into pixels for this screen's density, so 16 px at density 2.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(18);
            row.setTextColor(0xFF222222);
        }
        // The text and typeface are set on every call, because a recycled row still holds another
        // position's font.
        row.setText(word);
        row.setTypeface(fonts.get(position));
        return row;
    }
}
