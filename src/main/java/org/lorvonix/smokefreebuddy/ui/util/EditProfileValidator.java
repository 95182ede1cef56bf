package org.lorvonix.smokefreebuddy.ui.util;

import android.content.res.Resources;

import java.text.NumberFormat;
import java.text.ParseException;

import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.util.ValidationUtils;
import org.joda.time.LocalDate;

public class EditProfileValidator {

    /**
     * Parse and validate the text from a EditText for dailyCost as cents,
     * using the system locale's number format.
     * Returns -1 iff the field is empty or the value is not a valid number.
     */
    public int parseAndValidateDailyCost(String dailyCostStr) {
        if (ValidationUtils.isNotEmpty(dailyCostStr)) {
            try {
                // Uses the system locale, not the app's, so "2,50" means 2.5 only where comma is
                // the decimal separator. NumberFormat.parse stops at the first unparsable
                // character, so "12abc" yields 12 rather than -1.
                float dailyCost1 = NumberFormat.getInstance(Resources.getSystem().getConfiguration().locale).parse(dailyCostStr).floatValue();
                // Worked example: "4.50" parses to 4.5 and returns 450 cents. Rounding instead of
                // truncating keeps float error from dropping a cent.
                return Math.round(dailyCost1 * 100);
            } catch (NumberFormatException | ParseException e) {
                //pass and return -1 below
            }
        }
        return -1;
    }


    /**
     * Parse and validate the text from a EditText for dailyAmount.
     * Returns -1 iff the field is empty or the value is not a valid int.
     */
    public int parseAndValidateDailyAmount(String dailyAmountStr) {
        if (ValidationUtils.isNotEmpty(dailyAmountStr)) {
            try {
                // Only a plain integer passes: "1.5" or "12 " throws and yields -1.
                return Integer.parseInt(dailyAmountStr);
            } catch (NumberFormatException e) {
                //pass and return -1 below
            }
        }
        return -1;
    }

    /**
     * Validate the text from a EditText for firstname.
     * Returns true iff the field is not empty.
     */
    public boolean validateFirstname(String firstnameStr) {
        return ValidationUtils.isNotEmpty(firstnameStr);
    }

    public Language parseAndValidateLanguage(String languageStr) {
        return Language.find(languageStr);
    }

    public boolean validateQuitDate(LocalDate quitDate) {
        return quitDate != null;
    }



}
