/*
 * Implements several callback interfaces in one class, with mMode choosing the behaviour for some
 * of them. apply turns a message into bytes. Mode 18 does this through a string encoded as UTF-8,
 * and other modes use a stream encoder. then maps a finished Task to a fixed integer, d returns a
 * registrar's components, and invoke fails and throws.
 */
package app.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.t_2;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import z8.f2_2;

public final class MultiCallback implements s6.l_2, t_2, x9.e_2, r8.f_2, p9.a_2, p4.d_2, Continuation {

    public final int mMode;

    public MultiCallback(int mode){
        mMode = mode;
    }

    /**
     * Only mode is kept; the other arguments are dropped.
     */
    public MultiCallback(c5.s_2 collector, int index, long first, long second, int mode) {
        mMode = mode;
    }

    @Override
    public void f(p9.c_2 event) {

    }

    @Override
    public List d(ComponentRegistrar component) {
        return component.getComponents();
    }

    @Override
    public Object apply(Object app) {
        switch (mMode) {
            case 18:
                f2_2 message = (f2_2) app;
                c9.a_2.b.getClass();
                String string = a9.a_2.a.u(message);
                // Converts the string to bytes with the UTF-8 charset.
                return string.getBytes(Charset.forName("UTF-8"));
            default:
                w9.b_2 event = (w9.b_2) app;
                event.getClass();
                y8.l_2 encoder = v9.o_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // If encoding throws IOException, the bytes written so far are still returned, and
                // these may be empty.
                try {
                    encoder.l(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public Object then(Task task) {
        // The task's result is not read. Mode 19 yields 403 (HTTP_FORBIDDEN) and every other mode
        // yields -1.
        switch (mMode) {
            case 19:
                Object value = v9.i_2.c;
                return Integer.valueOf(HttpsURLConnection.HTTP_FORBIDDEN);
            default:
                Object otherValue = v9.i_2.c;
                return Integer.valueOf(-1);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Both branches pass obj to fail and then throw.
        switch (mMode) {
            case 0:
                unnamed.ComposeNodeUtils.fail(obj);
                throw null;
            default:
                unnamed.ComposeNodeUtils.fail(obj);
                throw null;
        }
    }
}
