/*
 * Links a signal to an element when the element's @SourceClass annotation, found directly or
 * through meta-annotations, lists that signal.
 */
package org.valdalix.cop.annotation;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;

import org.valdalix.contextualj.lang.annotation.expression.SourceClass;
import org.valdalix.contextualj.lang.weaving.PointcutLinkSpecification;
import org.springframework.core.annotation.AnnotatedElementUtils;

@ExpressionResolver
public class SourceClassLink implements PointcutLinkSpecification {

    @Override
    public boolean isInverseMultiplexerLink(AnnotatedElement signal, AnnotatedElement link) {
        SourceClass sourceClass = evaluate(link);
        // List.contains compares with equals, so the signal must be one of the listed classes
        // itself; a subclass of a listed class does not match.
        return Arrays.asList(sourceClass.value()).contains(signal);
    }

    @Override
    public SourceClass evaluate(AnnotatedElement link) {
        return AnnotatedElementUtils.getMergedAnnotation(link, SourceClass.class);
    }

}
