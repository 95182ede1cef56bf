/*
 * Shows the buddy's mood as an image with concentric coloured circles behind it, plus a sentence
 * naming the user, the intensity and the emotion. The constructors inflate the layout and bind the
 * image and text views. A one-shot pre-draw listener then sets the image's right margin from the
 * screen width. setMood swaps the image and text and applies the margin again. onDraw recomputes
 * the same margin to place the circles, drawing one circle for each intensity step above one.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Gender;

public class BuddyMoodWidget extends RelativeLayout {

    @BindView(R.id.imageview_mood)
    ImageView moodImageView;
    @BindView(R.id.textview_mood)
    TextView moodTextView;
    private Paint paint;
    /**
     * Starts neutral, so onDraw has a mood to draw before setMood is first called.
     */
    private Mood mood = Mood.neutral();

    public BuddyMoodWidget(Context context) {
        super(context);
        init();
    }

    public BuddyMoodWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BuddyMoodWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);

        // Attaching to this view makes the inflated views its children, which ButterKnife.bind
        // then finds. updateMargins needs the bound image view, so it must come after these two
        // calls.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_buddy_mood, this, true);
        ButterKnife.bind(this);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        updateMargins();
    }

    private void updateMargins() {
        // wait for layout to be drawn
        moodImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Remove after the first run so it doesn't fire forever
            @Override
            public boolean onPreDraw() {
                moodImageView.getViewTreeObserver().removeOnPreDrawListener(this);

                // some general layout scaling
                int screenWidth = getResources().getDisplayMetrics().widthPixels;

                // The integer division happens first: a 1080-pixel-wide screen gives 1080 / 18 * 4
                // + 4 = 244 pixels.
                int padding = (screenWidth / 18 * 4) + 4;

                // Set margins to account for background circles
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) moodImageView.getLayoutParams();
                lp.setMargins(0, 0, padding, 0);
                moodImageView.requestLayout();

                invalidate();

                // Returning true lets this draw pass go ahead now that the new margin has been
                // requested.
                return true;
            }
        });
    }

    public void setMood(Mood mood, Gender gender, String username) {
        if (mood == null) {
            // A null mood falls back to neutral, so the calls below never see null.
            mood = Mood.neutral();
        }
        this.mood = mood;

        moodImageView.setImageResource(this.mood.getEmotion().getImage(gender));
        updateMargins();

        String intensity = "";
        int strRes = this.mood.getCodeForIntensityLabel();
        // A code of zero or less means there is no intensity word, leaving an empty slot in the
        // formatted sentence.
        if (strRes > 0) {
            intensity = getResources().getString(strRes);
        }
        String emotion = getResources().getString(this.mood.getEmotion().getLabel(gender));

        moodTextView.setText(String.format(getResources().getString(R.string.mood_buddy_text), username, intensity, emotion));

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int imageRadius = moodImageView.getWidth() / 2;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = 4 + screenWidth / 18 * 4;

        // Uses the same padding formula as updateMargins, so the centre sits one image radius left
        // of the image's right margin.
        float cxFigure = (float) (canvas.getWidth() - padding - imageRadius);
        float cy = (float) (canvas.getHeight() / 2);
        float radiusIncrements = (float) (canvas.getWidth() / 18);

        // Circles are drawn from largest to smallest so each smaller one stays visible on top.
        // Intensity 3 draws colour 1 at the image radius plus 2 steps, then colour 0 at plus 1
        // step. Intensity 1 or below draws no circles.
        for (int i = mood.getIntensity() - 2; i > -1; i--) {
            paint.setColor(getResources().getColor(mood.getEmotion().getColors()[i]));
            canvas.drawCircle(cxFigure, cy, (float) imageRadius + radiusIncrements * (i + 1), paint);
        }
    }
}
