/*
 * Links a signal class to an element when the signal is, extends or implements any type listed in
 * the element's @SourceType annotation.
 */
package org.valdalix.cop.annotation;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;

import org.valdalix.contextualj.lang.annotation.expression.SourceType;
import org.valdalix.contextualj.lang.weaving.PointcutLinkSpecification;
import org.springframework.core.annotation.AnnotatedElementUtils;

@ExpressionResolver
public class SourceTypeLink implements PointcutLinkSpecification {

    @Override
    public boolean isInverseMultiplexerLink(AnnotatedElement signal, AnnotatedElement link) {
        SourceType sourceType = evaluate(link);
        // The listed type must be the supertype: with value {Number.class}, signal Integer.class
        // matches but signal Object.class does not.
        return Arrays.stream(sourceType.value()).filter(c -> c.isAssignableFrom((Class) signal)).count() > 0;
    }

    @Override
    public SourceType evaluate(AnnotatedElement link) {
        return AnnotatedElementUtils.getMergedAnnotation(link, SourceType.class);
    }
    
}
