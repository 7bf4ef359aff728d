/*
 * Runtime-visible type marker that also carries @ContextPointcut; through its @Component
 * meta-annotation, Spring component scanning can register a class carrying it as a bean.
 */
package org.valdalix.cop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.valdalix.contextualj.lang.annotation.ContextPointcut;
import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ContextPointcut
@Component
@Documented
public @interface ContextOriented {
}
