/*
 * Marker annotation for fields or types, kept at runtime so code can find it through reflection;
 * it has no elements.
 */
package com.dorvarix.android.ul.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface XStreamCDATA {

}
