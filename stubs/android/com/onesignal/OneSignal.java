// Stand-in for the OneSignal push notification SDK (not rebuilt here): the log levels and the init
// builder that MyApplication calls; init records the options and does nothing else.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Builder initialized;

    public enum LOG_LEVEL {
        NONE,
        VERBOSE
    }

    public enum OSInFocusDisplayOption {
        None,
        Notification
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.None;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            initialized = this;
        }
    }
}
