/*
 * Settings screen state, used through the shared SETTINGS instance built with the settings title
 * resource. Every SettingsState equals every other and shares one fixed hash, whatever
 * titleResource it was built with.
 */
package app.ui.state;

import com.sports.schedules.college.basketball.ncaa.R;

public final class SettingsState extends StaticTitleState {

    public static final SettingsState SETTINGS = new SettingsState(R.string.settings);

    public SettingsState(int titleResource) {
        super(titleResource);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        return obj instanceof SettingsState;
    }

    @Override
    public int hashCode() {
        return -1721132601;
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
