/*
 * Runtime-retained, documented Dagger scope annotation that ties a binding to the lifetime of the
 * component that carries the same scope.
 */
package com.velnevia.lib.base.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
