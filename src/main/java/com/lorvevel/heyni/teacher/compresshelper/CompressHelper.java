/*
 * A single instance, built on the first getDefault call from the application context, owns the
 * "compress" folder under the cache directory. compressToFile reads only the image bounds to pick
 * a power-of-two sample size, decodes at that size, and scales down exactly to fit the limits. It
 * then writes the result at quality 80. Output names come from the input name, so a later file
 * with the same base name overwrites an earlier result.
 */
package com.lorvevel.heyni.teacher.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩: scales a picture down to at most 720x960 and writes it as a JPEG into the cache dir.
 */
public class CompressHelper {

    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;

    private static volatile CompressHelper INSTANCE;

    private final File destinationDir;

    private CompressHelper(Context context) {
        destinationDir = new File(context.getCacheDir(), "compress");
    }

    public static CompressHelper getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (CompressHelper.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the singleton does not hold on to an
                    // activity.
                    INSTANCE = new CompressHelper(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The compressed copy of file (same name, .jpg). A file that can't be decoded or written is
     * returned as it is.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without loading pixels. For an
        // unreadable file both stay at -1, so the loop below stops at once.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles the sample size while halving once more still reaches a limit. Example: for
        // 4000x3000, 2000≥720 gives 2, then 1000≥720 gives 4, then 500 and 375 are below both
        // limits, so it stops at 4 and decodes about 1000x750.
        while (options.outWidth / (sampleSize * 2) >= MAX_WIDTH || options.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // Takes the tighter of the two ratios, capped at 1 so small pictures are never enlarged.
        // Continuing the example: min(720/1000, 960/750) = 0.72, giving 720x540.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same object when the size is unchanged, and
            // recycling it then would destroy the result.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }

        // The mkdirs result is not checked. If the folder is still missing, opening the stream
        // below throws FileNotFoundException, and the original file is returned.
        destinationDir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole: photo.png becomes photo.jpg, while
        // .hidden becomes .hidden.jpg.
        File result = new File(destinationDir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(result);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } catch (IOException e) {
            return file;
        } finally {
            // Runs on the IOException return path too, so the bitmap is recycled either way.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }
}
