/*
 * Measures where image views sit on screen and returns a ViewRectFInfo whose imgLocations array
 * holds one screen rectangle and scale-type name per view. measureChild handles a single view,
 * while measureChildren sizes the array in a first pass and fills it in a second. getValid
 * collects the string keys of the given pairs.
 */
package valdarix;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ViewHelper {
    static ViewRectFInfo measureChild(View child) {

        ViewRectFInfo viewRectFInfo = new ViewRectFInfo();
        viewRectFInfo.imgLocations = new ImageRectFInfo[1];

        int[] locate = new int[2];
        child.getLocationOnScreen(locate);
        viewRectFInfo.imgLocations[0] = new ImageRectFInfo();
        // The rectangle is the screen position plus the view size; a view at (10, 20) sized 100 by
        // 50 gives (10, 20, 110, 70).
        viewRectFInfo.imgLocations[0].rectF = new RectF(
                locate[0], locate[1], locate[0] + child.getWidth(), locate[1] + child.getHeight());
        // The child must be an ImageView, or the cast throws ClassCastException.
        viewRectFInfo.imgLocations[0].scaleType =
                ((ImageView) child).getScaleType().name();

        return viewRectFInfo;
    }


    static ViewRectFInfo measureChildren(@NonNull Pair<String, ImageView>[] children) {

        ViewRectFInfo viewRectFInfo = new ViewRectFInfo();

        // Counts pairs with a non-empty key and a non-null view so the array has no null slots;
        // both loops must use the same filter.
        int validSize = 0;
        for (int i = 0; i < children.length; i++) {
            Pair<String, ImageView> input = children[i];
            if (TextUtils.isEmpty(input.first) || input.second == null) {
                continue;
            }
            validSize++;
        }

        viewRectFInfo.imgLocations = new ImageRectFInfo[validSize];
        int cursor = 0;
        // One buffer serves every view because getLocationOnScreen overwrites both entries.
        int[] locate = new int[2];
        for (int i = 0; i < children.length; i++) {
            Pair<String, ImageView> input = children[i];
            if (TextUtils.isEmpty(input.first) || input.second == null) {
                continue;
            }

            ImageView imageView = input.second;
            imageView.getLocationOnScreen(locate);
            viewRectFInfo.imgLocations[cursor] = new ImageRectFInfo();
            viewRectFInfo.imgLocations[cursor].rectF = new RectF(
                    locate[0], locate[1],
                    locate[0] + imageView.getWidth(), locate[1] + imageView.getHeight());
            viewRectFInfo.imgLocations[cursor].scaleType =
                    imageView.getScaleType().name();
            // The cursor advances only for valid pairs, so the output keeps input order with
            // skipped entries removed.
            cursor++;
        }

        return viewRectFInfo;
    }


    public static ArrayList<String> getValid(Pair<String, ImageView>[] imageViews) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < imageViews.length; i++) {
            Pair<String, ImageView> input = imageViews[i];
            // Only the key is checked here, so pairs with a null view are kept and this list can
            // be longer than measureChildren's array.
            if (TextUtils.isEmpty(input.first)) {
                continue;
            }
            result.add(input.first);
        }
        return result;
    }
}
