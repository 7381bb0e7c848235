package com.tornetec.qcwe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebView;

/**
 * WebView whose corners are clipped to a rounded rectangle.
 */
public class RoundedWebView extends WebView {

    private float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param radius corner radius in dp
     */
    public void setRadius(float radius) {
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                getResources().getDisplayMetrics());
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas is translated by the scroll offset, so the visible area starts there.
        rect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int saveCount = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
