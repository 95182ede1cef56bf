package org.lorvonix.smokefreebuddy.model;

/**
 * Four counters, all starting at 0.
 */
public class Stats {

	/**
	 * Fields are package-private, so classes in this package can change them without the setters.
	 */
	int nbOfBonuses;
	int nbOfCravings;
	int nbOfSlipUps;
	int nbOfMessages;

	/**
	 * @return the nbOfBonuses
	 */
	public int getNbOfBonuses() {
		return nbOfBonuses;
	}

	/**
	 * @param nbOfBonuses
	 *            the nbOfBonuses to set
	 */
	public void setNbOfBonuses(int nbOfBonuses) {
		this.nbOfBonuses = nbOfBonuses;
	}

	/**
	 * @return the nbOfCravings
	 */
	public int getNbOfCravings() {
		return nbOfCravings;
	}

	/**
	 * @param nbOfCravings
	 *            the nbOfCravings to set
	 */
	public void setNbOfCravings(int nbOfCravings) {
		this.nbOfCravings = nbOfCravings;
	}

	/**
	 * @return the nbOfSlipUps
	 */
	public int getNbOfSlipUps() {
		return nbOfSlipUps;
	}

	/**
	 * @param nbOfSlipUps
	 *            the nbOfSlipUps to set
	 */
	public void setNbOfSlipUps(int nbOfSlipUps) {
		this.nbOfSlipUps = nbOfSlipUps;
	}

	/**
	 * @return the nbOfMessages
	 */
	public int getNbOfMessages() {
		return nbOfMessages;
	}

	/**
	 * @param nbOfMessages
	 *            the nbOfMessages to set
	 */
	public void setNbOfMessages(int nbOfMessages) {
		this.nbOfMessages = nbOfMessages;
	}

}
