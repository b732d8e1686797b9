// Stand-in for the ironSource mediation SDK: an error.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final IronSourceError NO_FILL = new IronSourceError("No ads to show");

    private final String errorMessage;

    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
