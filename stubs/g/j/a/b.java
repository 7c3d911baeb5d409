// Stand-in for the banner-ad SDK's entry point (obfuscated names kept as called). No ad is ever
// loaded: every request is answered with an empty banner.
package g.j.a;

import android.app.Activity;

public class b {

    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    /** Prepares the banner for the page; the stand-in has nothing to prepare. */
    public void a(Activity activity) {
    }

    public void a(Activity activity, a.c callback) {
        callback.a(new a.b());
    }
}
