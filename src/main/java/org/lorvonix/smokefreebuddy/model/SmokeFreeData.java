package org.lorvonix.smokefreebuddy.model;

import org.lorvonix.smokefreebuddy.util.ObjectUtils;

/**
 * Holds the current user, the other user, their challenge, the next benefit and the other user's
 * nickname.
 */
public class SmokeFreeData {

	private User currentUser;
	private User otherUser;
	private Challenge challenge;
	private String nextBenefit;
	private String otherNickname;

	/**
	 * @return the currentUser
	 */
	public User getCurrentUser() {
		return currentUser;
	}

	/**
	 * @param currentUser
	 *            the currentUser to set
	 */
	public void setCurrentUser(User currentUser) {
		this.currentUser = currentUser;
	}

	/**
	 * @return the otherUser
	 */
	public User getOtherUser() {
		return otherUser;
	}

	/**
	 * @param otherUser
	 *            the otherUser to set
	 */
	public void setOtherUser(User otherUser) {
		this.otherUser = otherUser;
	}

	/**
	 * @return the challenge
	 */
	public Challenge getChallenge() {
		return challenge;
	}

	/**
	 * @param challenge
	 *            the challenge to set
	 */
	public void setChallenge(Challenge challenge) {
		this.challenge = challenge;
	}

	/**
	 * @return the nextBenefit
	 */
	public String getNextBenefit() {
		return nextBenefit;
	}

	/**
	 * @param nextBenefit
	 *            the nextBenefit to set
	 */
	public void setNextBenefit(String nextBenefit) {
		this.nextBenefit = nextBenefit;
	}

	/**
	 * @return the otherNickname
	 */
	public String getOtherNickname() {
		return otherNickname;
	}

	/**
	 * @param otherNickname
	 *            the otherNickname to set
	 */
	public void setOtherNickname(String otherNickname) {
		this.otherNickname = otherNickname;
	}

	/**
	 * Reset essential data but keep user info.
	 */
	public void reset() {
		// Only otherUser and challenge are cleared. nextBenefit and otherNickname keep their
		// values, and currentUser stays but loses its role.
		otherUser = null;
		challenge = null;
		if (currentUser != null) {
			currentUser.reset();
		}
	}

	/**
	 * Test equality with another object.
	 * 
	 * @param o
	 *            other object
	 * @return true if all attributes match, false otherwise
	 */
	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof SmokeFreeData) {
			SmokeFreeData other = (SmokeFreeData) o;
			Challenge otherChallenge = other.getChallenge();
			User otherCurrentUser = other.getCurrentUser();
			User otherOtherUser = other.getOtherUser();
			String otherNextBenefit = other.getNextBenefit();
			String otherOtherNickname = other.getOtherNickname();
			return ObjectUtils.equals(currentUser, otherCurrentUser) && ObjectUtils.equals(otherUser, otherOtherUser)
					&& ObjectUtils.equals(challenge, otherChallenge) && ObjectUtils.equals(nextBenefit, otherNextBenefit)
					&& ObjectUtils.equals(otherNickname, otherOtherNickname);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field's hash gets its own factor, so moving a value to another field changes the
		// result. Overflow simply wraps, as int arithmetic does.
		return (currentUser != null ? currentUser.hashCode() : 0) * 3 + (otherUser != null ? otherUser.hashCode() : 0) * 5
				+ (challenge != null ? challenge.hashCode() : 0) * 7 + (nextBenefit != null ? nextBenefit.hashCode() : 0) * 9
				+ (otherNickname != null ? otherNickname.hashCode() : 0) * 11;
	}

	/**
	 * @return a copy of the challenge and users of this object, with email
	 *         addresses and picture paths blanked
	 */
	public SmokeFreeData getAnonymousCopy() {
		SmokeFreeData copy = new SmokeFreeData();
		// The challenge is shared by reference, so changes to it show in both objects.
		copy.setChallenge(getChallenge());
		// A new User is set even when the source user is null, so the copy never holds null users.
		User currentCopy = new User();
		User userCurrentUser = getCurrentUser();
		if (userCurrentUser != null) {
			// Email and picture path become empty strings, but the token is carried over.
			currentCopy.setEmail("");
			currentCopy.setPicturePath("");
			currentCopy.setPictureVersion(userCurrentUser.getPictureVersion());
			currentCopy.setRole(userCurrentUser.getRole());
			currentCopy.setToken(userCurrentUser.getToken());
			// trackingId and the tracking flags are not copied, so they stay null and false.
			currentCopy.setUserId(userCurrentUser.getUserId());
		}
		copy.setCurrentUser(currentCopy);
		User otherCopy = new User();
		User userOtherUser = getOtherUser();
		if (userOtherUser != null) {
			otherCopy.setEmail("");
			otherCopy.setPicturePath("");
			otherCopy.setPictureVersion(userOtherUser.getPictureVersion());
			otherCopy.setRole(userOtherUser.getRole());
			otherCopy.setToken(userOtherUser.getToken());
			otherCopy.setUserId(userOtherUser.getUserId());
		}
		copy.setOtherUser(otherCopy);
		// nextBenefit and otherNickname are left null in the copy.
		return copy;
	}
}
