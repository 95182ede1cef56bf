/*
 * Shows a smoker's mood as an emotion image chosen by gender, an emotion label, an intensity
 * sentence and colored rings drawn around the image, and keeps an emotion slider and an intensity
 * slider in step with it. Changes arrive through setMood or from the sliders' listener callbacks,
 * and all of them go through setEmotion and setIntensity. Those methods write into one shared Mood
 * object, refresh the texts and request a redraw. onDraw then reads the mood's intensity and
 * emotion colors to paint the rings. The updateSlider flag keeps a slider's own change from being
 * written back to it.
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

public class SmokerMoodWidget extends RelativeLayout implements EmotionSliderWidget.EmotionChangeListener, IntensitySliderWidget.IntensityChangeListener {

	@BindView(R.id.view_center) View centerView;
	@BindView(R.id.imageview_mood) ImageView moodImageView;
	@BindView(R.id.textview_mood_1) TextView intensityTextView;
	@BindView(R.id.textview_mood_2) TextView emotionTextView;
	@BindView(R.id.view_emotion_slider) EmotionSliderWidget emotionSliderWidget;
	@BindView(R.id.view_intensity_slider) IntensitySliderWidget intensitySliderWidget;

	private Mood mood;
	private Paint paint;
	private Gender gender;
	private Rect bounds;


	public SmokerMoodWidget(Context context) {
		super(context);

		init();
	}

	public SmokerMoodWidget(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public SmokerMoodWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init();
	}


	private void init() {
		// A ViewGroup skips onDraw by default, so without this the rings would never be painted.
		setWillNotDraw(false);
		// Starts as neutral; setMood later copies values into this same object instead of
		// replacing it.
		mood = Mood.neutral();

		final LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.widget_smoker_mood, this, true);
		// Binding must follow the inflate, since the bound views only exist once the layout is
		// inflated, and the slider listeners below need these fields.
		ButterKnife.bind(this);


		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

		emotionSliderWidget.setEmotionChangeListener(this);
		intensitySliderWidget.setIntensityChangeListener(this);

		bounds = new Rect();
	}


	public Mood getMood() {
		return mood;
	}

	/**
	 * The gender is kept for later slider callbacks. Emotion is set before intensity because a
	 * change to NEUTRAL resets intensity to 3; for example, going from another emotion to NEUTRAL
	 * with intensity 2 first sets 3, then setIntensity sets 2.
	 */
	public void setMood(Mood mood, Gender gender) {
		this.gender = gender;

		setEmotion(mood.getEmotion(), gender, true);
		setIntensity(mood.getIntensity(), true);
	}

	public void setEmotion(Emotion emotion, Gender gender, boolean updateSlider) {
		// Sliders change only on a real change, while the image, label and redraw always run, so
		// the starting neutral mood has its picture too.
		if (emotion != mood.getEmotion()) {
			mood.setEmotion(emotion);

			//		a neutral mood resets the intensity
			if (emotion == Emotion.NEUTRAL) {
				// Runs before the intensity slider learns the new emotion, so the slider is
				// already set to 3 when it switches.
				setIntensity(3, true);
			}

			intensitySliderWidget.setEmotion(emotion);

			if (updateSlider) {
				emotionSliderWidget.setEmotion(emotion);
			}
		}

		moodImageView.setImageResource(mood.getEmotion().getImage(gender));
		updateEmotionLabel(gender);

		invalidate();
	}

	/**
	 * No range check is made here, but onDraw indexes the emotion's colors by intensity minus 2,
	 * so the value must fit that array.
	 */
	public void setIntensity(int intensity, boolean updateSlider) {
		if (intensity != mood.getIntensity()) {
			mood.setIntensity(intensity);
			if (updateSlider) {
				intensitySliderWidget.setIntensity(intensity);
			}
		}

		updateIntensityText();

		invalidate();
	}

	private void updateIntensityText() {
		// A code of 0 or less means no extra word; otherwise the resource text, with a leading
		// space, fills the mood_smoker_text format.
		int intensityLabel = mood.getCodeForIntensityLabel();

		String intensityString = "";
		if (intensityLabel > 0) {
			intensityString += " " + getResources().getString(intensityLabel);
		}

		intensityTextView.setText(String.format(getResources().getString(R.string.mood_smoker_text), intensityString));
	}

	private void updateEmotionLabel(Gender gender) {
		emotionTextView.setText(getResources().getString(mood.getEmotion().getLabel(gender)).toUpperCase());
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Integer division happens before the float conversion, so a height of 801 gives 400.
		final float height  = canvas.getHeight() / 2;
		final float imageHeight = moodImageView.getHeight() / 2;

		String text = intensityTextView.getText().toString();

		intensityTextView.getPaint().getTextBounds(text, 0, text.length(), bounds);

		// Space kept for the texts is 2.6 times the measured height of the intensity text.
		final float moodTextHeight = 2.6f * bounds.height();

		//		shrink the center view if the texts and the image don't fit into half the height
		if (imageHeight + moodTextHeight > height) {
			ViewGroup.LayoutParams params = centerView.getLayoutParams();
			// Example: height 200, imageHeight 150, text bounds 40 gives 104; 254 is more than
			// 200, so the new height is floor(2 × 96) = 192.
			params.height = (int) Math.floor(2 * (height - moodTextHeight));
			centerView.setLayoutParams(params);
		}

		final float centerX = canvas.getWidth() / 2;
		final float centerY = height;

		// The ring step is one eighteenth of the width, also divided as integers.
		final float segment = canvas.getWidth() / 18;

		// Rings are drawn from the largest to the smallest, so each smaller ring paints over the
		// inside of the one before. Intensity 3 gives i = 1 and 0, with radii imageHeight +
		// 2·segment and imageHeight + segment. Intensity 1 or less draws no ring.
		for (int i = mood.getIntensity()-2; i > -1; i--) {
			paint.setColor(getResources().getColor(mood.getEmotion().getColors()[i]));
			final float currentRadius = imageHeight + (i+1) * segment;
			canvas.drawCircle(centerX, centerY, currentRadius, paint);
		}
	}

	@Override
	public void onEmotionChanged(Emotion emotion) {
		// updateSlider is false because the change came from that slider.
		setEmotion(emotion, gender, false);
	}

	@Override
	public void onIntensityChanged(int intensity) {
		// While the emotion is neutral, intensity changes from the slider are ignored, so it keeps
		// the 3 set by setEmotion.
		if (mood != null && mood.getEmotion() != null && mood.getEmotion() != Emotion.NEUTRAL) {
			setIntensity(intensity, false);
		}
	}
}
