/*
 * Wraps the array of image rectangles measured from one or more views.
 */
package valdarix;

public class ViewRectFInfo {
    public ImageRectFInfo[] imgLocations;
}
