/*
 * Holds a density and a set of rectangles. It updates a rectangle from left, top, width and
 * height, and writes a copy into a second rectangle with each edge passed through Utils.a with
 * that density.
 */
package app.mraid;

import android.graphics.Rect;

import com.explorestack.iab.utils.Utils;

public class RectScaler {
    public final float density;
    public final Rect maxRect = new Rect();
    public final Rect viewRect;
    public final Rect visibleRect;
    public final Rect rootRect;
    public final Rect defaultRect;
    public final Rect expandedRect;
    public final Rect resizeRect;
    public final Rect closeRect;

    public RectScaler(float density) {
        this.density = density;
        this.visibleRect = new Rect();
        this.viewRect = new Rect();
        this.rootRect = new Rect();
        this.defaultRect = new Rect();
        this.expandedRect = new Rect();
        this.resizeRect = new Rect();
        this.closeRect = new Rect();
    }

    /**
     * Returns false and changes neither rectangle when rcOld already matches. Otherwise it stores
     * the new bounds and rescales them into rcNew: for left 10, top 20, width 100 and height 50,
     * rcOld becomes (10, 20, 110, 70).
     */
    public final boolean updateRect(Rect rcOld, Rect rcNew, int newLeft, int newTop, int newWidth, int newHeight) {
        if (rcOld.left == newLeft && rcOld.top == newTop && rcOld.right == newLeft + newWidth && rcOld.bottom == newTop + newHeight) {
            return false;
        } else {
            rcOld.set(newLeft, newTop, newLeft + newWidth, newTop + newHeight);
            scaleRect(rcOld, rcNew);
            return true;
        }
    }

    public void scaleRect(Rect from, Rect to) {
        // All four edges of the target are overwritten, so its earlier contents do not matter.
        to.set(Utils.a(from.left, this.density), Utils.a(from.top, this.density), Utils.a(from.right, this.density), Utils.a(from.bottom, this.density));
    }
}
