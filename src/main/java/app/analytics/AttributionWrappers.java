/*
 * Holds the Bugsnag and Firebase wrappers and the app config provider as one injectable value.
 * Each field is set once in the constructor, and the class has no behavior of its own.
 */
package app.analytics;

import com.selterex.app.attribution.wrapper.BugsnagWrapper;
import com.selterex.app.attribution.wrapper.FirebaseWrapper;
import com.selterex.domain.usecase.AppConfigProvider;

public final class AttributionWrappers {

    public final BugsnagWrapper bugsnagWrapper;
    public final FirebaseWrapper firebaseWrapper;
    public final AppConfigProvider appConfigProvider;

    public AttributionWrappers(
        BugsnagWrapper bugsnagWrapper,
        FirebaseWrapper firebaseWrapper,
        AppConfigProvider appConfigProvider
    ) {
        this.bugsnagWrapper = bugsnagWrapper;
        this.firebaseWrapper = firebaseWrapper;
        this.appConfigProvider = appConfigProvider;
    }
}
