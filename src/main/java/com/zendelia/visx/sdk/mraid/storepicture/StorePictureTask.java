/*
 * Downloads an image on a background thread into the app's private files directory, inserts it
 * into the device's image collection through MediaStore, and reports a StorePictureTaskOutcome on
 * the main thread. The constructor starts the work at once. downloadPicture first asks the server
 * for the Content-Type to choose a file extension, then opens the URL again to stream the bytes
 * into the file. Each failing stage sets its own outcome, which is written on the worker thread
 * and read in the posted callback.
 */
package com.zendelia.visx.sdk.mraid.storepicture;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

public final class StorePictureTask {

    public final URL url;
    public final Context context;
    public final Callback callback;
    public StorePictureTaskOutcome outcome;

    public StorePictureTask(final URL url, final Context context, final Callback callback) {
        this.context = context;
        this.callback = callback;
        this.url = url;

        start();
    }

    public interface Callback {
        void onTaskFinished(StorePictureTaskOutcome outcome);
    }

    public final void start() {
        // Each task gets its own single-thread executor, so downloadPicture runs off the main
        // thread.
        Executors.newSingleThreadExecutor().execute(this::downloadPicture);
    }

    private void downloadPicture() {
        // A null or empty URL skips all network work, and the callback still fires with
        // ERROR_INVALID_ARGUMENT.
        if (url == null || url.toString().isEmpty()) {
            this.outcome = StorePictureTaskOutcome.ERROR_INVALID_ARGUMENT;
        } else {
            URL imageUrl = this.url;

            String mimeType = "";
            String imageUrlString = imageUrl.toString();
            String extension;
            final String applicationSubFolder = "/";
            String fileName = "visx_sdk_mraid_tmpfile_";
            final int randomNumbersInclusiveZeroToN = 1000;

            try {
                URL url = new URL(imageUrlString);
                URLConnection conn = null;
                conn = url.openConnection();
                Map < String, List < String >> map = conn.getHeaderFields();
                // The lookup does not depend on i, so mimeType ends as the first Content-Type
                // value, or stays empty if the header is missing or the request fails.
                for (int i = 0; i < map.size(); i++) {
                    if (map.get("Content-Type") != null && (Objects.requireNonNull(map.get("Content-Type")).get(0)) != null) {
                        mimeType = Objects.requireNonNull(map.get("Content-Type")).get(0);
                    }
                }
            } catch (Exception e) {
                Log.e("VISX-SDK", "getContentType with error: " + e);
            }
            // For "image/png" this gives "png"; an unknown or empty type returns null, which the
            // concatenation below writes as "null".
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            // Math.random() is in [0,1), so the number is 0 to 999; for example 0.4237 gives
            // "visx_sdk_mraid_tmpfile_423.png".
            fileName += (int) (Math.random() * randomNumbersInclusiveZeroToN) + "." + extension;
            String absoluteFilePath = context.getApplicationContext().getFilesDir().getAbsolutePath()
                    .concat(applicationSubFolder)
                    .concat(fileName);

            boolean downloaded;
            try {

                // This connection only sets headers and connects, while the bytes are read through
                // imageUrl.openStream(), which opens a separate connection.
                URLConnection urlConnection = imageUrl.openConnection();
                urlConnection.setRequestProperty("Content-Type", "image/*");
                urlConnection.setRequestProperty("Accept", "image/*");
                urlConnection.connect();

                InputStream input = new BufferedInputStream(imageUrl.openStream());
                OutputStream output = new FileOutputStream(absoluteFilePath);

                // Reads in 1024-byte chunks and writes only count bytes each time, because the
                // last read may fill just part of the buffer.
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                downloaded = true;

            } catch (final IOException e) {
                this.outcome = StorePictureTaskOutcome.ERROR_CONNECTION;
                downloaded = false;
            }
            if (downloaded) {
                // Inserting into the image collection needs mounted external storage; otherwise
                // the outcome is ERROR_NO_SD_CARD.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    this.outcome = StorePictureTaskOutcome.ERROR_NO_SD_CARD;
                } else {

                    String logTag = "VISX_SDK --->";

                    try {
                        // Inserts the downloaded file with an empty title and description.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), absoluteFilePath, "", "");
                        this.outcome = StorePictureTaskOutcome.SUCCESS;
                    } catch (final FileNotFoundException e) {
                        new File(absoluteFilePath).delete();
                        Log.w(logTag, "FileNotFoundException " + e);
                        this.outcome = StorePictureTaskOutcome.ERROR_SAVING;
                    } catch (final NullPointerException e) {
                        new File(absoluteFilePath).delete();
                        Log.w(logTag, "NullPointerException " + e);
                        this.outcome = StorePictureTaskOutcome.ERROR_SAVING;
                    } catch (final java.lang.OutOfMemoryError e) {
                        new File(absoluteFilePath).delete();
                        Log.w(logTag, "OutOfMemoryError " + e);
                        this.outcome = StorePictureTaskOutcome.ERROR_IMAGE_TOO_BIG;
                    } catch (final IllegalArgumentException e) {
                        new File(absoluteFilePath).delete();
                        Log.w(logTag, "IllegalArgumentException " + e);
                        this.outcome = StorePictureTaskOutcome.ERROR_SAVING;
                    }

                }
            }


        }

        // Posting to the main looper makes the callback, which fires events on the ad view, run on
        // the main thread.
        new Handler(Looper.getMainLooper())
                .post(() -> callback.onTaskFinished(this.outcome));
    }
}
