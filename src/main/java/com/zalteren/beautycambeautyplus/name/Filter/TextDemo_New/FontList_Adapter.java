package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

// SKELETON (compiles only); to be written.
public class FontList_Adapter extends BaseAdapter {
    public FontList_Adapter(Context context, ArrayList<Typeface> fonts, String word) {
    }

    public int getCount() {
        return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
