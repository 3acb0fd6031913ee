/*
 * Holds one image's screen rectangle and its scale type as text.
 */
package valdarix;

import android.graphics.RectF;

public class ImageRectFInfo {
    public RectF rectF;
    public String scaleType;
}
