/*
 * Draws a view onto a Canvas backed by a new ARGB_8888 bitmap of the view's current size. A view
 * not yet laid out has width or height 0, which makes createBitmap throw.
 */
package coloring.base.lib.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewCapture {

    /**
     * 把 View 当前的显示内容（包括涂上的颜色）画成 Bitmap
     */
    public static Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
