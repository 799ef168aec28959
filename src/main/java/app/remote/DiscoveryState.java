/*
 * Settings for RokuDiscoveryThread: status 0 allows a search, and maxTries caps the number of
 * receive attempts.
 */
package app.remote;

public class DiscoveryState {

    public int status;
    public int maxTries;
}
