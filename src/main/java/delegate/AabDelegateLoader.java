package delegate;

import com.ss.android.ugc.aweme.framework.services.annotation.IAabDelegate;

public class AabDelegateLoader {

    /**
     * Instantiates the named delegate class with its no-argument constructor; null when the class
     * is absent, cannot be created or is no IAabDelegate.
     */
    public static IAabDelegate load(String className) {
        try {
            Object delegate = Class.forName(className).getDeclaredConstructor().newInstance();
            return delegate instanceof IAabDelegate ? (IAabDelegate) delegate : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
