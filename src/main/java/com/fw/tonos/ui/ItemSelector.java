/*
 * Popup menu built on demand. Options are collected with add. Each call to select rebuilds a
 * vertical column of text rows from the current options and shows it anchored under the given
 * view. Each row gets an OptionClickListener holding its index, which calls choose. choose reports
 * that index and the option's action id to the registered listener, then dismisses the popup.
 */
package com.fw.tonos.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Popup that lists the added options, each with its icon and title, below the view it is shown at.
 */
public class ItemSelector {
    private final Context context;
    private final PopupWindow popup;
    private final ArrayList<MenuOption> options = new ArrayList<>();
    private OptionsMenuListener listener;

    public ItemSelector(Context context) {
        this.context = context;
        popup = new PopupWindow(context);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Focusable so the popup takes key and touch input while shown.
        popup.setFocusable(true);
    }

    public void add(MenuOption option) {
        options.add(option);
    }

    public void setOnOptionSelectedListener(OptionsMenuListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popup.setOnDismissListener(listener);
    }

    /**
     * Shows the options at the given view.
     */
    public void select(View anchor) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The rows are rebuilt on every select, so options added after one showing appear in the
        // next.
        for (int i = 0; i < options.size(); i++) {
            TextView row = new TextView(context);
            row.setText(options.get(i).getTitle());
            row.setTextColor(0xFF000000);
            row.setCompoundDrawablesWithIntrinsicBounds(options.get(i).getIcon(), null, null, null);
            row.setCompoundDrawablePadding(8);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(8, 8, 16, 8);
            // The row's index, not the option itself, is bound, so choose looks it up again in
            // options at click time.
            row.setOnClickListener(new OptionClickListener(this, i));
            column.addView(row);
        }
        popup.setContentView(column);
        popup.showAsDropDown(anchor);
    }

    final void choose(int position) {
        // A listener must be set before any row is clicked. The listener runs before dismiss, so a
        // dismiss listener fires only after the choice is handled.
        listener.onOptionSelected(this, position, options.get(position).getId());
        popup.dismiss();
    }
}
