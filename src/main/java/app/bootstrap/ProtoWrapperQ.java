/*
 * Final subclass of the shaded protobuf v, passing its x_2 to super.
 */
package app.bootstrap;

public final class ProtoWrapperQ extends com.google.crypto.tink.shaded.protobuf.v {
    public ProtoWrapperQ(com.google.crypto.tink.shaded.protobuf.x_2 wrapped) {
        super(wrapped);
    }
}
