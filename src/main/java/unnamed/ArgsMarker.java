package unnamed;

/**
 * Tells apart the generated nav-args constructor that takes the argument map from a caller's
 * constructor of the same shape (OneParkingRedeemFreeParkingSuccessFragmentArgs); it carries nothing,
 * callers pass null.
 */
public final class ArgsMarker {
  private ArgsMarker() {
  }
}
