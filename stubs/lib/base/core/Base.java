// Stand-in for the outside lib.base core library, which can't be had here:
// nothing of its base class is called.
package lib.base.core;

public class Base {
}
