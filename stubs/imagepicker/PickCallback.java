// Stand-in for the image picker library the app imports as `imagepicker` (no registry serves it here):
// receives the picked images from ImagePicker.handleActivityResult.
package imagepicker;

public abstract class PickCallback {
    public abstract void onImagesPicked(MediaFile[] images, MediaSource source);
}
