package app.state;

/**
 * The state that holds no super state.
 */
final class EmptySavedState extends SavedStateBase {
}
