/*
 * A vertical picker that draws one coloured cell per emotion in a narrow column on the left, with
 * a triangular pointer beside the chosen cell. onDraw records the view height in a field, and the
 * touch handler reuses it to map a finger's y to a cell, so touch mapping depends on an earlier
 * draw. A touch that changes the emotion updates it, redraws and notifies the listener. setEmotion
 * only redraws and never notifies.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.lorvonix.smokefreebuddy.model.enums.Emotion;

public class EmotionSliderWidget extends View {

    public interface EmotionChangeListener {
        void onEmotionChanged(Emotion emotion);
    }

    private Emotion emotion = Emotion.NEUTRAL;
    private EmotionChangeListener listener;

    /**
     * Emotions in top-to-bottom cell order, fixed at construction.
     */
    private Emotion[] emotions;
    private Rect rect;
    private Paint paint;
    private Path path;
    /**
     * Canvas height from the last draw, shared with TouchHandler.
     */
    private int height;

    public EmotionSliderWidget(Context context) {
        super(context);
        init();
    }

    public EmotionSliderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public EmotionSliderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        emotions = Emotion.getRange();

        rect = new Rect();
        paint = new Paint();
        path = new Path();

        setOnTouchListener(new TouchHandler());
    }

    public void setEmotion(Emotion emotion) {
        if (this.emotion != emotion) {
            this.emotion = emotion;
            invalidate();
        }
    }

    public void setEmotionChangeListener(EmotionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The column is a tenth of the view width. Integer division can leave a strip below the
        // last cell unpainted: a height of 403 with 5 emotions gives 80-pixel cells and 3 spare
        // pixels.
        int cellWidth = canvas.getWidth() / 10;
        height = canvas.getHeight();
        int cellHeight = height / emotions.length;
        int margin = cellWidth / 2;

        for (int i = 0; i < emotions.length; i++) {
            int top = cellHeight * i;
            int bottom = cellHeight * (i + 1);

            rect.set(0, top, cellWidth, bottom);
            // Index 4 of each emotion's colour array is the swatch colour, and the pointer reuses
            // the same paint colour.
            paint.setColor(getResources().getColor(emotions[i].getColors()[4]));
            canvas.drawRect(rect, paint);

            // draw pointer
            if (emotions[i] == emotion) {
                int cy = (top + bottom) / 2;

                // The triangle points right from the cell's right edge and reaches half a cell
                // width up, down and outward.
                path.moveTo(cellWidth, cy - margin);
                path.lineTo(cellWidth + margin, cy);
                path.lineTo(cellWidth, cy + margin);
                path.close();

                canvas.drawPath(path, paint);

                // Clears the path so the next pointer starts from an empty path.
                path.reset();
            }
        }
    }

    private class TouchHandler implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float y = event.getY();

            // Maps y to the drawn cell it falls in, using the same cell height as onDraw. With 5
            // emotions and height 400, y=150 falls in cell 1.
            int index = (int) (y / (height / emotions.length));

            // Touches above or below the view, or in the spare strip, clamp to the first or last
            // emotion. With a height of 403, y = 402 gives index 5, which becomes 4.
            if (index < 0) {
                index = 0;
            } else if (index > emotions.length - 1) {
                index = emotions.length - 1;
            }

            // Only a real change redraws and calls the listener, so a drag within one cell fires
            // once.
            if (emotion != emotions[index]) {
                emotion = emotions[index];
                invalidate();

                if (listener != null) {
                    listener.onEmotionChanged(emotion);
                }
            }

            // Consuming every event keeps move events arriving after the first touch.
            return true;
        }
    }
}
