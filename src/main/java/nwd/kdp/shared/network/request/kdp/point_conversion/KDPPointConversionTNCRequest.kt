/*
 * Declares an empty class with no properties, annotations or methods.
 */
package nwd.kdp.shared.network.request.kdp.point_conversion

class KDPPointConversionTNCRequest
