/*
 * Protobuf-lite message carrying a version number (field 1), raw key bytes (field 2) and a nested
 * KeyParams (field 3). Its static setters write fields of a given instance directly, and
 * newBuilder supplies a MessageWrapper builder. The e method answers runtime requests the same way
 * as KeySizeParams, including lazy parser creation under the class lock. Getters return non-null
 * key bytes on a fresh instance and never return null params.
 */
package app.bootstrap;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.w_2;

public final class VersionedKey extends GeneratedMessageLite {
  private KeyParams params_;
  private int version_;
  private static final VersionedKey DEFAULT_INSTANCE;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;

  private ByteString keyValue_;
  public static final int PARAMS_FIELD_NUMBER = 3;
  private static volatile Parser PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;

  static {
    VersionedKey key = new VersionedKey();
    DEFAULT_INSTANCE = key;
    GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, key);
  }

  public VersionedKey() {
    // Starting from ByteString.EMPTY keeps getKeyValue non-null until a value is set.
    keyValue_ = ByteString.EMPTY;
  }

  public static void clearVersion(VersionedKey key) {
    key.version_ = 0;
  }

  public static void setKeyValue(VersionedKey key, ByteString value) {
    key.keyValue_ = value;
  }

  public static void setParams(VersionedKey key, KeyParams value) {
    // getClass throws NullPointerException on null, so params can never be set to null here;
    // setKeyValue stores whatever it is given.
    value.getClass();
    key.params_ = value;
  }

  public static MessageWrapper newBuilder() {
    // The cast matches the MessageWrapper that e returns when asked for a builder.
    return (MessageWrapper) DEFAULT_INSTANCE.d();
  }

  public static VersionedKey parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry) {
    return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object e(GeneratedMessageLite$MethodToInvoke method) {
    switch (method.ordinal()) {
      case 0:
      return Byte.valueOf((byte) 1);
      case 2:
      // Field names appear in field-number order: version, key value, params.
      return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_", "params_" });
      case 3:
      return new VersionedKey();
      case 4:
      return new MessageWrapper(DEFAULT_INSTANCE);
      case 5:
      return DEFAULT_INSTANCE;
      case 6:
        {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (VersionedKey.class) {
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

  public final ByteString getKeyValue() {
    return this.keyValue_;
  }

  public final KeyParams getParams() {
    KeyParams params;
    params = this.params_;
    // An unset params field reads as the default KeyParams instead of null.
    if (params == null) {
      params = KeyParams.defaultParams();
    }
    return params;
  }

  public final int getVersion() {
    return this.version_;
  }
}
