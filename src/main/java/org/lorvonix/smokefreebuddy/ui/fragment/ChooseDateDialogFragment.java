/*
 * Date picker dialog that opens on tomorrow's date and reports the picked date to an optional
 * listener. By default it limits choices to between two weeks before and one week after today. A
 * true DO_NOT_APPLY_DATE_CONSTRAINTS flag lifts both limits; it is read from saved state first,
 * then from the arguments. The flag is written back on save so a recreated dialog keeps the same
 * limits. Picks are dropped unless the host has called setListener.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.LocalDate;

public class ChooseDateDialogFragment extends RegistrationDialogFragment implements DatePickerDialog.OnDateSetListener {

    // Bundle constants
    public static final String DO_NOT_APPLY_DATE_CONSTRAINTS = "DO_NOT_APPLY_DATE_CONSTRAINTS";

    // Members
    private OnDateSetListener listener;
    /**
     * Defaults to false, so a missing flag means the range limits apply.
     */
    private boolean doNotApplyDateConstraints;

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Determine if we should apply constraints to this dialog
        doNotApplyDateConstraints = false; // default
        // Saved state wins over the arguments, and the arguments are read only when the saved
        // bundle lacks the key.
        if (savedInstanceState != null && savedInstanceState.containsKey(DO_NOT_APPLY_DATE_CONSTRAINTS)) {
            doNotApplyDateConstraints = savedInstanceState.getBoolean(DO_NOT_APPLY_DATE_CONSTRAINTS);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                if (arguments.containsKey(DO_NOT_APPLY_DATE_CONSTRAINTS)) {
                    doNotApplyDateConstraints = arguments.getBoolean(DO_NOT_APPLY_DATE_CONSTRAINTS);
                }
            }
        }

        // Start from the current date
        GregorianCalendar calendar = new GregorianCalendar();

        // One day after now is the default date
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        // Get its components
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so no
        // adjustment is made.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create and return a new DatePickerDialog instance
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        if (!doNotApplyDateConstraints) {
            // Restrict the selectable dates to the range from two weeks before today
            // to one week after today
            LocalDate localNow = new LocalDate();
            // LocalDate.toDate gives the start of that day in the default time zone. With today
            // the 20th, the minimum is the 6th and the maximum is the 27th, so tomorrow's default
            // date always lies inside the range.
            dialog.getDatePicker()
                    .setMinDate(localNow.minusWeeks(2)
                            .toDate().getTime());
            dialog.getDatePicker()
                    .setMaxDate(localNow.plusDays(7)
                            .toDate().getTime());
        }

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(DO_NOT_APPLY_DATE_CONSTRAINTS, doNotApplyDateConstraints);
        super.onSaveInstanceState(outState);
    }

    /**
     * The month is forwarded as the picker supplies it, still zero-based.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (listener != null) {
            listener.onDateSet(year, month, dayOfMonth);
        }
    }

    public void setListener(OnDateSetListener listener) {
        this.listener = listener;
    }
}
