package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.Language;

/**
 * Profile settings of a user; all fields start at Java defaults until set.
 */
public class UserProfile {

	private String nickname;
	private Language language;
	private Gender gender;
	private int cigarettesPerDay;
	/**
	 * Whole hundredths of the currency unit; getDecimalDailyCost converts it, e.g. 850 gives 8.5.
	 */
	private int dailyCost;
	private boolean nicotineSubstitute;
	private FirstCigarette firstCigarette;
	private Date creationDate;
	/**
	 * Plain counter with no range check; negative values are accepted.
	 */
	private int slippedCigs;

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * @return the language
	 */
	public Language getLanguage() {
		return language;
	}

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(Language language) {
		this.language = language;
	}

	/**
	 * @return the gender
	 */
	public Gender getGender() {
		// A null gender reads as MALE, so this getter never returns null, even after
		// setGender(null).
		if (gender == null) {
			return Gender.MALE;
		}
		return gender;
	}

	/**
	 * @param gender
	 *            the gender to set
	 */
	public void setGender(Gender gender) {
		this.gender = gender;
	}

	/**
	 * @return the nicotineSubstitute
	 */
	public boolean isNicotineSubstitute() {
		return nicotineSubstitute;
	}

	/**
	 * @param nicotineSubstitute
	 *            the nicotineSubstitute to set
	 */
	public void setNicotineSubstitute(boolean nicotineSubstitute) {
		this.nicotineSubstitute = nicotineSubstitute;
	}

	/**
	 * @return the cigarettesPerDay
	 */
	public int getCigarettesPerDay() {
		return cigarettesPerDay;
	}

	/**
	 * @param cigarettesPerDay
	 *            the cigarettesPerDay to set
	 */
	public void setCigarettesPerDay(int cigarettesPerDay) {
		this.cigarettesPerDay = cigarettesPerDay;
	}

	/**
	 * @return the dailyCost
	 */
	public int getDailyCost() {
		return dailyCost;
	}

	/**
	 * @return the daily cost as decimal number
	 */
	public float getDecimalDailyCost() {
		// The cast comes before the division so it is floating point; integer division would turn
		// 850 into 8. A float cannot hold every hundredth exactly, e.g. 10 gives about 0.1.
		return ((float) dailyCost) / 100;
	}

	/**
	 * @param dailyCost
	 *            the dailyCost to set
	 */
	public void setDailyCost(int dailyCost) {
		this.dailyCost = dailyCost;
	}

	/**
	 * @return the firstCigarette
	 */
	public FirstCigarette getFirstCigarette() {
		return firstCigarette;
	}

	/**
	 * @param firstCigarette
	 *            the firstCigarette to set
	 */
	public void setFirstCigarette(FirstCigarette firstCigarette) {
		this.firstCigarette = firstCigarette;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the slippedCigs
	 */
	public int getSlippedCigs() {
		return slippedCigs;
	}

	/**
	 * @param slippedCigs
	 *            the slippedCigs to set
	 */
	public void setSlippedCigs(int slippedCigs) {
		this.slippedCigs = slippedCigs;
	}

}
