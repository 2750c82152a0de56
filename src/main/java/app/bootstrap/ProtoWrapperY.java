/*
 * Final shaded protobuf v subclass; its constructor passes the wrapped x_2 to super.
 */
package app.bootstrap;

public final class ProtoWrapperY extends com.google.crypto.tink.shaded.protobuf.v {
    public ProtoWrapperY(com.google.crypto.tink.shaded.protobuf.x_2 wrapped) {
        super(wrapped);
    }
}
