/*
 * Stores a directed graph's edges as two maps, one from each edge to its source node and one to
 * its target node, plus edgeCount, which allEdges() treats as the number of edges that are keys in
 * both maps. Subclasses supply sourceNodes() and targetNodes(), and adjacentNodes() and allEdges()
 * combine them and the maps into live views. Each put or remove method changes one map. Only the
 * source-side pair can adjust edgeCount, so passing the flag correctly is what keeps allEdges()
 * sized right.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Sets;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.graph.Graphs;
import com.google.common.math.IntMath;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractMapGraph<N, E> implements GraphNetwork<N, E> {
    public final Map<E, N> sourceNodeByEdge;
    public final Map<E, N> targetNodeByEdge;
    public int edgeCount;

    public AbstractMapGraph(Map<E, N> sourceNodeByEdge, Map<E, N> targetNodeByEdge, int edgeCount) {
        this.sourceNodeByEdge = Preconditions.checkNotNull(sourceNodeByEdge);
        this.targetNodeByEdge = Preconditions.checkNotNull(targetNodeByEdge);
        this.edgeCount = Graphs.b(edgeCount);
        // The overlap cannot exceed either map's size, so a larger count is rejected with
        // IllegalStateException.
        Preconditions.checkState(edgeCount <= sourceNodeByEdge.size() && edgeCount <= targetNodeByEdge.size());
    }

    @Override
    public Set<N> adjacentNodes() {
        return Sets.union(sourceNodes(), targetNodes());
    }

    @Override
    public N targetNodeOf(E edge) {
        // An edge with no target entry makes requireNonNull throw NullPointerException instead of
        // returning null.
        return Objects.requireNonNull(this.targetNodeByEdge.get(edge));
    }

    @Override
    public Set<E> sourceEdges() {
        return Collections.unmodifiableSet(this.sourceNodeByEdge.keySet());
    }

    @Override
    public N removeTargetNode(E edge) {
        // Throws NullPointerException when the edge has no target entry; edgeCount is left alone
        // here, unlike in removeSourceNode.
        N targetNode = Objects.requireNonNull(this.targetNodeByEdge.remove(edge));
        return targetNode;
    }

    @Override
    public Set<E> targetEdges() {
        return Collections.unmodifiableSet(this.targetNodeByEdge.keySet());
    }

    @Override
    public N removeSourceNode(E edge, boolean decrementEdgeCount) {
        // Pass true when the edge is also a key of the target map, so the overlap count drops with
        // it; the counter changes before the map does.
        if (decrementEdgeCount) {
            Graphs.b(--this.edgeCount);
        }

        N sourceNode = Objects.requireNonNull(this.sourceNodeByEdge.remove(edge));
        return sourceNode;
    }

    @Override
    public void putTargetNode(E edge, N targetNode) {
        Preconditions.checkNotNull(edge);
        Preconditions.checkNotNull(targetNode);
        // put returns the node previously stored for the edge; a non-null one means a duplicate
        // edge and ends in IllegalStateException.
        Preconditions.checkState(this.targetNodeByEdge.put(edge, targetNode) == null);
    }

    @Override
    public void putSourceNode(E edge, N sourceNode, boolean incrementEdgeCount) {
        Preconditions.checkNotNull(edge);
        Preconditions.checkNotNull(sourceNode);
        if (incrementEdgeCount) {
            Graphs.d(++this.edgeCount);
        }

        Preconditions.checkState(this.sourceNodeByEdge.put(edge, sourceNode) == null);
    }
    @Override
    public Set<E> allEdges() {
        return new AbstractSet<E>() {
            @Override
            public UnmodifiableIterator<E> iterator() {
                // With no shared edges, concatenating the key sets yields each edge once without
                // building a union; otherwise Sets.union skips the second copy of each shared
                // edge.
                final Iterable<E> edges = (AbstractMapGraph.getEdgeCount(AbstractMapGraph.this) == 0) ? Iterables.concat(sourceNodeByEdge.keySet(), targetNodeByEdge.keySet()) : Sets.union(sourceNodeByEdge.keySet(), targetNodeByEdge.keySet());
                return Iterators.unmodifiableIterator(edges.iterator());
            }

            @Override
            public boolean contains(@CheckForNull Object edge) {
                return sourceNodeByEdge.containsKey(edge) || targetNodeByEdge.containsKey(edge);
            }

            @Override
            public int size() {
                // Shared edges are counted once: source keys {a, b}, target keys {b, c} and
                // edgeCount 1 give 2 + 2 - 1 = 3, and saturatedAdd caps the result at
                // Integer.MAX_VALUE instead of overflowing.
                return IntMath.saturatedAdd(sourceNodeByEdge.size(), targetNodeByEdge.size() - AbstractMapGraph.getEdgeCount(AbstractMapGraph.this));
            }
        };
    }

    /**
     * Static accessor that the anonymous set inside allEdges() uses to read the current edgeCount
     * on every call.
     */
    public static int getEdgeCount(AbstractMapGraph graph) {
        return graph.edgeCount;
    }
}
