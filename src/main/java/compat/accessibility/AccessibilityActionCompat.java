/*
 * Builds a table of predefined accessibility actions when the class loads. Each instance pairs a
 * platform action with an optional ViewCommand and an optional argument class. For newer actions,
 * the framework's prebuilt action object is used when the running SDK level allows it; otherwise a
 * platform action is built from the framework id. perform runs the stored command against a view,
 * after first instantiating the argument class if there is one. Equality and hashing depend only
 * on the platform action.
 */
package compat.accessibility;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

// Wraps a platform AccessibilityAction, optionally with a command that perform() runs on a view
public final class AccessibilityActionCompat {

    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;

    static {
        // Ids from 1 up to 2097152 each double the one before, so each of these twenty-two actions
        // is a single bit. The ones that take an argument record its class for perform.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, MoveAtGranularityArgument.class);
        new AccessibilityActionCompat(512, MoveAtGranularityArgument.class);
        new AccessibilityActionCompat(1024, MoveHtmlElementArgument.class);
        new AccessibilityActionCompat(2048, MoveHtmlElementArgument.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SetSelectionArgument.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, SetTextArgument.class);
        // From here on, each entry uses the framework's prebuilt AccessibilityAction when SDK_INT
        // meets its level. Below that level the constructor builds one from the android.R.id value
        // with a null label; for example, on SDK 22, ACTION_SCROLL_UP wraps a new
        // AccessibilityAction for accessibilityActionScrollUp.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN
                        : null,
                android.R.id.accessibilityActionShowOnScreen,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION
                        : null,
                android.R.id.accessibilityActionScrollToPosition,
                null,
                null,
                ScrollToPositionArgument.class);
        // One of the SDK 23 entries that is also kept in a field.
        ACTION_SCROLL_UP =
                new AccessibilityActionCompat(
                        Build.VERSION.SDK_INT >= 23
                                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP
                                : null,
                        android.R.id.accessibilityActionScrollUp,
                        null,
                        null,
                        null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT
                        : null,
                android.R.id.accessibilityActionScrollLeft,
                null,
                null,
                null);
        ACTION_SCROLL_DOWN =
                new AccessibilityActionCompat(
                        Build.VERSION.SDK_INT >= 23
                                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN
                                : null,
                        android.R.id.accessibilityActionScrollDown,
                        null,
                        null,
                        null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT
                        : null,
                android.R.id.accessibilityActionScrollRight,
                null,
                null,
                null);
        // The page actions require SDK 29; earlier devices get locally built actions with the same
        // id.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP
                        : null,
                android.R.id.accessibilityActionPageUp,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN
                        : null,
                android.R.id.accessibilityActionPageDown,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT
                        : null,
                android.R.id.accessibilityActionPageLeft,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT
                        : null,
                android.R.id.accessibilityActionPageRight,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK
                        : null,
                android.R.id.accessibilityActionContextClick,
                null,
                null,
                null);
        // Set-progress requires SDK 24 and records ProgressArgument for perform to instantiate.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 24
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS
                        : null,
                android.R.id.accessibilityActionSetProgress,
                null,
                null,
                ProgressArgument.class);
        // Move-window requires SDK 26; the tooltip entries below require 28, and press-and-hold
        // and IME enter require 30.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 26
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW
                        : null,
                android.R.id.accessibilityActionMoveWindow,
                null,
                null,
                MoveWindowArgument.class);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 28
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP
                        : null,
                android.R.id.accessibilityActionShowTooltip,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 28
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP
                        : null,
                android.R.id.accessibilityActionHideTooltip,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 30
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD
                        : null,
                android.R.id.accessibilityActionPressAndHold,
                null,
                null,
                null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 30
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER
                        : null,
                android.R.id.accessibilityActionImeEnter,
                null,
                null,
                null);
    }

    /**
     * Kept alongside platformAction so that withCommand can rebuild an action with the same id.
     */
    private final int actionId;
    /**
     * Run by perform; when it is null, perform returns false without touching the view.
     */
    protected final ViewCommand command;
    /**
     * The static block and the public constructors store only
     * AccessibilityNodeInfo.AccessibilityAction objects here, which getId and getLabel cast back.
     */
    final Object platformAction;
    /**
     * Class that perform instantiates before it runs the command; when it is null, that step is
     * skipped.
     */
    private final Class commandArgumentClass;

    /**
     * Builds a platform action for actionId with a null label and no command or argument class.
     */
    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    private AccessibilityActionCompat(int actionId, Class commandArgumentClass) {
        this(null, actionId, null, null, commandArgumentClass);
    }

    /**
     * Custom action: the platform action carries the label, and perform runs the command.
     */
    public AccessibilityActionCompat(int actionId, String label, ViewCommand command) {
        this(null, actionId, label, command, null);
    }

    /**
     * A supplied platform action is used as it is and label is ignored; a new one is created from
     * actionId and label only when none is supplied.
     */
    AccessibilityActionCompat(
            Object accessibilityAction,
            int actionId,
            String label,
            ViewCommand command,
            Class commandArgumentClass) {
        this.actionId = actionId;
        this.command = command;
        if (accessibilityAction == null) {
            accessibilityAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        }
        this.platformAction = accessibilityAction;
        this.commandArgumentClass = commandArgumentClass;
    }

    /**
     * Returns a new instance with the same id and argument class but a freshly built platform
     * action whose label is null, so a label given to the original is not carried over. This
     * instance is left unchanged.
     */
    public final AccessibilityActionCompat withCommand(ViewCommand command) {
        return new AccessibilityActionCompat(
                null,
                this.actionId,
                null,
                command,
                this.commandArgumentClass);
    }

    /**
     * Read from the platform action, not from the actionId field.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    public final CharSequence getLabel() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel();
    }

    /**
     * When there is an argument class, it is instantiated through its no-argument constructor
     * first. Any exception there, including a failed cast to ViewCommandArgument, is logged and
     * does not stop the command. The result is whatever command.execute returns for the view.
     */
    public final boolean perform(View view) {
        ViewCommand viewCommand = this.command;
        if (viewCommand == null) {
            return false;
        }
        Class cls = this.commandArgumentClass;
        if (cls != null) {
            try {
                // the argument object is only created, nothing else is done with it
                ((ViewCommandArgument) cls.getDeclaredConstructor().newInstance()).getClass();
            } catch (Exception e) {
                String message =
                        "Failed to execute command with argument class ViewCommandArgument: "
                                .concat(cls.getName());
                Log.e("A11yActionCompat", message, e);
            }
        }
        return viewCommand.execute(view);
    }

    /**
     * Equal when the other object is an AccessibilityActionCompat whose platform action equals
     * this one's; the command and argument class are not compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) other).platformAction;
        Object action = this.platformAction;
        if (action == null) {
            return otherAction == null;
        }
        return action.equals(otherAction);
    }

    /**
     * Hashes the platform action alone, matching equals; it returns 0 only when that action is
     * null.
     */
    @Override
    public final int hashCode() {
        Object action = this.platformAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }
}
