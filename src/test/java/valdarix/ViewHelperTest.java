/*
 * Checks ViewHelper's image measuring against two image views placed in a frame at known margins,
 * under Robolectric. Setup lays out the views and records the frame's screen origin, so every
 * expected rectangle is that origin plus a child's margins and size. One shared pair array holds a
 * named view, an empty name, a null view and a second name for the second view.
 */
package valdarix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest {
    private final int[] origin = new int[2];
    private FrameLayout parent;
    private ImageView first;
    private ImageView second;
    private Pair<String, ImageView>[] pairs;

    @Before
    @SuppressWarnings("unchecked")
    public void layOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        first = add(10, 20, 30, 40, ImageView.ScaleType.CENTER);
        second = add(50, 60, 70, 80, ImageView.ScaleType.FIT_XY);
        activity.setContentView(parent);
        // Idling the main looper lets the pending layout pass run, so the views have positions and
        // sizes before they are measured.
        shadowOf(getMainLooper()).idle();
        parent.getLocationOnScreen(origin);
        pairs = new Pair[] {Pair.create("first", first), Pair.create("", second),
                Pair.create("none", null), Pair.create("second", second)};
    }

    private ImageView add(int left, int top, int width, int height, ImageView.ScaleType type) {
        ImageView view = new ImageView(parent.getContext());
        view.setScaleType(type);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.setMargins(left, top, 0, 0);
        parent.addView(view, params);
        return view;
    }

    private void assertImage(ImageRectFInfo info, int left, int top, int width, int height, String type) {
        int x = origin[0] + left;
        int y = origin[1] + top;
        // For the second view this expects left and top at origin plus 50 and 60, with right and
        // bottom a further 70 and 80 beyond those.
        assertEquals(new RectF(x, y, x + width, y + height), info.rectF);
        assertEquals(type, info.scaleType);
    }

    @Test
    public void measureChildGivesOneImage() {
        ViewRectFInfo info = ViewHelper.measureChild(second);
        assertEquals(1, info.imgLocations.length);
        assertImage(info.imgLocations[0], 50, 60, 70, 80, "FIT_XY");
    }

    @Test
    public void measureChildrenSkipsEmptyNameAndNullView() {
        ViewRectFInfo info = ViewHelper.measureChildren(pairs);
        // The empty-name and null-view pairs are expected to be dropped, leaving first then second
        // in input order.
        assertEquals(2, info.imgLocations.length);
        assertImage(info.imgLocations[0], 10, 20, 30, 40, "CENTER");
        assertImage(info.imgLocations[1], 50, 60, 70, 80, "FIT_XY");
    }

    @Test
    public void getValidKeepsNonEmptyNames() {
        // The null view's pair is kept, so this filter looks only at the names.
        assertEquals(Arrays.asList("first", "none", "second"), ViewHelper.getValid(pairs));
    }
}
