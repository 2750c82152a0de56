/*
 * Thin subclass that passes the given message type unchanged to the superclass constructor.
 */
package app.bootstrap;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.v;

public final class MessageHolder extends v {
  public MessageHolder(GeneratedMessageLite messageType) {
    super(messageType);
  }
}
