// Stand-in for an analytics SDK that can't be identified, under the name the app calls: it keeps
// its switch and the events it is given.
package b.b.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private boolean enabled;
    private final List<String> events = new ArrayList<>();

    public static b_2 a_2() {
        return INSTANCE;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void a(Context context, String apiKey) {
    }

    public synchronized void a(String event) {
        if (enabled) {
            events.add(event);
        }
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
