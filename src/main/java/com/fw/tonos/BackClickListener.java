/*
 * A click on the attached view acts like the back key on the language preferences screen, through
 * its onBackPressed.
 */
package com.fw.tonos;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LanguagePreferencesActivity activity;

    BackClickListener(LanguagePreferencesActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
