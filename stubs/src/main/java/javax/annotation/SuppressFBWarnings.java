// Stand-in for the annotation of this name that the report server's build uses; no served package has it under this name.
package javax.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tells SpotBugs which warnings not to report.
 */
@Retention( RetentionPolicy.CLASS )
public @interface SuppressFBWarnings
{
    /** @return the warnings */
    String[] value() default {};

    /** @return why */
    String justification() default "";
}
