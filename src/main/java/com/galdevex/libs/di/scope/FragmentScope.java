/*
 * Dagger scope annotation: one instance per binding within each component carrying it.
 */
package com.galdevex.libs.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
