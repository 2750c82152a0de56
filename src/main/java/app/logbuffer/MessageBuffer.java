/*
 * Holds a message sink and a list of messages seeded with the message given at construction.
 */
package app.logbuffer;

import java.util.ArrayList;

import app.messaging.MessageSink;

public final class MessageBuffer {
    public final MessageSink sink;

    public MessageBuffer(MessageSink sink, String firstMessage) {
        this.sink = sink;
        // Field initializers run before the constructor body, so the list already exists here even
        // though it is declared below.
        this.messages.add(firstMessage);
    }

    public final ArrayList<String> messages = new ArrayList();
}
