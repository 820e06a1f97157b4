/*
 * Shrinks an image file. It reads only the image's dimensions, picks a power-of-two sample size,
 * decodes the smaller bitmap and turns it upright from its EXIF orientation. It then writes the
 * result under FolderName on external storage, keeping the original file name. getFileExt chooses
 * PNG or JPEG output and rotateImage does the turning. Any exception, or a folder that cannot be
 * created, gives null.
 */
package com.acme.dtsdealer.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressFile {
    public static File getCompressedImageFile(File file, Context mcontext) {
        FileInputStream inputStream = null;
        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels and
            // returns no bitmap.
            options.inJustDecodeBounds = true;
            if (getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG")) {
                options.inSampleSize = 6;
            } else {
                options.inSampleSize = 6;
            }

            inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            final int REQUIRED_SIZE = 75;
            int scale = 1;

            // Doubles scale while both sides would still be at least 75 after halving; e.g. a
            // 4000×3000 image stops at scale 32 and decodes to about 125×93.
            while (options.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    options.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            // Only the three plain rotations are applied; other orientation values, including the
            // mirrored ones, leave the bitmap as decoded.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    selectedBitmap = rotateImage(selectedBitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    selectedBitmap = rotateImage(selectedBitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    selectedBitmap = rotateImage(selectedBitmap, 270);
                    break;
            }
            inputStream.close();

            String foldername = "FolderName";
            File folder = new File(Environment.getExternalStorageDirectory() + "/" + foldername);
            boolean success = true;
            if (!folder.exists()) {
                success = folder.mkdir();
            }
            if (success) {
                //Here we save the file in our new folder
                File imageFileFolder = new File(folder.getAbsolutePath(), file.getName());
                // An earlier output with the same name is replaced.
                if (imageFileFolder.exists()) {
                    imageFileFolder.delete();
                }
                FileOutputStream out = new FileOutputStream(imageFileFolder);
                // Only a png or PNG extension keeps PNG output; any other name, mixed case
                // included, is written as JPEG at quality 100.
                if (getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG"))
                    selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                else
                    selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();

                return imageFileFolder;
            }
        } catch (Exception e) {
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {
            }
            return null;
        }
        return null;
    }

    public static String getFileExt(String fileName) {
        // Returns the text after the last dot; with no dot lastIndexOf gives -1, so the whole name
        // comes back, e.g. "photo.jpg" gives "jpg" and "scan" gives "scan".
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    /**
     * Rotate any Image from standard
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        // Builds a new bitmap from the source; passing true turns on filtering while it is
        // transformed.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }
}
