/*
 * Passes the given message type to its superclass; VersionedKey hands it out as its builder.
 */
package app.bootstrap;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.v;

public final class MessageWrapper extends v {
  public MessageWrapper(GeneratedMessageLite messageType) {
    super(messageType);
  }
}
