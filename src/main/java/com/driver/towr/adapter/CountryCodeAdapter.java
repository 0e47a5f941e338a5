/*
 * Feeds a list of CountryCode items to an AdapterView with a drop-down. The closed view shows only
 * the dial code, while each drop-down row shows a flag image loaded from assets, the country name
 * and the dial code.
 */
package com.driver.towr.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.models.CountryCode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CountryCodeAdapter extends ArrayAdapter<CountryCode> {
    private final Context context;

    public CountryCodeAdapter(Context context, int resourceId, ArrayList<CountryCode> list) {
        super(context, resourceId, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused convertView is given this position's dial code too.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose_country_code, null);
        }
        TextView tv = convertView.findViewById(R.id.tv_country_code);
        tv.setText(getItem(position).getDialCode());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each drop-down row is inflated again and its flag is read
        // again.
        View v = View.inflate(context, R.layout.item_drop_down_country_code, null);

        ImageView image = v.findViewById(R.id.image_country);
        TextView name = v.findViewById(R.id.textview_name);
        TextView dialCode = v.findViewById(R.id.textview_dial_code);
        try {
            // The flag path is country_code/<code>.png, and try-with-resources closes the stream
            // even if decoding throws.
            try (InputStream ims = context.getAssets().open("country_code/" + getItem(position).getCode() + ".png")) {
                Drawable d = Drawable.createFromStream(ims, null);
                image.setImageDrawable(d);
            }
        }
        catch(IOException ex) {
            // A missing flag only logs; the row still gets its name and dial code.
            ex.printStackTrace();
        }
        name.setText(getItem(position).getName());
        dialCode.setText(getItem(position).getDialCode());
        return v;
    }

}
