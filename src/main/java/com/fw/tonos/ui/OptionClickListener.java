/*
 * Click handler of one popup row: it keeps the row's index and passes it to the selector's choose.
 */
package com.fw.tonos.ui;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final ItemSelector selector;
    private final int position;

    OptionClickListener(ItemSelector selector, int position) {
        this.selector = selector;
        this.position = position;
    }

    public void onClick(View view) {
        selector.choose(position);
    }
}
