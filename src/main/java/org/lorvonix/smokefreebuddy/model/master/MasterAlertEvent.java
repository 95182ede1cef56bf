/*
 * Holds seven string keys for one alert event, set once in the constructor with getters only.
 * pregenMsgKeys and rewardKeys are each a single String, while MasterAlertEventHolder keeps its
 * pregenerated messages and reward keys as lists, so something outside this class has to split
 * these strings.
 */
package org.lorvonix.smokefreebuddy.model.master;

public class MasterAlertEvent {

	private String key, explMsgTitleKey, explMsgKey, smokerTitleKey, smokerMsgKey, pregenMsgKeys, rewardKeys;

	/**
	 * Arguments are stored in the order given, without checks, so swapping two of these same-typed
	 * strings at a call site will compile without complaint.
	 */
	public MasterAlertEvent(String key, String explMsgTitleKey, String explMsgKey, String smokerTitleKey, String smokerMsgKey,
                            String pregenMsgKeys, String rewardKeys) {
		this.key = key;
		this.explMsgTitleKey = explMsgTitleKey;
		this.explMsgKey = explMsgKey;
        this.smokerTitleKey = smokerTitleKey;
		this.smokerMsgKey = smokerMsgKey;
		this.pregenMsgKeys = pregenMsgKeys;
		this.rewardKeys = rewardKeys;
	}

	public String getKey() {
		return key;
	}

	public String getExplMsgTitleKey() {
		return explMsgTitleKey;
	}

	public String getExplMsgKey() {
		return explMsgKey;
	}

	public String getSmokerTitleKey() {
		return smokerTitleKey;
	}

	public String getSmokerMsgKey() {
		return smokerMsgKey;
	}

	public String getPregenMsgKeys() {
		return pregenMsgKeys;
	}

	public String getRewardKeys() {
		return rewardKeys;
	}

}
