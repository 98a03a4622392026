/*
 * Declares a subclass of Base that adds no fields or methods, so it inherits only Base's behavior.
 */
package pz.app.mi;

import lib.base.core.Base;

public class CompatBase extends Base {
}
