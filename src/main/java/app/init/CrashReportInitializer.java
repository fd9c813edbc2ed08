/*
 * Turns on crash, error and ANR reporting handlers. initialize() first checks the SDK's auto-log
 * flag. It then asks FeatureManager.INSTANCE about each of three features, passing a callback that
 * receives a boolean. Every callback starts its handler only when it receives true. The
 * CrashReport callback also queries CrashShield and ThreadCheck, so those two start only when
 * CrashReport is enabled.
 */
package app.init;

import androidx.annotation.RestrictTo;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Starts crash, error and ANR reporting depending on the enabled features.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class CrashReportInitializer {

    // The private constructor makes this the only instance, and every method is static, so callers
    // don't need it.
    @NotNull
    public static final CrashReportInitializer INSTANCE = new CrashReportInitializer();

    private CrashReportInitializer() {}

    // This does nothing unless auto-logged app events are enabled. After that check, each report type starts
    // only when FeatureManager reports it enabled.
    @JvmStatic
    public static final void initialize() {
        if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
            return;
        }

        FeatureManager featureManager = FeatureManager.INSTANCE;

        // The three checks do not depend on each other. For example, ErrorReport can start while
        // CrashReport stays off.
        featureManager.checkFeature(FeatureManager.Feature.CrashReport, CrashReportInitializer::enableCrashShield);
        featureManager.checkFeature(FeatureManager.Feature.ErrorReport, CrashReportInitializer::enableErrorReport);
        featureManager.checkFeature(FeatureManager.Feature.AnrReport, CrashReportInitializer::enableAnrReport);
    }

    // A false argument leaves ANR reporting as it was, because this method never disables
    // anything.
    private static final void enableAnrReport(boolean enabled) {
        if (enabled) {
            ANRHandler.enable();
        }
    }

    // As with ANR, false only skips enabling. It does not turn error reporting off.
    private static final void enableErrorReport(boolean enabled) {
        if (enabled) {
            ErrorReportHandler.enable();
        }
    }

    private static final void enableCrashShield(boolean enabled) {
        if (enabled) {
            // The crash handler starts before the sub-features are queried. CrashShield and
            // ThreadCheck are examined only inside this branch, so neither starts when CrashReport
            // is off, even if it is enabled itself.
            CrashHandler.Companion.enable();

            FeatureManager featureManager = FeatureManager.INSTANCE;

            // isEnabled returns the state directly, unlike the callback form of checkFeature used
            // in initialize.
            if (featureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable();
                // This call is reached only after ExceptionAnalyzer has started.
                CrashShieldHandler.enable();
            }
            // ThreadCheck is tested on its own, so it can start whether or not CrashShield did.
            if (featureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable();
            }
        }
    }
}
