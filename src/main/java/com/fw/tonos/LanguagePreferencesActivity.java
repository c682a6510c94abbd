/*
 * Lets the user pick the app language from a list preference and restarts the app once a choice
 * has been made. onCreate loads the preference XML, seeds the list from the stored language when
 * it has no value, and adds an apply button as the list footer. onPreferenceChange saves the
 * language through AnalyticsTracker and sets changed, which onBackPressed reads.
 */
package com.fw.tonos;

import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Button;

import com.fw.tonos.util.AnalyticsTracker;

public class LanguagePreferencesActivity
  extends PreferenceActivity
  implements Preference.OnPreferenceChangeListener {
    private ListPreference languagesPref;
    Button applyButton;
    private AnalyticsTracker settings = new AnalyticsTracker();
    private boolean changed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);

        languagesPref = (ListPreference) findPreference("languages_list");
        languagesPref.setOnPreferenceChangeListener(this);
        // A null value means nothing was saved yet, so the list would show no selection without
        // this seed.
        if (languagesPref.getValue() == null) {
            String language = settings.getLanguage(getApplicationContext());
            languagesPref.setValue(language);
        }

        applyButton = new Button(this);
        applyButton.setText(R.string.apply_label);
        applyButton.setOnClickListener(new BackClickListener(this));

        setListFooter(applyButton);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        settings.setLanguage(getApplication(), newValue.toString());

        // Titles and entries are reloaded from resources after the new language is stored.
        languagesPref.setSummary(R.string.list_preferences_summary);
        languagesPref.setTitle(R.string.list_preferences_title);
        languagesPref.setEntryValues(R.array.languages_list_values);
        languagesPref.setEntries(R.array.languages_list);

        applyButton.setText(R.string.apply_label);

        changed = true;

        // Returning true lets the preference keep the new value.
        return true;
    }

    @Override
    public void onBackPressed() {
        if (changed) {
            // Main is started before System.exit ends the process, so it opens again in the new
            // language.
            Intent intent = new Intent(this, Main.class);
            intent.putExtra("selected_category", true);
            startActivity(intent);

            finish();
            System.exit(0);
        }

        super.onBackPressed();
    }
}
