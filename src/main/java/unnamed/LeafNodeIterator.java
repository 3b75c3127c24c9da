package unnamed;

import com.google.android.gms.internal.firebase_ml.f2;
import com.google.android.gms.internal.firebase_ml.zzwd;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator for LeafNode.
 * */
public final class LeafNodeIterator implements Iterator {
    /**
     * Tree nodes passed on the way down whose {@code f2.m} branch is still to be visited.
     */
    public final ArrayDeque<f2> stack;
    /**
     * The current leaf-node being iterated on.
     */
    public LeafNode current;

    /**
     * Creates a new iterator iterating over all the leaf-nodes in the inTree.
     */
    public LeafNodeIterator(zzwd inTree) {
        if (inTree instanceof f2) {
            final f2 tree = (f2) inTree;
            // The root is pushed first, so its f2.m branch is the last one visited, after
            // everything reached through f2.k.
            stack = new ArrayDeque<>(tree.zzud());
            stack.push(tree);
            // Starts at the leftmost leaf. This first leaf is kept even when it is empty; only
            // later leaves are skipped for being empty.
            current = descendToLeaf(f2.k(tree));
        } else {
            stack = null;
            // A lone leaf has no stack, so next() returns it once and hasNext() is then false.
            current = (LeafNode) inTree;
        }
    }

    /**
     * The tag is not used; construction is the same as without it.
     */
    public LeafNodeIterator(zzwd inTree, IteratorAccessTag tag) {
        this(inTree);
    }

    /**
     * Follows {@code f2.k} down to a leaf node, pushing every tree node passed on the stack.
     * */
    public final LeafNode descendToLeaf(zzwd inTree) {
        while (inTree instanceof f2) {
            final f2 tree = (f2) inTree;
            stack.push(tree);
            inTree = f2.k(tree);
        }
        return (LeafNode) inTree;
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    /**
     * Goes to the next leaf and returns the current leaf-node.
     * */
    @Override
    public Object next() {
        /*
         * - Keep the current leaf-node in a variable.
         * - Pop a tree node from the stack and descend from it to the next leaf node.
         * - Repeat while that leaf node is empty and the stack is not.
         * - Return the kept variable.
         */
        final LeafNode currentInternal = current;
        if (currentInternal == null) {
            // The Iterator contract requires NoSuchElementException when no element is left.
            throw new NoSuchElementException();
        }

        // Cleared first, so if the stack runs out or holds only empty leaves, the iteration ends
        // after this element.
        current = null;
        while (this.stack != null && !this.stack.isEmpty()) {
            f2 rootSubtree = this.stack.pop();
            // Descend from the popped node's other branch to the next leaf node.
            LeafNode leaf = descendToLeaf(f2.m(rootSubtree));
            // Empty leaves are skipped. Popping goes on until a non-empty leaf is found or the
            // stack is empty.
            if (leaf.size() != 0) {
                current = leaf;
                break;
            }
        }
        return currentInternal;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
