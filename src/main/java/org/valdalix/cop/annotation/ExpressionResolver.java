/*
 * Marks resolver classes as Spring components that also carry @ContextPointcut.
 */
package org.valdalix.cop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.valdalix.contextualj.lang.annotation.ContextPointcut;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Role;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ContextPointcut
@Component
@Scope("prototype")
@Role(BeanDefinition.ROLE_SUPPORT)
@Documented
public @interface ExpressionResolver {
}
