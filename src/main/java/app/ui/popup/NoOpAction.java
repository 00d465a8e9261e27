package app.ui.popup;

import functions.NoArgFunction;
import runtime.FunctionBase;

// Shared instance of a function that does nothing
final class NoOpAction extends FunctionBase implements NoArgFunction {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }
}
