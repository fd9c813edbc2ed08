// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry serves:
// an error from a consent request or form. Only the members the app uses.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
