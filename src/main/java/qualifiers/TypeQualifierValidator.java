/*
 * Checks a qualifier annotation against a constant value and returns a When verdict that is
 * declared non-null.
 */
package qualifiers;

import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

public interface TypeQualifierValidator<A extends Annotation> {
    @Nonnull
    When forConstantValue(@Nonnull A qualifierArgument, Object value);
}
