/*
 * Declares one integer resource identifier constant for the lifecycle runtime package.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131362798;
}
