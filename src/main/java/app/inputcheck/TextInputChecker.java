/*
 * Decides whether an Android view holds sensitive input: a TextView counts if its input type
 * exactly equals one of several values, its text is masked as a password, its whole text matches
 * the email pattern, or its digits pass a Luhn checksum. The static isSensitiveInput reaches the
 * private instance checks through INSTANCE. Every method returns false if the crash shield reports
 * it as crashing or if anything is thrown inside its try block.
 */
package app.inputcheck;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.JvmStatic;
import kotlin.text.CharsKt;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TextInputChecker determines whether a [TextView]'s input content is sensitive.
 */
public final class TextInputChecker {
    @NotNull
    public static final TextInputChecker INSTANCE = new TextInputChecker();

    private TextInputChecker() {
    }

    @JvmStatic
    public static final boolean isSensitiveInput(@Nullable View view) {
        if (CrashShieldHandler.isObjectCrashing(TextInputChecker.class)) {
            return false;
        }
        try {
            // Anything that is not a TextView, including null, is never sensitive.
            if (!(view instanceof TextView)) {
                return false;
            }
            TextInputChecker textInputChecker = INSTANCE;
            // Stops at the first check that returns true; only the card and email checks may read
            // the view's text.
            return textInputChecker.isPasswordInput((TextView) view) || textInputChecker.isCardNumberInput((TextView) view) || textInputChecker.isPersonNameInput((TextView) view) || textInputChecker.isPostalInput((TextView) view) || textInputChecker.isPhoneInput((TextView) view) || textInputChecker.isEmailInput((TextView) view);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, TextInputChecker.class);
            return false;
        }
    }

    private final boolean isPostalInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact equality on the whole input-type value, so any extra bits prevent a match; the
            // phone and person-name checks work alike.
            return textView.getInputType() == 112;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    private final boolean isPhoneInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 3;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    private final boolean isPersonNameInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 96;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    private final boolean isPasswordInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            if (textView.getInputType() == 128) {
                return true;
            }
            // A PasswordTransformationMethod, or a subclass of it, marks a password field whatever
            // the input type.
            return textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    private final boolean isEmailInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            if (textView.getInputType() == 32) {
                return true;
            }
            CharSequence text = ViewHierarchy.getTextOfView(textView);
            // Empty or missing text is not an email.
            if (text != null && text.length() != 0) {
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            }
            return false;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    private final boolean isCardNumberInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Strips whitespace, so 4111 1111 1111 1111 becomes 16 digits; only 12 to 19 digits
            // are checked.
            String cardNumber = new Regex("\\s").replace(ViewHierarchy.getTextOfView(textView), "");
            int length = cardNumber.length();
            if (length >= 12 && length <= 19) {
                // Luhn checksum: every second digit from the right is doubled
                int sum = 0;
                boolean doubleDigit = false;
                for (int i = cardNumber.length() - 1; i >= 0; i--) {
                    char c = cardNumber.charAt(i);
                    // Any other character, such as a dash, means not a card number.
                    if (!Character.isDigit(c)) {
                        return false;
                    }
                    // A doubled digit adds the digit sum of twice its value: 7 gives 14 % 10 + 7 /
                    // 5 = 4 + 1 = 5. For 4111 1111 1111 1111 the doubled places add 8 + 7 × 2 = 22
                    // and the rest add 8, a total of 30, so it passes.
                    sum += doubleDigit ? (CharsKt.digitToInt(c) * 2) % 10 + CharsKt.digitToInt(c) / 5 : CharsKt.digitToInt(c);
                    doubleDigit = !doubleDigit;
                }
                return sum % 10 == 0;
            }
            return false;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }
}
