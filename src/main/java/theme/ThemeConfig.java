/*
 * Supplies the values ThemeManager reads: theme name, night and dark flags, and colors, some of
 * which depend on night mode.
 */
package theme;

public interface ThemeConfig {
    int getAccentColor();

    int getBackgroundColor();

    int getCardColor(boolean nightMode);

    int getColorForName(String themeName);

    int getDividerColor();

    String getThemeName();

    int getTextColor(boolean nightMode);

    int getSecondaryTextColor(boolean nightMode);

    boolean isDarkMode();

    boolean isNightMode();

    int getTintColor();
}
