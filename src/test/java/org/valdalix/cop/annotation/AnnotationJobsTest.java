/*
 * Checks the three PointcutLinkSpecification resolvers that the scan of
 * org.valdalix.cop.annotation registers, and how each one decides whether a signal class links to
 * an annotated link class. All tests share one static context, built when the class loads. Link
 * carries all three source annotations directly. MetaLink gets SourceClass only through the
 * IntegerLink meta-annotation. Oriented checks that the ContextOriented and EnableContextOriented
 * annotations take effect.
 */
package org.valdalix.cop.annotation;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.valdalix.contextualj.lang.annotation.expression.SourceClass;
import org.valdalix.contextualj.lang.annotation.expression.SourcePackage;
import org.valdalix.contextualj.lang.annotation.expression.SourceType;
import org.valdalix.contextualj.lang.weaving.PointcutLinkSpecification;

class AnnotationJobsTest {

    /**
     * The scan covers this package, including the nested classes of this test, which is how
     * Oriented becomes a bean.
     */
    static final AnnotationConfigApplicationContext context =
            new AnnotationConfigApplicationContext("org.valdalix.cop.annotation");

    @SourceClass(Number.class)
    @SourceType(Number.class)
    @SourcePackage("util")
    static class Link {
    }

    /**
     * RUNTIME retention lets reflection see IntegerLink on MetaLink and so reach the SourceClass
     * placed on it.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @SourceClass(Integer.class)
    @interface IntegerLink {
    }

    /**
     * Its only annotation is IntegerLink, so it has no SourceType or SourcePackage of its own.
     */
    @IntegerLink
    static class MetaLink {
    }

    @ContextOriented
    @EnableContextOriented
    static class Oriented {
    }

    @Test
    void sourceClassLinksExactClassOnly() {
        SourceClassLink link = context.getBean(SourceClassLink.class);
        // Number equals the listed class. Integer, though a Number subtype, is not listed, so only
        // an exact match counts.
        assertTrue(link.isInverseMultiplexerLink(Number.class, Link.class));
        assertFalse(link.isInverseMultiplexerLink(Integer.class, Link.class));
        // MetaLink matches Integer through the SourceClass on its IntegerLink meta-annotation.
        assertTrue(link.isInverseMultiplexerLink(Integer.class, MetaLink.class));
    }

    @Test
    void sourceTypeLinksSubtypes() {
        SourceTypeLink link = context.getBean(SourceTypeLink.class);
        // Integer is a subtype of Number, so it matches; String is not.
        assertTrue(link.isInverseMultiplexerLink(Integer.class, Link.class));
        assertFalse(link.isInverseMultiplexerLink(String.class, Link.class));
    }

    @Test
    void sourcePackageLinksPackageFragments() {
        SourcePackageLink link = context.getBean(SourcePackageLink.class);
        // ArrayList is in java.util, which holds the fragment util. String is in java.lang, and
        // MetaLink has no SourcePackage.
        assertTrue(link.isInverseMultiplexerLink(ArrayList.class, Link.class));
        assertFalse(link.isInverseMultiplexerLink(String.class, Link.class));
        assertFalse(link.isInverseMultiplexerLink(ArrayList.class, MetaLink.class));
    }

    @Test
    void resolversArePrototypeSupportBeans() {
        String[] names = context.getBeanNamesForType(PointcutLinkSpecification.class);
        // Any further PointcutLinkSpecification bean in the scanned package would break this
        // count.
        assertEquals(3, names.length);
        for (String name : names) {
            BeanDefinition definition = context.getBeanDefinition(name);
            assertTrue(definition.isPrototype());
            assertEquals(BeanDefinition.ROLE_SUPPORT, definition.getRole());
            // Prototype scope makes each getBean call build a new instance.
            assertNotSame(context.getBean(name), context.getBean(name));
        }
    }

    @Test
    void contextOrientedClassBecomesBean() {
        assertNotNull(context.getBean(Oriented.class));
    }

    @Test
    void enableContextOrientedIsVisibleAtRuntime() {
        assertTrue(Oriented.class.isAnnotationPresent(EnableContextOriented.class));
    }
}
