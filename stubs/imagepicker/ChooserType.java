// Stand-in for the image picker library the app imports as `imagepicker` (EasyImage-style; no registry
// serves it here): what the chooser offers.
package imagepicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
