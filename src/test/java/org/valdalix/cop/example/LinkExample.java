/*
 * Command-line demo that starts a context from LinkExample, which enables context orientation and
 * scans org.valdalix.cop. It prints the names of beans marked ContextOriented. Then, for each
 * class name given as an argument, it asks every PointcutLinkSpecification bean whether that class
 * links to Link, and prints the bean name, the class name and the answer.
 */
package org.valdalix.cop.example;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.valdalix.contextualj.lang.annotation.expression.SourceClass;
import org.valdalix.contextualj.lang.annotation.expression.SourcePackage;
import org.valdalix.contextualj.lang.annotation.expression.SourceType;
import org.valdalix.contextualj.lang.weaving.PointcutLinkSpecification;
import org.valdalix.cop.annotation.ContextOriented;
import org.valdalix.cop.annotation.EnableContextOriented;

@EnableContextOriented
@ComponentScan("org.valdalix.cop")
public class LinkExample {

    @SourceClass(String.class)
    @SourceType(Number.class)
    @SourcePackage("util")
    static class Link {
    }

    @ContextOriented
    static class Greeter {
    }

    public static void main(String[] args) throws ClassNotFoundException {
        // Try-with-resources closes the context even when Class.forName fails.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(LinkExample.class)) {
            System.out.println("@ContextOriented beans: "
                    + String.join(", ", context.getBeanNamesForAnnotation(ContextOriented.class)));
            for (String name : args) {
                // An unknown name throws ClassNotFoundException, which ends the whole run.
                Class<?> signal = Class.forName(name);
                // Given the matching the tests check, the argument java.lang.Integer gives false
                // for SourceClass (Link lists String), true for SourceType and false for
                // SourcePackage.
                context.getBeansOfType(PointcutLinkSpecification.class).forEach((bean, resolver) ->
                        System.out.println(bean + " " + name + " " + resolver.isInverseMultiplexerLink(signal, Link.class)));
            }
        }
    }
}
