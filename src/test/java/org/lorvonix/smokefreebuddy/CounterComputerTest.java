package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.lorvonix.smokefreebuddy.computer.CounterComputer;
import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Duration;

/**
 * The counters' rules (CounterComputer), for a smoker of 20 cigarettes and 10.00 a day, seen
 * at a fixed moment: before the start date, on the start day, on the day the profile is created,
 * and after the start.
 */
public class CounterComputerTest {

    private static final DateTime NOW = new DateTime(2026, 3, 10, 14, 0);

    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void beforeTheStartNothingIsCountedAndTheFirstBenefitShows() {
        // tomorrow, in two days, and tomorrow across the new year with the profile made today
        assertEquals(Arrays.asList(0, R.string.days, 0, 0f, 1), counters(NOW, NOW.plusDays(1), null, 0));
        assertEquals(Arrays.asList(0, R.string.days, 0, 0f, 1), counters(NOW, NOW.plusDays(2), null, 0));
        DateTime newYearsEve = new DateTime(2026, 12, 31, 14, 0);
        assertEquals(Arrays.asList(0, R.string.days, 0, 0f, 1),
                counters(newYearsEve, newYearsEve.plusDays(1), newYearsEve.minusHours(5), 0));
    }

    @Test
    public void onTheStartDayHoursCountOnlyIfTheProfileWasMadeThatDay() {
        // profile made before: a day that has begun, nothing counted yet
        assertEquals(Arrays.asList(0, R.string.days, 0, 0f, 3), counters(NOW, NOW, NOW.minusDays(2), 0));
        // made 5 hours ago: 5 × 20/24 = 4.17 cigarettes, 5 × 10/24 = 2.08 saved, a benefit before 8 h
        List<Object> fiveHours = counters(NOW, NOW, NOW.minusHours(5), 1);
        assertEquals(Arrays.asList(5, R.string.hours, 3, 2.08f, 2), round(fiveHours));
        // made just now: one hour is shown and counted
        assertEquals(Arrays.asList(1, R.string.hours, 1, 0.42f, 2), round(counters(NOW, NOW, NOW, 0)));
        // made 9 hours ago: the next benefit
        assertEquals(3, counters(NOW, NOW, NOW.minusHours(9), 0).get(4));
    }

    @Test
    public void afterTheStartWholeDaysCountAndSlipsCostCigarettesNotMoney() {
        assertEquals(Arrays.asList(3, R.string.days, 55, 30f, 6), counters(NOW, NOW.minusDays(3), null, 5));
        assertEquals(Arrays.asList(3, R.string.days, 0, 30f, 6), counters(NOW, NOW.minusDays(3), null, 100));
        int[][] benefitByDay = {{1, 4}, {2, 5}, {6, 6}, {7, 7}, {10, 8}, {269, 9}, {270, 10}};
        for (int[] dayAndBenefit : benefitByDay) {
            assertEquals(dayAndBenefit[1], counters(NOW, NOW.minusDays(dayAndBenefit[0]), null, 0).get(4));
        }
    }

    /**
     * What the counters show at {@code now} for a challenge starting on the day of {@code start}:
     * time, its label, cigarettes avoided, money saved, next health benefit.
     */
    private static List<Object> counters(DateTime now, DateTime start, DateTime profileMade, int slipped) {
        DateTimeUtils.setCurrentMillisFixed(now.getMillis());
        Challenge challenge = new Challenge();
        challenge.setDuration(Duration.TEN_DAYS);
        challenge.setStartDate(start.withTimeAtStartOfDay().toDate());
        SmokeFreeData data = new SmokeFreeData();
        data.setChallenge(challenge);
        UserProfile profile = new UserProfile();
        profile.setCigarettesPerDay(20);
        profile.setDailyCost(1000);
        profile.setSlippedCigs(slipped);
        profile.setCreationDate(profileMade == null ? null : profileMade.toDate());
        CounterComputer computer = new CounterComputer(data, profile);
        return Arrays.<Object>asList(computer.getTimeToShow(), computer.getTimeLabelToShow(),
                computer.getNumberOfCigsAvoided(), computer.getAmountSpared(), computer.getNextHealthBenefit());
    }

    /** The money to the cent. */
    private static List<Object> round(List<Object> counters) {
        counters.set(3, Math.round((Float) counters.get(3) * 100) / 100f);
        return counters;
    }
}
