package app.init;

import app.crash.anr.AnrReporter;
import app.crash.error.ErrorReporter;
import app.crash.hook.CrashHook;
import app.crash.thread.ThreadCheckHelper;

import androidx.annotation.RestrictTo;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.n;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Starts crash, error and ANR reporting depending on the enabled features.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class CrashReportInitializer {

    @NotNull
    public static final CrashReportInitializer INSTANCE = new CrashReportInitializer();

    private CrashReportInitializer() {}

    // This does nothing unless n.OoOo() returns true. After that check, each report type starts
    // only when FeatureManager reports it enabled.
    @JvmStatic
    public static final void initialize() {
        if (!n.OoOo()) {
            return;
        }

        FeatureManager featureManager = FeatureManager.INSTANCE;

        featureManager.checkFeature(FeatureManager.Feature.CrashReport, CrashReportInitializer::enableCrashShield);
        featureManager.checkFeature(FeatureManager.Feature.ErrorReport, CrashReportInitializer::enableErrorReport);
        featureManager.checkFeature(FeatureManager.Feature.AnrReport, CrashReportInitializer::enableAnrReport);
    }

    private static final void enableAnrReport(boolean enabled) {
        if (enabled) {
            AnrReporter.INSTANCE.start();
        }
    }

    private static final void enableErrorReport(boolean enabled) {
        if (enabled) {
            ErrorReporter.INSTANCE.start();
        }
    }

    // CrashShield and ThreadCheck are checked only inside an enabled CrashReport, so turning
    // CrashReport off also stops both of them.
    private static final void enableCrashShield(boolean enabled) {
        if (enabled) {
            // The hook is installed before the optional helpers, so it is in place even when
            // neither sub-feature is enabled.
            CrashHook.reporter.install();

            FeatureManager featureManager = FeatureManager.INSTANCE;

            if (featureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShieldHelper.INSTANCE.start();
                CrashShieldHandler crashShieldReporter = CrashShieldHandler.INSTANCE;
                // This call is reached only after CrashShieldHelper has started.
                crashShieldReporter.ooO();
            }
            if (featureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHelper.INSTANCE.start();
            }
        }
    }
}
