/*
 * Exposes the four Status constants as interface fields; each is the very same enum instance.
 */
package com.lanletec.core;

/**
 * Status under the name the list adapters read it by.
 */
public interface NetworkState {
    Status LOADING = Status.LOADING;
    Status SUCCESS = Status.SUCCESS;
    Status EMPTY = Status.EMPTY;
    Status ERROR = Status.ERROR;
}
