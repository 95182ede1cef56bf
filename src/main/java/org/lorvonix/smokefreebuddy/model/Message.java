package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

import org.lorvonix.smokefreebuddy.R;

/**
 * A message from one user id to another, with a delivery status.
 */
public class Message {

	private long id;
	private String content;
	private Date date;
	private long authorId;
	private long recipientId;
	private Status status;

	public Message(long id, String content, Date date, long authorId,
			long recipientId, Status status) {
		super();
		this.id = id;
		this.content = content;
		this.date = date;
		this.authorId = authorId;
		this.recipientId = recipientId;
		this.status = status;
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
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @return the authorId
	 */
	public long getAuthorId() {
		return authorId;
	}

	/**
	 * @param authorId
	 *            the authorId to set
	 */
	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}

	/**
	 * @return the recipientId
	 */
	public long getRecipientId() {
		return recipientId;
	}

	/**
	 * @param recipientId
	 *            the recipientId to set
	 */
	public void setRecipientId(long recipientId) {
		this.recipientId = recipientId;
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
	 * Define status of messages
	 */
	public enum Status {

		/**
		 * NONE has an empty value and resource id 0, meaning it has no label string; the other two
		 * map to their own labels.
		 */
		NONE("", 0), DELIVERED("delivered", R.string.sent), READ("read", R.string.read);

		/**
		 * String value of this status
		 */
		private String value;

		/**
		 * Code for status label
		 */
		private int resourceId;

		/**
		 * Constructs a Status with specific value and label code
		 * 
		 * @param value
		 *            string value
		 * @param resourceId
		 *            code for status label
		 */
		private Status(String value, int resourceId) {
			this.value = value;
			this.resourceId = resourceId;
		}

		/**
		 * @return string value of this status
		 */
		public String getValue() {
			return value;
		}

		/**
		 * @return id code of status label
		 */
		public int getResourceId() {
			return resourceId;
		}

		/**
		 * Get the status enum for a string value.
		 * 
		 * @param statusString
		 *            string value of status
		 * @return status object corresponding to that value, NONE if not matching
		 *         any status
		 */
		public static Status getStatusFromString(String statusString) {
			// Comparing from the constant side means a null statusString gives NONE instead of
			// throwing.
			if (DELIVERED.getValue().equals(statusString)) {
				return DELIVERED;
			} else if (READ.getValue().equals(statusString)) {
				return READ;
			}

			// Any string other than the two known values, including an empty one, falls through to
			// NONE.
			return NONE;
		}
	}
}
