// Stand-in for org.matomo.sdk.extra.TrackHelper (Matomo Android SDK, JitPack only, served by no
// registry): builds screen views and events into a TrackMe and hands it to a Tracker.
package org.matomo.sdk.extra;

import java.util.Map;
import java.util.TreeMap;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

/**
 * Screen and EventBuilder collect their values, and with copies the base TrackMe and sets url,
 * action_name and dimensionN (ascending id) or e_c, e_a, e_n and e_v on it. A title, name or value
 * left null is left out, since set removes the parameter.
 */
public class TrackHelper {
    private final TrackMe baseTrackMe;

    private TrackHelper(TrackMe baseTrackMe) {
        this.baseTrackMe = baseTrackMe != null ? baseTrackMe : new TrackMe();
    }

    public static TrackHelper track() {
        return new TrackHelper(null);
    }

    public static TrackHelper track(TrackMe base) {
        return new TrackHelper(base);
    }

    public Screen screen(String path) {
        return new Screen(this, path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(this, category, action);
    }

    public static class Screen {
        private final TrackHelper helper;
        private final String path;
        private String title;
        private final TreeMap<Integer, String> dimensions = new TreeMap<>();

        Screen(TrackHelper helper, String path) {
            this.helper = helper;
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public Screen dimension(int id, String value) {
            dimensions.put(id, value);
            return this;
        }

        public void with(Tracker tracker) {
            TrackMe trackMe = new TrackMe(helper.baseTrackMe).set("url", path).set("action_name", title);
            for (Map.Entry<Integer, String> d : dimensions.entrySet()) {
                trackMe.set("dimension" + d.getKey(), d.getValue());
            }
            tracker.track(trackMe);
        }
    }

    public static class EventBuilder {
        private final TrackHelper helper;
        private final String category;
        private final String action;
        private String name;
        private Float value;

        EventBuilder(TrackHelper helper, String category, String action) {
            this.helper = helper;
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        public EventBuilder value(Float value) {
            this.value = value;
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(new TrackMe(helper.baseTrackMe)
                    .set("e_c", category)
                    .set("e_a", action)
                    .set("e_n", name)
                    .set("e_v", value != null ? String.valueOf(value) : null));
        }
    }
}
