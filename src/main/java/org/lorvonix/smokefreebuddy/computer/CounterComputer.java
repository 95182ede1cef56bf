package org.lorvonix.smokefreebuddy.computer;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.util.DateUtils;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;

/**
 * Computes different amounts and values for the counter
 * (number of days or hours since the start, amount spared, number of cigarettes avoided...)
 * Computed values are cached for performance
 */
public class CounterComputer {

    private UserProfile userProfile;
    private SmokeFreeData smokeFreeData;

    /**
     * Set only in the constructor. Every value below is a snapshot taken at construction, and a
     * new instance is needed to reflect elapsed time.
     */
    private boolean quitToday = false;

    private int daysSinceStart;
    private int hoursSinceCreation;

    public CounterComputer(SmokeFreeData useData, UserProfile profile) {
        this.userProfile = profile;
        this.smokeFreeData = useData;

        updateQuitStatus();
    }

    private void updateQuitStatus(){
        computeDaysSinceStart();
        // quitToday needs both conditions: the challenge is less than a full day old, and the
        // profile was created today.
        if(daysSinceStart == 0 && userProfile.getCreationDate() != null && DateUtils.isToday(new DateTime(userProfile.getCreationDate()))) {
            quitToday = true;
            computeHoursSinceCreation();
        }
    }

    private void computeDaysSinceStart(){
        if(smokeFreeData.getChallenge()!=null){
            DateTime today = DateTime.now();
            DateTime startDate = new DateTime(smokeFreeData.getChallenge().getStartDate());
            // Counts whole days only. A start 30 hours ago gives 1, and a start more than a day
            // ahead gives a negative value.
            daysSinceStart = Days.daysBetween(startDate, today).getDays();
            //start date is less than a full day ahead: the challenge has not started yet
            if (daysSinceStart == 0){
                if (today.toLocalDate().isBefore(startDate.toLocalDate()))
                {
                    daysSinceStart = -1;
                }
            }
        }
    }

    private void computeHoursSinceCreation(){
        hoursSinceCreation = Hours.hoursBetween(new DateTime(userProfile.getCreationDate()), DateTime.now()).getHours();
    }

    /**
     * Returns label for number shown on main counter (day or hours avoidance)
     */
    public int getTimeLabelToShow(){
        return quitToday?R.string.hours:R.string.days;
    }

    /**
     * Returns number of hours or days for which user has been avoiding smoking (main counter number)
     * @return number of hours or days
     */
    public int getTimeToShow(){
        // During the quit day at least 1 hour is shown. Otherwise a not-yet-started challenge is
        // shown as 0 days.
        return quitToday?(hoursSinceCreation>0?hoursSinceCreation:1):(daysSinceStart>0?daysSinceStart:0);
    }

    /**
     * Returns duration of the challenge
     * @return number of days of challenge
     */
    public int getNumberOfDaysInChallenge(){
        return smokeFreeData.getChallenge().getDuration().getLength();
    }

    /**
     * @return number of days since user quit
     */
    public int getNumberOfDaysSinceQuit(){
        return daysSinceStart >= 0? daysSinceStart : 0;
    }

    /**
     * @return Number of smoked cigarettes spared so far
     */
    public int getNumberOfCigsAvoided(){
        int result = 0;
        if (userProfile != null){
            if(quitToday) {
                // Example with 20 cigarettes a day: 5 hours gives round(5 × 20/24 = 4.17) = 4, and
                // 0 hours counts as one hour, round(0.83) = 1. Slipped cigarettes are then
                // subtracted.
                result = Math.round((hoursSinceCreation == 0?userProfile.getCigarettesPerDay()/24f:hoursSinceCreation*(userProfile.getCigarettesPerDay()/24f)))-userProfile.getSlippedCigs();
            } else {
                // Example: 3 days × 20 − 2 slipped = 58.
                result = getNumberOfDaysSinceQuit()*userProfile.getCigarettesPerDay()-userProfile.getSlippedCigs();
            }
        }
        // Slips can outnumber the cigarettes avoided, so the result never goes below 0.
        return result <= 0?0:result;
    }

    /**
     * Number of monetary units that the users has spared
     * @return amount spared
     */
    public float getAmountSpared(){
        if (userProfile != null){
            float dailyCost = userProfile.getDecimalDailyCost();
            if(quitToday) {
                // With a daily cost of 6.0, 5 hours gives 1.25, and 0 hours counts as one hour,
                // giving 0.25.
                return hoursSinceCreation == 0?dailyCost/24f:hoursSinceCreation*(dailyCost/24);
            } else {
                return getNumberOfDaysSinceQuit()*dailyCost;
            }
        }
        return 0;
    }

    /**
     * @return code of the next relevant health benefit to give to the user (1 to 10)
     */
    public int getNextHealthBenefit(){
        // Thresholds apply to whole days since start. A challenge that has not started yet maps to
        // 1.
        if(daysSinceStart < 0) {
            return 1;
        } else {
            if(daysSinceStart == 0){
                if(quitToday && hoursSinceCreation < 8){
                    return 2;
                } else {
                    return 3;
                }
            } else if (daysSinceStart < 2){
                return 4;
            } else if (daysSinceStart < 3){
                return 5;
            } else if (daysSinceStart < 7){
                return 6;
            } else if (daysSinceStart < 10){
                return 7;
            } else if (daysSinceStart < 14){
                return 8;
            } else if (daysSinceStart < 270){
                return 9;
            } else {
                return 10;
            }
        }
    }
}
