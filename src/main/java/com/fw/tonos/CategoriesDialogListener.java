/*
 * Holds a reference to the categories screen and declares no methods of its own.
 */
package com.fw.tonos;

class CategoriesDialogListener implements SelectionMarker {
    final CategoriesActivity activity;
    CategoriesDialogListener(CategoriesActivity activity) {
        this.activity = activity;
    }
}
