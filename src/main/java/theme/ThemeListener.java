/*
 * Implementers recolour themselves in applyTheme; ThemeSwitch registers with ThemeManager to
 * receive it.
 */
package theme;

/**
 * A view that repaints itself when ThemeManager refreshes the theme.
 */
public interface ThemeListener {
    void applyTheme();
}
