/*
 * Interface that gives a language and a time zone ID, both declared non-null.
 */
package locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleInfo {
    @NotNull String getLanguage();
    @NotNull String getTimeZoneId();
}
