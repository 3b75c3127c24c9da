package unnamed;

import java.util.Collection;

import org.apache.commons.math3.exception.ConvergenceException;
import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import org.apache.commons.math3.geometry.euclidean.twod.hull.ConvexHull2D;
import org.apache.commons.math3.geometry.euclidean.twod.hull.ConvexHullGenerator2D;
import org.apache.commons.math3.util.MathUtils;

/**
 * Base class for convex hull generators.
 */
public abstract class BaseConvexHullGenerator implements ConvexHullGenerator2D {

    /** Whether to include collinear points. */
    public final boolean includeCollinearPoints;

    /** Tolerance for geometry equivalence. */
    public final double tolerance;

    /**
     * Create a convex hull generator for two-dimensional points with a default tolerance of 1e-10.
     *
     * @param includeCollinearPoints whether to include collinear points
     */
    public BaseConvexHullGenerator(final boolean includeCollinearPoints) {
        // 1e-10 is the tolerance used when none is given.
        this(includeCollinearPoints, 1e-10);
    }

    /**
     * Create a convex hull generator for two-dimensional points.
     *
     * @param includeCollinearPoints whether to include collinear points
     * @param tolerance tolerance below which points are considered identical
     */
    public BaseConvexHullGenerator(final boolean includeCollinearPoints,
                                   final double tolerance) {
        this.includeCollinearPoints = includeCollinearPoints;
        // Tolerance is stored without a range check.
        this.tolerance = tolerance;
    }

    /** {@inheritDoc} */
    @Override
    public ConvexHull2D generate(final Collection<Vector2D> points)
        throws NullArgumentException, ConvergenceException {

        // check that the points collection is non null
        MathUtils.checkNotNull(points);

        // degenerate cases with 0 or 1 points are used as they are
        Collection<Vector2D> hullVertices = points;
        // Collections of 0 or 1 point skip findHullVertices and go to ConvexHull2D as given.
        // Larger ones are replaced by the subclass's result.
        if (points.size() >= 2) {
            // find hull vertices
            hullVertices = findHullVertices(points);
        }

        // build convex hull
        try {
            // ConvexHull2D throws MathIllegalArgumentException when the vertices do not form a
            // convex polygon within this tolerance. That case is reported to callers as
            // ConvergenceException, so a faulty findHullVertices result shows up as a convergence
            // failure.
            return new ConvexHull2D(hullVertices.toArray(new Vector2D[hullVertices.size()]),
                                    tolerance);
        } catch (MathIllegalArgumentException miae) {
            // the hull vertices were rejected
            throw new ConvergenceException();
        }

    }

    /**
     * Indicates whether collinear points are included in hull.
     * @return true if collinear points are included in hull.
     */
    public boolean isIncludeCollinearPoints() {
        return includeCollinearPoints;
    }

    /**
     * Returns the tolerance used to determine identity between points.
     * @return tolerance used to determine identity between points
     */
    public double getTolerance() {
        return tolerance;
    }

    /**
     * Find the vertices of the convex hull using the selected algorithm.
     * @param points points from which to find the convex hull vertices
     * @return vertices of the convex hull
     */
    public abstract Collection<Vector2D> findHullVertices(final Collection<Vector2D> points);

}
