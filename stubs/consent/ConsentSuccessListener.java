/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consent;

import android.app.Activity;

import consentform.FormErrorListener;

/** Would show a loaded form; the stand-in never loads one. */
public class ConsentSuccessListener {
    public ConsentSuccessListener(Activity activity, FormErrorListener onDismissed) {
    }
}
