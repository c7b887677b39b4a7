// Stand-in for the image picker library the app imports as `imagepicker` (no registry serves it here):
// where a picked image came from.
package imagepicker;

public enum MediaSource {
    GALLERY, CAMERA_IMAGE
}
