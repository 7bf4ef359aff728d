// Stand-in for the context-oriented runtime's type, which cannot be had here.
package org.valdalix.contextualj.lang.weaving;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public interface PointcutLinkSpecification {

    boolean isInverseMultiplexerLink(AnnotatedElement signal, AnnotatedElement link);

    Annotation evaluate(AnnotatedElement link);
}
