/*
 * Links a signal class to an element when the package name of the signal contains any string
 * listed in the element's @SourcePackage annotation.
 */
package org.valdalix.cop.annotation;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;

import org.valdalix.contextualj.lang.annotation.expression.SourcePackage;
import org.valdalix.contextualj.lang.weaving.PointcutLinkSpecification;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.util.ClassUtils;

@ExpressionResolver
public class SourcePackageLink implements PointcutLinkSpecification {

    @Override
    public boolean isInverseMultiplexerLink(AnnotatedElement signal, AnnotatedElement link) {
        SourcePackage sourcePackage = evaluate(link);
        // A missing annotation gives false; matching is by substring, so value "web" matches a
        // signal in package com.example.web.api and also one in com.webshop.
        return sourcePackage == null ? false:
                Arrays.stream(sourcePackage.value()).filter(p -> ClassUtils.getPackageName((Class)signal).contains(p)).count() > 0;
    }

    @Override
    public SourcePackage evaluate(AnnotatedElement link) {
        return AnnotatedElementUtils.getMergedAnnotation(link, SourcePackage.class);
    }

}
