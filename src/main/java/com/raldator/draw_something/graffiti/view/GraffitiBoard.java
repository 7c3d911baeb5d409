/*
 * Strokes are kept as Paths: a touch-down starts a new Path and empties the redo list, moves
 * extend the last Path, and onDraw strokes every Path with one paint. undo and redo move the
 * newest Path between strokes and undoneStrokes. After each change the registered callback learns
 * whether either list is non-empty.
 */
package com.raldator.draw_something.graffiti.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 画图板：手指画出笔画，可撤销、反撤销和清空
 */
public class GraffitiBoard extends View {

    public interface UndoRedoCallback {
        void onUndoRedoChanged(boolean canUndo, boolean canRedo);
    }

    /**
     * 画板上的笔画，按画的先后排列
     */
    public final List<Path> strokes = new ArrayList<>();
    /**
     * 撤销掉、可以再画回来的笔画，最后撤销的在最后
     */
    public final List<Path> undoneStrokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UndoRedoCallback callback;

    public GraffitiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Width is 8 dp in pixels, e.g. 24 px at density 3; all strokes share this black,
        // round-capped paint.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setUndoRedoCallback(UndoRedoCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path stroke = new Path();
                stroke.moveTo(event.getX(), event.getY());
                strokes.add(stroke);
                // A new stroke ends what could be redone.
                undoneStrokes.clear();
                changed();
                break;
            case MotionEvent.ACTION_MOVE:
                // Relies on the Path added at DOWN being last in strokes.
                strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
                // Only a redraw here: extending a stroke doesn't change whether undo or redo is
                // possible, so the callback isn't called.
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    public void undo() {
        if (strokes.isEmpty()) return;
        // The undone stroke goes to the end of undoneStrokes, so redo restores the most recently
        // undone one first. Draw A and B, undo twice, and undoneStrokes is [B, A]; redo brings
        // back A.
        undoneStrokes.add(strokes.remove(strokes.size() - 1));
        changed();
    }

    public void redo() {
        if (undoneStrokes.isEmpty()) return;
        strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
        changed();
    }

    public void clear() {
        strokes.clear();
        undoneStrokes.clear();
        changed();
    }

    /**
     * Redraws, then reports canUndo and canRedo from whether each list is non-empty; with no
     * callback set, only the redraw happens.
     */
    private void changed() {
        invalidate();
        if (callback != null) {
            callback.onUndoRedoChanged(!strokes.isEmpty(), !undoneStrokes.isEmpty());
        }
    }
}
