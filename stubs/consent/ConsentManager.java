/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consent;

import android.content.Context;

public class ConsentManager {
    private static final ConsentManager instance = new ConsentManager();
    private final ConsentInformation information = new ConsentInformation();
    private final ConsentFormLoader formLoader = new ConsentFormLoader();

    public static ConsentManager getInstance(Context context) {
        return instance;
    }

    public ConsentInformation getConsentInformation() {
        return information;
    }

    public ConsentFormLoader getFormLoader() {
        return formLoader;
    }
}
