/*
 * A large mood display: an emotion image centred over concentric coloured circles, with an
 * intensity line and an upper-case emotion label. It keeps its own Mood, which starts neutral, and
 * setMood copies the given emotion and intensity into it rather than storing the given object.
 * Each setter refreshes its label and redraws. onDraw measures the intensity text, may shrink a
 * central spacer view so the text and image fit, and then draws one circle for each intensity step
 * above one, largest first.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Emotion;
import org.lorvonix.smokefreebuddy.model.enums.Gender;

public class SmokerMoodDisplayWidget extends RelativeLayout {

    @BindView(R.id.textview_mood_1)
    TextView intensityTextView;
    @BindView(R.id.textview_mood_2)
    TextView emotionTextView;
    @BindView(R.id.imageview_mood)
    ImageView moodImageView;
    /**
     * Spacer view whose height onDraw may reduce.
     */
    @BindView(R.id.view_center)
    View centerView;

    // Mood to visualise, default is neutral.
    private Mood mood;

    // Paint required to draw expanding circles
    private Paint paint;

    /**
     * Reused on each draw to measure the intensity text.
     */
    private Rect textBounds;

    public SmokerMoodDisplayWidget(Context context) {
        super(context);
        init();
    }

    public SmokerMoodDisplayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmokerMoodDisplayWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);

        // Changed in place by setEmotion and setIntensity.
        mood = Mood.neutral();

        // Inflate layout
        LayoutInflater.from(getContext()).inflate(R.layout.widget_smoker_mood_display, this, true);
        ButterKnife.bind(this);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        textBounds = new Rect();
    }

    public void setMood(Mood mood, Gender gender) {
        // Only the emotion and intensity are taken; the passed Mood object itself is not kept.
        setEmotion(mood.getEmotion(), gender);
        setIntensity(mood.getIntensity());
    }

    public void setEmotion(Emotion emotion, Gender gender) {
        // The image and the label are always refreshed with the given gender, so the starting
        // neutral mood has its picture too.
        if (emotion != mood.getEmotion()) {
            mood.setEmotion(emotion);
        }
        moodImageView.setImageResource(mood.getEmotion().getImage(gender));
        updateEmotionLabel(gender);

        invalidate();
    }

    public void setIntensity(int intensity) {
        if (intensity != mood.getIntensity()) {
            mood.setIntensity(intensity);
        }
        // The label is rewritten even when the intensity is unchanged.
        updateIntensityLabel();

        invalidate();
    }

    private void updateIntensityLabel() {
        String intensity = "";
        int strRes = mood.getCodeForIntensityLabel();
        if (strRes > 0) {
            // The leading space is added only when a label exists, so the formatted text has no
            // stray space when there is none.
            intensity = " " + getResources().getString(strRes);
        }

        intensityTextView.setText(String.format(getResources().getString(R.string.mood_smoker_text), intensity));
    }

    private void updateEmotionLabel(Gender gender) {
        // The no-argument toUpperCase uses the default locale.
        emotionTextView.setText(getResources().getString(mood.getEmotion().getLabel(gender)).toUpperCase());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The integer division happens before widening: a height of 401 gives 200.
        float halfCanvasHeight = (canvas.getHeight() / 2);
        float imageRadius = moodImageView.getHeight() / 2;

        // Shrink the center view when the label and the image don't fit in half the height
        String text = intensityTextView.getText().toString();
        intensityTextView.getPaint().getTextBounds(text, 0, text.length(), textBounds);
        float textSize = textBounds.height() * 2.6f;

        // Example: a canvas height of 400 gives 200 for half; an image height of 240 gives a
        // radius of 120; a text height of 40 gives 104. Since 104 + 120 > 200, the spacer is set
        // to floor((200 - 104) * 2) = 192.
        if (textSize + imageRadius > halfCanvasHeight) {
            ViewGroup.LayoutParams params = centerView.getLayoutParams();
            params.height = (int) Math.floor((halfCanvasHeight - textSize) * 2);
            // Setting the layout params requests a new layout, so the smaller spacer shows on a
            // later pass.
            centerView.setLayoutParams(params);
        }

        float cx = canvas.getWidth() / 2;
        float cy = canvas.getHeight() / 2;

        float radiusIncrements = canvas.getWidth() / 18;

        // The largest circle is drawn first so smaller ones stay on top. Intensity 4 draws colours
        // 2, 1 and 0 at the image radius plus 3, 2 and 1 steps, where each step is an eighteenth
        // of the width.
        for (int i = mood.getIntensity() - 2; i > -1; i--) {
            paint.setColor(getResources().getColor(mood.getEmotion().getColors()[i]));
            canvas.drawCircle(cx, cy, imageRadius + radiusIncrements * (i + 1), paint);
        }
    }
}
