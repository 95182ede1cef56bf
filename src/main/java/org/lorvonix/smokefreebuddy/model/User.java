package org.lorvonix.smokefreebuddy.model;

import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.util.ObjectUtils;

/**
 * A user with login, picture and tracking settings; equals compares only part of these.
 */
public class User {

	/**
	 * Unique user ID
	 */
	private long userId;
	/**
	 * User email address
	 */
	private String email;
	/**
	 * Authentication token
	 */
	private String token;
	/**
	 * Role of user
	 */
	private Role role;
	/**
	 * Path of user picture
	 */
	private String picturePath;
	/**
	 * Picture version
	 */
	private long pictureVersion;

	/**
	 * trackingId, usageTracking and chatTracking take part in equals, unlike token, role and
	 * picture fields.
	 */
	private String trackingId;
	
	private boolean usageTracking;
	
	private boolean chatTracking;

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param token
	 *            the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * @return the role
	 */
	public Role getRole() {
		return role;
	}

	/**
	 * @param role
	 *            the role to set
	 */
	public void setRole(Role role) {
		this.role = role;
	}

	/**
	 * @return the picturePath
	 */
	public String getPicturePath() {
		return picturePath;
	}

	/**
	 * @param picturePath
	 *            the picturePath to set
	 */
	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	/**
	 * @return the pictureVersion
	 */
	public long getPictureVersion() {
		return pictureVersion;
	}

	/**
	 * @param pictureVersion
	 *            the pictureVersion to set
	 */
	public void setPictureVersion(long pictureVersion) {
		this.pictureVersion = pictureVersion;
	}

	/**
	 * @return the trackingId
	 */
	public String getTrackingId() {
		return trackingId;
	}

	/**
	 * @param trackingId
	 *            the trackingId to set
	 */
	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	/**
	 * @return the usageTracking
	 */
	public boolean isUsageTracking() {
		return usageTracking;
	}

	/**
	 * @param usageTracking
	 *            the usageTracking to set
	 */
	public void setUsageTracking(boolean usageTracking) {
		this.usageTracking = usageTracking;
	}

	/**
	 * @return the chatTracking
	 */
	public boolean isChatTracking() {
		return chatTracking;
	}

	/**
	 * @param chatTracking the chatTracking to set
	 */
	public void setChatTracking(boolean chatTracking) {
		this.chatTracking = chatTracking;
	}

	/**
	 * Reset non-essential attributes.
	 */
	public void reset() {
		// Only role is cleared; id, email, token, picture and tracking data are kept.
		role = null;
	}

	/**
	 * Test equality with another object.
	 * 
	 * @param o
	 *            other object
	 * @return true if id, email, tracking id and tracking flags match, false
	 *         otherwise
	 */
	@Override
	public boolean equals(Object o) {
		// Token, role, picturePath and pictureVersion are ignored, so users differing only there
		// are equal. An anonymous copy from SmokeFreeData equals its source only if the source
		// email is already empty, trackingId is null and both flags are false.
		if (o != null && o instanceof User) {
			User other = (User) o;
			// do special verification for strings because they can be null
			return this.getUserId() == other.getUserId() && ObjectUtils.equals(this.getEmail(), other.getEmail())
					&& ObjectUtils.equals(this.getTrackingId(), other.getTrackingId())
					&& isUsageTracking() == other.isUsageTracking() && isChatTracking() == other.isChatTracking();
		}
		return false;
	}

}
