/*
 * The static instance is a process-wide singleton. getTrackers returns the live list, not a copy,
 * so changes made through it show in the registry.
 */
package registry;

import java.util.ArrayList;
import java.util.Collection;

import tracker.Tracker;

/** The trackers in use. */
public class TrackerRegistry {
    public static TrackerRegistry instance = new TrackerRegistry();

    public final ArrayList<Tracker> trackers = new ArrayList<>();

    public Collection<Tracker> getTrackers() {
        return trackers;
    }
}
