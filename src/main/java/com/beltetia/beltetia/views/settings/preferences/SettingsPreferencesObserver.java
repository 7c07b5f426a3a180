/*
 * Feeds LiveData string values into the settings preferences fragment, sending each to either the
 * version text or the version details text setter, depending on the selector chosen at
 * construction.
 */
package com.beltetia.beltetia.views.settings.preferences;

import androidx.lifecycle.Observer;

public final class SettingsPreferencesObserver implements Observer {
    public final int selector;
    public final SettingsPreferencesFragment fragment;

    public SettingsPreferencesObserver(SettingsPreferencesFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Only selector 0 targets the version text; every other value goes to the details setter.
        switch (selector) {
            case 0:
                SettingsPreferencesFragment.setVersionText(fragment, (String) value);
                break;
            default:
                SettingsPreferencesFragment.setVersionDetailsText(fragment, (String) value);
                break;
        }
    }
}
