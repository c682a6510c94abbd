/*
 * Lists RingtoneItem titles as plain text rows, building each row's TextView in code rather than
 * from a layout.
 */
package com.fw.tonos;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fw.tonos.model.RingtoneItem;

import java.util.ArrayList;

public class TextItemAdapter extends ArrayAdapter {
    private Context context;
    private ArrayList items;

    public TextItemAdapter(Context context, int viewID, ArrayList objects) {
        super(context, viewID, objects);
        this.context = context;
        this.items = objects;
    }

    /**
     * A recycled convertView only gets its background reset and is never returned, since every
     * call builds a new TextView. Items must be RingtoneItem or the cast throws
     * ClassCastException.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            convertView.setBackgroundResource(R.drawable.list_selector);
        }

        TextView textview = this.createItemView();
        textview.setBackgroundResource(R.drawable.list_selector);
        RingtoneItem item = (RingtoneItem) this.items.get(position);
        textview.setText(item.getTitle());
        // This green text color replaces the color set in createItemView.
        textview.setTextColor(this.getContext().getResources().getColor(R.color.app_green));
        return textview;
    }

    /**
     * Builds an unbound row with 18 sp text, left-aligned and centred vertically, and 16 px of
     * left padding; getView then sets its background, text and final color.
     */
    public TextView createItemView() {
        // Full width at 70 px high.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 70);
        TextView textview = new TextView(this.context);
        textview.setLayoutParams(params);
        textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textview.setPadding(16, 0, 0, 0);
        textview.setTextSize(18.0F);
        // A black shadow 1 px down and right.
        textview.setShadowLayer(1.0F, 1.0F, 1.0F, Color.BLACK);
        textview.setTextColor(-1118482);

        return textview;
    }
}
