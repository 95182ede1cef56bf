/*
 * Draws a 270° ring gauge behind the text of a text view. setData stores a maximum and a progress
 * and asks for a redraw. onDraw then fits a square arc box centred in the view. It paints the done
 * share of the sweep thick in one colour and the rest thinner in another, so the two arcs meet and
 * together span the full 270°.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import org.lorvonix.smokefreebuddy.R;

public class ArcCounterWidget extends AppCompatTextView {

    RectF arcBounds;
    Path arcPath;
    Paint arcPaint;
    /**
     * Default maximum, used until setData is first called.
     */
    private int maxValue = 30;
    private int progress;

    public ArcCounterWidget(Context context) {
        super(context);
        arcBounds = new RectF();
        arcPath = new Path();
        arcPaint = new Paint();
        setWillNotDraw(false);
    }

    public ArcCounterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcBounds = new RectF();
        arcPath = new Path();
        arcPaint = new Paint();
        setWillNotDraw(false);
    }

    public ArcCounterWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcBounds = new RectF();
        arcPath = new Path();
        arcPaint = new Paint();
        setWillNotDraw(false);
    }

    public void setData(int maxValue, int progress) {
        this.maxValue = maxValue;
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float w = this.getWidth();
        float h = this.getHeight();
        float left = 0, top = 0;
        // Centres a square in the view. With width 200 and height 100, left becomes 50 and w, used
        // below as the right edge, becomes 150, giving a 100-pixel square.
        if (w > h) {
            left += (w - h) / 2;
            w -= (w - h) / 2;
        } else {
            top += (h - w) / 2;
            h -= (h - w) / 2;
        }
        final float stroke = 3;
        // Each side is inset by 3, half the thick stroke width, so the stroke centred on the path
        // is not clipped at the view edges.
        top += stroke;
        left += stroke;
        h -= stroke;
        w -= stroke;
        arcBounds.set(left, top, w, h);

        arcPaint.reset();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);

        final int fullAngle = 270;
        // Canvas angles run clockwise from 3 o'clock, so -225° is the lower left. Sweeping 270°
        // over the top ends at the lower right and leaves the bottom quarter open.
        final int startingAngle = -225;

        // Progress 15 of 30 gives 135°, which ends at the top. Values past the maximum are capped
        // at the full sweep.
        float progressAngle = (float) this.progress / (float) this.maxValue * (float) fullAngle;
        if (progressAngle > fullAngle) {
            progressAngle = fullAngle;
        }

        arcPath.reset();
        arcPath.arcTo(arcBounds, startingAngle, progressAngle);
        arcPaint.setStrokeWidth(6);
        arcPaint.setColor(getResources().getColor(R.color.white_blue));
        canvas.drawPath(arcPath, arcPaint);

        arcPath.reset();
        // The remainder starts where the progress arc ended, so both arcs together always span
        // exactly 270°.
        arcPath.arcTo(arcBounds, startingAngle + progressAngle,
                fullAngle - progressAngle);
        arcPaint.setStrokeWidth(4);
        arcPaint.setColor(getResources().getColor(R.color.pale_blue));
        canvas.drawPath(arcPath, arcPaint);
    }
}
