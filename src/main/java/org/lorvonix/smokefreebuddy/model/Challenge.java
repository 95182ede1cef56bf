package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.Status;
import org.lorvonix.smokefreebuddy.util.ObjectUtils;

/**
 * A challenge with its duration, status and start date, identified by id.
 */
public class Challenge {

	private long id;
	private Duration duration;
	private Status status;
	private Date startDate;

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the status
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * @return the duration
	 */
	public Duration getDuration() {
		return duration;
	}

	/**
	 * @param duration
	 *            the duration to set
	 */
	public void setDuration(Duration duration) {
		this.duration = duration;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Compare with another challenge object.
	 * 
	 * @param o
	 *            object to compare with
	 * @return true if all attributes match, false otherwise
	 */
	@Override
	public boolean equals(Object o) {
		// All four fields must match; status and duration are compared with ==, so they must be
		// the same constants.
		if (o != null && o instanceof Challenge) {
			Challenge challenge = (Challenge) o;
			return this.getId() == challenge.getId() && this.getStatus() == challenge.getStatus()
					&& ObjectUtils.equals(this.getStartDate(), challenge.getStartDate())
					&& this.getDuration() == challenge.getDuration();
		}

		return false;
	}

	@Override
	public int hashCode() {
		int result = (int) (id ^ (id >>> 32));
		result = 31 * result + (status != null ? status.hashCode() : 0);
		result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
		result = 31 * result + (duration != null ? duration.hashCode() : 0);
		return result;
	}
}
