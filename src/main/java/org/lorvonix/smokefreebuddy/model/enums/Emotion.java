/*
 * Describes seven emotions for display. Each carries a five-entry color array and separate male
 * and female image and label ids from R. getImage and getLabel choose between the male and female
 * values from a Gender. getRange gives the seven in a fixed display order that differs from
 * declaration order.
 */
package org.lorvonix.smokefreebuddy.model.enums;

import org.lorvonix.smokefreebuddy.R;

public enum Emotion {
    IRRITABLE(
            new int[]{
                    R.color.emotion_irritable_1,
                    R.color.emotion_irritable_2,
                    R.color.emotion_irritable_3,
                    R.color.emotion_irritable_4,
                    R.color.emotion_irritable_5
            }, R.drawable.emotion_man_irritable, R.drawable.emotion_woman_irritable,
            R.string.mood_irritable, R.string.mood_irritable),
    NEUTRAL(
            new int[]{
                    R.color.emotion_neutral_1,
                    R.color.emotion_neutral_2,
                    R.color.emotion_neutral_3,
                    R.color.emotion_neutral_4,
                    R.color.emotion_neutral_5
            }, R.drawable.emotion_man_neutral, R.drawable.emotion_woman_neutral,
            R.string.mood_neutral, R.string.mood_neutral),
    HAPPY(
            new int[]{
                    R.color.emotion_happy_1,
                    R.color.emotion_happy_2,
                    R.color.emotion_happy_3,
                    R.color.emotion_happy_4,
                    R.color.emotion_happy_5
            }, R.drawable.emotion_man_happy, R.drawable.emotion_woman_happy,
            R.string.mood_happy_m, R.string.mood_happy_f),
    ANXIOUS(
            new int[]{
                    R.color.emotion_anxious_1,
                    R.color.emotion_anxious_2,
                    R.color.emotion_anxious_3,
                    R.color.emotion_anxious_4,
                    R.color.emotion_anxious_5
            }, R.drawable.emotion_man_anxious, R.drawable.emotion_woman_anxious,
            R.string.mood_anxious_m, R.string.mood_anxious_f),
    DEPRESSED(
            new int[]{
                    R.color.emotion_depressed_1,
                    R.color.emotion_depressed_2,
                    R.color.emotion_depressed_3,
                    R.color.emotion_depressed_4,
                    R.color.emotion_depressed_5
            }, R.drawable.emotion_man_depressed, R.drawable.emotion_woman_depressed,
            R.string.mood_depressed_m, R.string.mood_depressed_f),
    HUNGRY(
            new int[]{
                    R.color.emotion_hungry_1,
                    R.color.emotion_hungry_2,
                    R.color.emotion_hungry_3,
                    R.color.emotion_hungry_4,
                    R.color.emotion_hungry_5
            }, R.drawable.emotion_man_hungry, R.drawable.emotion_woman_hungry,
            R.string.mood_hungry_m, R.string.mood_hungry_f),
    TIRED(
            new int[]{
                    R.color.emotion_tired_1,
                    R.color.emotion_tired_2,
                    R.color.emotion_tired_3,
                    R.color.emotion_tired_4,
                    R.color.emotion_tired_5
            }, R.drawable.emotion_man_tired, R.drawable.emotion_woman_tired,
            R.string.mood_tired_m, R.string.mood_tired_f);

    /**
     * Always five ids per constant, in the order they were declared.
     */
    private int[] colors;
    private int maleImage;
    private int femaleImage;
    private int maleLabel;
    private int femaleLabel;

    Emotion(int[] colors, int maleImage, int femaleImage, int maleLabel, int femaleLabel) {
        this.colors = colors;
        this.maleImage = maleImage;
        this.femaleImage = femaleImage;
        this.maleLabel = maleLabel;
        this.femaleLabel = femaleLabel;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes the colors every later
     * caller sees.
     */
    public int[] getColors() {
        return colors;
    }

    /**
     * Only Gender.MALE picks the male image. FEMALE or null both fall through to the female image.
     */
    public int getImage(Gender gender) {
        if (gender == Gender.MALE){
            return maleImage;
        } else {
            return femaleImage;
        }

    }

    /**
     * Same rule as getImage. For example, HAPPY with MALE gives mood_happy_m, and HAPPY with null
     * gives mood_happy_f.
     */
    public int getLabel(Gender gender) {
        if (gender == Gender.MALE){
            return maleLabel;
        } else {
            return femaleLabel;
        }
    }

    /**
     * Builds a new array on each call, so callers may reorder it freely. It lists every constant
     * once, starting IRRITABLE, ANXIOUS, HAPPY rather than following the declaration order.
     */
    public static Emotion[] getRange(){
        return new Emotion[]{IRRITABLE, ANXIOUS, HAPPY, HUNGRY, TIRED, DEPRESSED, NEUTRAL};
    }

}
