/*
 * Exposes the four Status constants as interface fields; each is the very same enum instance.
 */
package com.lanletec.core;

/**
 * Status under the name the recent screen reads it by.
 */
public interface LoadState {
    Status LOADING = Status.LOADING;
    Status SUCCESS = Status.SUCCESS;
    Status EMPTY = Status.EMPTY;
    Status ERROR = Status.ERROR;
}
