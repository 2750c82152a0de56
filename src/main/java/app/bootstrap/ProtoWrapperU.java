/*
 * Final shaded protobuf v subclass whose constructor forwards the x_2 to super.
 */
package app.bootstrap;

public final class ProtoWrapperU extends com.google.crypto.tink.shaded.protobuf.v {
    public ProtoWrapperU(com.google.crypto.tink.shaded.protobuf.x_2 wrapped) {
        super(wrapped);
    }
}
