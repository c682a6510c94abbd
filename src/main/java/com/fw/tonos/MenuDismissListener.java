/*
 * Receives the row menu's dismissal; onDismiss is empty, so closing the menu changes nothing.
 */
package com.fw.tonos;

import android.widget.PopupWindow;

class MenuDismissListener implements PopupWindow.OnDismissListener {
    final RingtoneAdapter adapter;

    MenuDismissListener(RingtoneAdapter adapter) {
        this.adapter = adapter;
    }

    public void onDismiss() {
    }
}
