// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox;

/**
 * Handed to every cursor a box opens. The in-memory store writes under the box's lock, so a
 * transaction carries no state of its own.
 */
public class Transaction {
    Transaction() {
    }
}
