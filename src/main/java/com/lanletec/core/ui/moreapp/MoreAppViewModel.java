package com.lanletec.core.ui.moreapp;

/**
 * The more-apps list's paged model; RetryRunnable replays its loads.
 */
public abstract class MoreAppViewModel {
    public abstract void loadPage(int page, boolean reload);
}
