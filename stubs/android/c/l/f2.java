// Stand-in for the push notification SDK (not rebuilt here): the log levels and the init builder
// that MyApplication calls; init records the options and does nothing else.
package c.l;

import android.content.Context;

public class f2 {
    public static p logLevel = p.NONE;
    public static p visualLogLevel = p.NONE;
    public static g_2 initialized;

    public enum p {
        NONE,
        VERBOSE
    }

    public enum s {
        None,
        Notification
    }

    public static void G(p logLevel, p visualLogLevel) {
        f2.logLevel = logLevel;
        f2.visualLogLevel = visualLogLevel;
    }

    public static g_2 J(Context context) {
        return new g_2();
    }

    public static class g_2 {
        public s displayOption = s.None;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        public g_2 a(s displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public g_2 c(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void b() {
            initialized = this;
        }
    }
}
