/*
 * A picker of five intensities, drawn as stacked trapezoid bands along the right edge in the
 * current emotion's colours. The top band is widest and the bands narrow toward the bottom. A
 * left-pointing triangle marks the band for the current intensity, with 5 at the top and 1 at the
 * bottom. onDraw stores the view height, which the touch handler uses to map y to an intensity.
 * Touches are ignored while the emotion is neutral, and only touch changes notify the listener.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.lorvonix.smokefreebuddy.model.enums.Emotion;

public class IntensitySliderWidget extends View {

    public interface IntensityChangeListener {
        void onIntensityChanged(int intensity);
    }

    private Emotion emotion = Emotion.NEUTRAL;
    /**
     * Intensities run from 1 to 5, as the touch handler clamps them; 3 marks the middle band.
     */
    private int intensity = 3;

    private Paint paint;
    private Path path;
    private int height;

    private IntensityChangeListener listener;

    public IntensitySliderWidget(Context context) {
        super(context);
        init();
    }

    public IntensitySliderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public IntensitySliderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        setOnTouchListener(new TouchHandler());
    }

    public void setEmotion(Emotion emotion) {
        if (this.emotion != emotion) {
            this.emotion = emotion;
            invalidate();
        }
    }

    public void setIntensity(int intensity) {
        if (this.intensity != intensity) {
            this.intensity = intensity;
            invalidate();
        }
    }

    public void setIntensityChangeListener(IntensityChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int cellWidth = canvas.getWidth() / 10;

        // Each band's left edge steps right by this amount, so five steps shrink the width from a
        // full cell to a quarter cell. A width of 400 gives a 40-pixel cell, a step of (40 - 10) /
        // 5 = 6 and a pointer half-height of (40 + 6) / 2 = 23.
        float slope = (cellWidth - cellWidth / 4.0f) / 5;
        int margin = Math.round(slope);
        int pointerHalfHeight = (cellWidth + margin) / 2;

        height = canvas.getHeight();
        int cellHeight = height / 5;

        for (int i = 0; i < 5; i++) {
            // left1 and left2 are the band's left edge at its top and at its bottom. In the
            // example, band 0's left side runs from x 360 to 366, and band 4 ends 10 pixels wide.
            int left1 = canvas.getWidth() - (cellWidth - i * margin);
            int top = cellHeight * i;
            int right = canvas.getWidth();
            int bottom = cellHeight * (i + 1);
            int left2 = canvas.getWidth() - (cellWidth - (i + 1) * margin);

            path.moveTo(left1, top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.lineTo(left2, bottom);
            path.close();
            // The top band takes colour 4 and the bottom band colour 0, matching intensities 5
            // down to 1.
            paint.setColor(getResources().getColor(emotion.getColors()[4 - i]));
            canvas.drawPath(path, paint);
            path.reset();

            // Intensity 5 marks band 0 at the top, and intensity 1 marks band 4 at the bottom.
            if (5 - intensity == i) {
                int cy = (top + bottom) / 2;

                // The pointer starts from the band's lower-left x, points left and takes the
                // band's colour.
                path.moveTo(left2, cy - pointerHalfHeight);
                path.lineTo(left2 - pointerHalfHeight, cy);
                path.lineTo(left2, cy + pointerHalfHeight);
                path.close();

                canvas.drawPath(path, paint);
                path.reset();
            }
        }
    }

    private class TouchHandler implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (emotion != Emotion.NEUTRAL) {
                // flip the mapping upside down as y = 0 is the upper bound of the view.
                // second factor and summand map each fifth of the height to one band's intensity
                int newInt = (int) Math.floor(-(event.getY() - height) * 5
                        / height) + 1;
                // With a height of 500, y = 450 gives floor(0.5) + 1 = 1 and y = 50 gives
                // floor(4.5) + 1 = 5. y = 0 gives 6, which clamps to 5.
                if (newInt < 1) {
                    newInt = 1;
                } else if (newInt > 5) {
                    newInt = 5;
                }

                // The listener runs only on a real change, so it fires once per band crossed.
                if (intensity != newInt) {
                    intensity = newInt;
                    invalidate();

                    if (listener != null) {
                        listener.onIntensityChanged(intensity);
                    }
                }
            }

            // Every event is consumed, even while a neutral emotion ignores it, so drag events
            // keep arriving.
            return true;
        }
    }
}
