/*
 * Putting an existing unit id again replaces its state without moving its place in the order.
 */
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

import signals.SignalState;

/**
 * The outcome of the last signal collection, per ad unit id.
 */
public class SignalStore {

    public final Map<String, SignalState> entries = new LinkedHashMap<>();
}
