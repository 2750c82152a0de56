/*
 * Final subclass of shaded protobuf v; hands the wrapped x_2 to super.
 */
package app.bootstrap;

public final class ProtoWrapperT extends com.google.crypto.tink.shaded.protobuf.v {
    public ProtoWrapperT(com.google.crypto.tink.shaded.protobuf.x_2 wrapped) {
        super(wrapped);
    }
}
