/*
 * Protobuf-lite message holding an integer key size (field 1) and an optional nested KeyParams
 * (field 2). The static block creates and registers the shared default instance. After that, e
 * answers the runtime's requests by ordinal: schema info, new instances, a builder, the default
 * instance, or the lazily created parser. Readers never see a null params value because getParams
 * substitutes the default.
 */
package app.bootstrap;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.w_2;

public final class KeySizeParams extends GeneratedMessageLite {
  private static final KeySizeParams DEFAULT_INSTANCE;
  private int keySize_;
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  private static volatile Parser PARSER;
  private KeyParams params_;
  public static final int PARAMS_FIELD_NUMBER = 2;

  static {
    KeySizeParams keySizeParams = new KeySizeParams();
    DEFAULT_INSTANCE = keySizeParams;
    GeneratedMessageLite.registerDefaultInstance(KeySizeParams.class, keySizeParams);
  }

  public KeySizeParams() {}

  public static KeySizeParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeySizeParams parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry) {
    return (KeySizeParams)
        GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object e(GeneratedMessageLite$MethodToInvoke method) {
    // Ordinal 0 reports the message as initialized by returning 1, ordinal 1 needs no action, and
    // unlisted ordinals throw.
    switch (method.ordinal()) {
      case 0:
      return Byte.valueOf((byte) 1);
      case 2:
      return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "keySize_", "params_" });
      case 3:
      return new KeySizeParams();
      case 4:
      // MessageFactory(0) falls through its kind checks to the KeySizeParams default instance.
      return new MessageFactory(0);
      case 5:
      return DEFAULT_INSTANCE;
      case 6:
        {
          Parser parser = PARSER;
          // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
          // re-read inside the lock stops two threads from each creating a parser.
          if (parser == null) {
            synchronized (KeySizeParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new w_2();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 1:
      return null;
      default:
      throw new UnsupportedOperationException();
    }
  }

  public final int getKeySize() {
    return this.keySize_;
  }

  public final KeyParams getParams() {
    KeyParams params;
    params = this.params_;
    if (params == null) {
      params = KeyParams.defaultParams();
    }
    return params;
  }
}
