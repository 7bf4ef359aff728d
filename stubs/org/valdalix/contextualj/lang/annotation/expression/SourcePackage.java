// Stand-in for the context-oriented runtime's type, which cannot be had here.
package org.valdalix.contextualj.lang.annotation.expression;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SourcePackage {
    String[] value();
}
