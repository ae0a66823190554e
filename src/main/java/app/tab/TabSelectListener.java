/*
 * Callbacks for a tab being selected, or the already selected tab being tapped again, each given
 * the tab's position.
 */
package app.tab;

public interface TabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
