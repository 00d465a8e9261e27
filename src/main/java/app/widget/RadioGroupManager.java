/*
 * Keeps registered radios mutually exclusive. Each radio is stored once, and selecting one
 * unchecks them all before checking it. Selecting an unregistered radio changes nothing.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

import com.caldazo.walkr.view.RadioView;

import java.util.ArrayList;

public final class RadioGroupManager {
    private final ArrayList radios = new ArrayList();

    public final void addRadio(RadioView radio) {
        if(!this.radios.contains(radio)) {
            this.radios.add(radio);
        }
    }

    public final void selectRadio(RadioView selected) {
        Intrinsics.checkNotNullParameter(selected, "selectedView");
        if(this.radios.contains(selected)) {
            for(Object o : this.radios) {
                ((RadioView) o).setChecked(false);
            }
            selected.setChecked(true);
        }
    }
}
