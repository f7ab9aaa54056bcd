/*
 * Maps each EventType to a new handler instance; the tracking service uses it both for incoming
 * intents and for replaying cached events.
 */
package com.welsara.android.events;

import com.welsara.android.EventType;

public class EventHandlerFactory {
  public static EventHandler forEventType(EventType type) {
      switch (type) {
          case INSTALL:
              return new InstallHandler();
          case SESSION_START:
              return new SessionStartHandler();
          case SESSION_END:
              return new SessionEndHandler();
          case AD_CLICK:
              return new AdClickHandler();
          case OPEN_POST:
              return new OpenPostHandler();
          default:
              // The exception propagates to the caller, where the service's catch block prints it.
              throw new IllegalArgumentException("Unknown event type");
      }
  }
}
