/*
 * Callback that receives a chosen date as year, month and day.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

public interface OnDateSetListener {
    void onDateSet(int year, int month, int day);
}
