/*
 * Adds two multisets to AbstractMapGraph that count how many edges have each node as their source
 * or as their target. These give the distinct node sets and the per-node incident edge counts.
 * Each multiset is rebuilt from the map values on first use, or after its soft reference is
 * cleared. The put and remove overrides first change the map through the superclass, then update a
 * multiset only if it is currently live, so a rebuilt one starts from the maps' current contents.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multiset;
import com.google.errorprone.annotations.concurrent.LazyInit;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class NodeCountingGraph<N, E> extends AbstractMapGraph<N, E> {
    // Node counts are built lazily and held softly so they can be dropped under memory pressure.
    @LazyInit
    @CheckForNull
    public transient Reference<Multiset<N>> sourceNodeCounts;
    @LazyInit
    @CheckForNull
    public transient Reference<Multiset<N>> targetNodeCounts;

    public NodeCountingGraph(Map<E, N> sourceNodeByEdge, Map<E, N> targetNodeByEdge, int edgeCount) {
        super(sourceNodeByEdge, targetNodeByEdge, edgeCount);
    }

    public static <N, E> NodeCountingGraph<N, E> copyOf(Map<E, N> sourceNodeByEdge, Map<E, N> targetNodeByEdge, int edgeCount) {
        // Both maps are copied into ImmutableMap, so a later put or remove on the result throws
        // UnsupportedOperationException from the map.
        return new NodeCountingGraph<>(ImmutableMap.copyOf(sourceNodeByEdge), ImmutableMap.copyOf(targetNodeByEdge), edgeCount);
    }

    public static <N, E> NodeCountingGraph<N, E> createEmpty() {
        // Starts with no edges and no shared edges; a capacity of 2 with load factor 1.0 keeps
        // both maps small.
        return new NodeCountingGraph<>(new HashMap<>(2, 1.0F), new HashMap<>(2, 1.0F), 0);
    }

    @CheckForNull
    public static <T> T getReferent(@CheckForNull Reference<T> reference) {
        // Yields null both when no counts have been built yet and when the collector has cleared
        // them.
        return reference == null ? null : reference.get();
    }

    public static Multiset targetCountsOf(NodeCountingGraph graph) {
        return graph.getTargetNodeCounts();
    }

    @Override
    public Set<N> targetNodes() {
        return Collections.unmodifiableSet(getTargetNodeCounts().elementSet());
    }

    @Override
    public Set<N> sourceNodes() {
        return Collections.unmodifiableSet(getSourceNodeCounts().elementSet());
    }

    @Override
    public N removeTargetNode(E edge) {
        N targetNode = super.removeTargetNode(edge);
        // Example: targets e1→A and e2→A give A a count of two, and removing e1 leaves one. The
        // check fails if the live counts held no A.
        Multiset counts = getReferent(this.targetNodeCounts);
        if (counts != null) {
            Preconditions.checkState(counts.remove(targetNode));
        }
        return targetNode;
    }

    @Override
    public N removeSourceNode(E edge, boolean decrementEdgeCount) {
        N sourceNode = super.removeSourceNode(edge, decrementEdgeCount);
        // Counts that were never built, or have been cleared, are skipped here, because the next
        // getSourceNodeCounts() call rebuilds them from the already updated map.
        Multiset counts = getReferent(this.sourceNodeCounts);
        if (counts != null) {
            Preconditions.checkState(counts.remove(sourceNode));
        }
        return sourceNode;
    }

    @Override
    public void putTargetNode(E edge, N targetNode) {
        super.putTargetNode(edge, targetNode);
        Multiset counts = getReferent(this.targetNodeCounts);
        if (counts != null) {
            Preconditions.checkState(counts.add(targetNode));
        }
    }

    @Override
    public void putSourceNode(E edge, N sourceNode, boolean incrementEdgeCount) {
        super.putSourceNode(edge, sourceNode, incrementEdgeCount);
        Multiset counts = getReferent(this.sourceNodeCounts);
        if (counts != null) {
            Preconditions.checkState(counts.add(sourceNode));
        }
    }

    @Override
    public Set<E> incidentEdges(N node) {
        // size() is the number of edges whose target is node, read from the target counts; with
        // targets e1→A, e2→A and e3→B, incidentEdges(A) has size 2.
        return new IncidentEdgeSet<E>(this.targetNodeByEdge, node) {
            @Override
            public int size() {
                return targetCountsOf(NodeCountingGraph.this).count(node);
            }
        };
    }

    public final Multiset<N> getSourceNodeCounts() {
        Multiset<N> counts = getReferent(this.sourceNodeCounts);
        if (counts == null) {
            // HashMultiset.create counts each map value, so a node that is the source of three
            // edges gets a count of 3.
            counts = HashMultiset.create(this.sourceNodeByEdge.values());
            this.sourceNodeCounts = new SoftReference<>(counts);
        }
        return counts;
    }

    public final Multiset<N> getTargetNodeCounts() {
        Multiset<N> counts = getReferent(this.targetNodeCounts);
        if (counts == null) {
            counts = HashMultiset.create(this.targetNodeByEdge.values());
            this.targetNodeCounts = new SoftReference<>(counts);
        }
        return counts;
    }
}
