package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;

/**
 * Contains statistics about a quitter.
 */
public class ProfileStats {

	/**
	 * All fields keep Java defaults (0, false, null) until set.
	 */
	private int daysWithoutSmoke;
	private int skippedCigs;
	private float sparedMoney;
	private Date quitDate;
	/**
	 * Set when the user uses a nicotine substitute.
	 */
	private boolean substitute;
	/**
	 * Names differ from UserProfile (cigsPerDay vs cigarettesPerDay, firstCig vs firstCigarette),
	 * so copying between the two must be done field by field.
	 */
	private int cigsPerDay;
	private FirstCigarette firstCig;
	/**
	 * Held as a float amount, whereas UserProfile stores its daily cost as an int in hundredths.
	 */
	private float dailyCost;

	/**
	 * @return the daysWithoutSmoke
	 */
	public int getDaysWithoutSmoke() {
		return daysWithoutSmoke;
	}

	/**
	 * @param daysWithoutSmoke
	 *            the daysWithoutSmoke to set
	 */
	public void setDaysWithoutSmoke(int daysWithoutSmoke) {
		this.daysWithoutSmoke = daysWithoutSmoke;
	}

	/**
	 * @return the skippedCigs
	 */
	public int getSkippedCigs() {
		return skippedCigs;
	}

	/**
	 * @param skippedCigs
	 *            the skippedCigs to set
	 */
	public void setSkippedCigs(int skippedCigs) {
		this.skippedCigs = skippedCigs;
	}

	/**
	 * @return the sparedMoney
	 */
	public float getSparedMoney() {
		return sparedMoney;
	}

	/**
	 * @param sparedMoney
	 *            the sparedMoney to set
	 */
	public void setSparedMoney(float sparedMoney) {
		this.sparedMoney = sparedMoney;
	}

	/**
	 * @return the quitDate
	 */
	public Date getQuitDate() {
		return quitDate;
	}

	/**
	 * @param quitDate
	 *            the quitDate to set
	 */
	public void setQuitDate(Date quitDate) {
		this.quitDate = quitDate;
	}

	/**
	 * @return the substitute
	 */
	public boolean isSubstitute() {
		return substitute;
	}

	/**
	 * @param substitute
	 *            whether the user uses nicotine substitute or not
	 */
	public void setSubstitute(boolean substitute) {
		this.substitute = substitute;
	}

	/**
	 * @return the cigsPerDay
	 */
	public int getCigsPerDay() {
		return cigsPerDay;
	}

	/**
	 * @param cigsPerDay
	 *            the cigsPerDay to set
	 */
	public void setCigsPerDay(int cigsPerDay) {
		this.cigsPerDay = cigsPerDay;
	}

	/**
	 * @return the firstCig
	 */
	public FirstCigarette getFirstCig() {
		return firstCig;
	}

	/**
	 * @param firstCig
	 *            the firstCig to set
	 */
	public void setFirstCig(FirstCigarette firstCig) {
		this.firstCig = firstCig;
	}

	/**
	 * Get daily cost
	 * 
	 * @return the dailyCost
	 */
	public float getDailyCost() {
		return dailyCost;
	}

	/**
	 * Set daily cost
	 * 
	 * @param dailyCost
	 *            the dailyCost to set
	 */
	public void setDailyCost(float dailyCost) {
		this.dailyCost = dailyCost;
	}
}
