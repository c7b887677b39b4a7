// Stand-in for the image picker library the app imports as `imagepicker` (EasyImage-style; no registry
// serves it here). There is no gallery or camera app to hand the pick to, so the picker does the picking:
// the gallery gives the file named by the system property "imagepicker.gallery" (a file the run
// provides), else the newest image a MediaStore query yields; the camera takes a small generated JPEG.
// The result comes back as a real picker's does, through the fragment's onActivityResult, which hands
// it to handleActivityResult.
package imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ImagePicker {
    private static final int GALLERY_REQUEST = 0x3491;
    private static final int CAMERA_REQUEST = 0x3492;

    private ImagePicker() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * Drops the title, as no chooser appears; a real picker shows it on its chooser.
         */
        public Builder setChooserTitle(String title) {
            return this;
        }

        public Builder setChooserType(ChooserType type) {
            return this;
        }

        public ImagePicker build() {
            return new ImagePicker();
        }
    }

    /** Offers the gallery and the camera: the gallery's image when it has one, else a camera shot. */
    public void openChooser(Fragment fragment) {
        File image = galleryImage(fragment.requireContext());
        if (image != null) deliver(fragment, GALLERY_REQUEST, image);
        else openCameraForImage(fragment);
    }

    public void openGallery(Fragment fragment) {
        deliver(fragment, GALLERY_REQUEST, galleryImage(fragment.requireContext()));
    }

    public void openCameraForImage(Fragment fragment) {
        deliver(fragment, CAMERA_REQUEST, cameraImage(fragment.requireContext()));
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, PickCallback callback) {
        if (requestCode != GALLERY_REQUEST && requestCode != CAMERA_REQUEST) return;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        MediaSource source = requestCode == GALLERY_REQUEST ? MediaSource.GALLERY : MediaSource.CAMERA_IMAGE;
        callback.onImagesPicked(new MediaFile[]{new MediaFile(uri, new File(uri.getPath()))}, source);
    }

    private static void deliver(Fragment fragment, int requestCode, File image) {
        Intent data = image == null ? null : new Intent().setData(Uri.fromFile(image));
        int resultCode = image == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    private static File galleryImage(Context context) {
        String provided = System.getProperty("imagepicker.gallery");
        if (provided != null && new File(provided).isFile()) return new File(provided);
        String[] columns = {MediaStore.Images.Media._ID};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) return null;
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
            File copy = File.createTempFile("gallery", ".jpg", context.getCacheDir());
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File cameraImage(Context context) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try {
            File photo = File.createTempFile("camera", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return photo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
