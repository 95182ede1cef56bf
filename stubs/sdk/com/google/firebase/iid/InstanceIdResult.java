/*
 * Stand-in for the push SDK's instance-id result.
 */
package com.google.firebase.iid;

/**
 * Holds the device token.
 */
public interface InstanceIdResult {

    String getToken();
}
