// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator;

import com.valtator.render.AdController;
import com.valtator.request.n_2;

/** The SDK's load listener: a failure (a), the response (b), the rendered ad's controller (e). */
public interface c_2 {
    void a(NimbusError error);

    void b(n_2 response);

    void e(AdController controller);
}
