package nwg.kdp.base.model

/**
 * Where an upload-spending image came from: the camera, the photo album, or the Octopus card
 * placeholder (no picture yet).
 */
enum class ImageType {
    CAMERA,
    ALBUM,
    Octopus
}
