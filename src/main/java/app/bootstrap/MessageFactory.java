package app.bootstrap;

import com.google.crypto.tink.shaded.protobuf.v;

public final class MessageFactory extends v {
  // Builder for the message type selected by kind.
  public MessageFactory(int kind) {
    super(kind == 1 ? KeyParams.getDefaultInstance()
        : kind == 2 ? KeyFormatParams.getDefaultInstance()
        : kind == 3 ? KeyConfig.getDefaultInstance()
        : KeySizeParams.getDefaultInstance());
  }
}
