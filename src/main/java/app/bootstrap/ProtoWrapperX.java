/*
 * Final subclass of the shaded protobuf v that forwards its x_2 upward.
 */
package app.bootstrap;

public final class ProtoWrapperX extends com.google.crypto.tink.shaded.protobuf.v {
    public ProtoWrapperX(com.google.crypto.tink.shaded.protobuf.x_2 wrapped) {
        super(wrapped);
    }
}
