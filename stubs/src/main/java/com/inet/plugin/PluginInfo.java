// Stand-in for the report server, which can't be had here.
package com.inet.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a plugin; the host reads its id.
 */
@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.TYPE )
public @interface PluginInfo
{
    /** @return the plugin's id */
    String id();

    /** @return the ids of the plugins that it needs */
    String[] dependencies();

    /** @return the ids of the plugins that it uses where they are loaded */
    String optionalDependencies() default "";

    /** @return the plugin's version */
    String version();

    /** @return the group that it is listed in */
    String group();

    /** @return the path of its icon */
    String icon() default "";

    /** @return its flags */
    String flags() default "";
}
