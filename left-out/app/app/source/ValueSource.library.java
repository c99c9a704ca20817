/*
 * Declares a single-method contract whose implementations return a Scope2 value when called.
 */
package app.source;

import scope.Scope2;

public interface ValueSource {

    public Scope2 provide();

}
