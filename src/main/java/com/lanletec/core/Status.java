/*
 * Lists the four load states; because it implements both interfaces, each constant is reachable
 * through either one.
 */
package com.lanletec.core;

/**
 * The state of a load. The same values are read as LoadState and NetworkState.
 */
public enum Status implements LoadState, NetworkState {
    LOADING, SUCCESS, EMPTY, ERROR
}
