// Stand-in for the banner-ad SDK that CallerData calls (obfuscated names kept as called); an ad
// service is not rebuilt here. Holds the SDK's answer type and its callback.
package g.j.a;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class a {

    /** The banner answer: whether one was loaded, and where its views stand. */
    public static class b {
        public boolean a;
        public List<Rect> b = new ArrayList<>();
    }

    public interface c {
        void a(b bannerInfo);
    }
}
