/*
 * Holds a measured width and height as doubles, as returned by ViewUtil.measureView.
 */
package app.common;

public class MeasuredSize {
    public double width;
    public double height;

    public MeasuredSize(float width, double height) {
        this.width = width;
        this.height = height;
    }
}
