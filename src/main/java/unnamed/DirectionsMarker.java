package unnamed;

/**
 * Tells apart a generated nav-directions constructor that takes a marker from its no-argument one
 * (OneParkingRedeemFreeParkingSuccessFragmentDirections.ToLanding); it carries nothing, callers pass
 * null.
 */
public final class DirectionsMarker {
  private DirectionsMarker() {
  }
}
