/*
 * Member-less type-level marker kept at runtime, so code can detect it on a class through
 * reflection.
 */
package org.valdalix.cop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableContextOriented {
}
