package events;

import eventbus.EventBus;

/**
 * The app's name for the one event bus: MessageBus.getDefault() is EventBus.getDefault().
 */
public class MessageBus extends EventBus {
}
