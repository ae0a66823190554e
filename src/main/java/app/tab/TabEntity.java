/*
 * Describes one tab by its title and its drawable resource ids for the selected and unselected
 * states.
 */
package app.tab;

import androidx.annotation.DrawableRes;

public interface TabEntity {
    String getTitle();
    @DrawableRes
    int getSelectedIcon();
    @DrawableRes int getUnselectedIcon();
}
