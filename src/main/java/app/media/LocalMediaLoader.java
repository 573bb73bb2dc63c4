package app.media;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import app.config.MediaType;
import app.config.MediaTypeChecker;
import app.config.PictureConfigHolder;
import app.config.SelectorConfig;
import app.entity.MediaInfo;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.util3.ClickUtils;
import app.util3.MediaFileUtils;
import app.util3.MediaSorter;
import app.util3.TypeConverter;

/**
 * Builds LocalMedia entries from the files directly inside one directory, skipping subfolders.
 * Filtering follows the shared SelectorConfig.
 */
public abstract class LocalMediaLoader {

    /**
     * Load all media files from a specified path.
     *
     * @param context Application context for metadata extraction
     * @param path    Directory path to scan for media files
     * @return List of valid media files matching criteria, or null if path is empty
     */
    public static ArrayList loadMediaFiles(Context context, String path) {

        // Validate input parameters
        if (TextUtils.isEmpty(path)) return null;

        // Initialize result list
        ArrayList<LocalMedia> result = new ArrayList<>();
        // Returns null only for an empty path. A missing or unreadable directory gives an empty
        // list, which loadMediaFolder treats the same way.
        File directory = new File(path);

        // Check if directory exists
        if (!directory.exists()) return result;

        // Get filtered file listing (exclude subdirectories)
        File[] files = directory.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return !pathname.isDirectory();  // Skip directories
            }
        });
        // Handle null response (permission issues or I/O error)
        if (files == null) return result;

        // Get current selector configuration
        SelectorConfig config = PictureConfigHolder.getInstance().getConfig();

        // Initialize MD5 digest for path hashing
        MessageDigest messageDigest = null;
        // If MD5 is unavailable, ids fall back to modification time in seconds, so files changed
        // within the same second share an id.
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Process each valid file
        for (File file : files) {
            // Resolve the file's media type
            String suffix = MediaFileUtils.getFileType(file.getAbsolutePath());

            // Filter by requested media type
            if (config.chooseMode == MediaType.ofImage() && !MediaTypeChecker.isImage(suffix)) {
                // Any other chooseMode skips these three checks, so every type reaches the later
                // filters.
                continue;
            } else if (config.chooseMode == MediaType.ofVideo() && !MediaTypeChecker.isVideo(suffix)) {
                continue;
            } else if (config.chooseMode == MediaType.ofAudio() && !MediaTypeChecker.isAudio(suffix)) {
                continue;
            }

            // Filter by allowed extensions
            if (config.allowedMimeTypes != null && config.allowedMimeTypes.size() > 0) {
                // A null or empty list disables this filter. Otherwise suffix must appear in it
                // exactly.
                if (!config.allowedMimeTypes.contains(suffix)) {
                    continue;
                }
            }

            // Skip GIFs unless explicitly allowed
            if (!config.allowGif) {
                if (MediaTypeChecker.isGif(suffix)) {
                    continue;
                }
            }

            // Get absolute path and file size
            String absolutePath = file.getAbsolutePath();
            // Zero-length files are dropped before any metadata is read.
            long fileSize = file.length();

            // Skip empty files
            if (fileSize <= 0) continue;

            // Generate unique ID using MD5 if possible
            long localId;
            // digest() resets the shared instance, so each id depends only on this file's absolute
            // path.
            if (messageDigest != null) {
                messageDigest.update(absolutePath.getBytes());
                byte[] digest = messageDigest.digest();
                // Keeps the low 64 bits of the 128-bit digest, so the id can be negative. For
                // example, if byte 8 of the digest is 0x80 or above, the sign bit is set.
                localId = new BigInteger(1, digest).longValue();
            } else {
                // Fallback to last modified time
                localId = file.lastModified() / 1000;
            }
            // Create bucket ID from parent directory name
            long bucketId = TypeConverter.toLong(directory.getName().hashCode());
            // Get last modified timestamp (in seconds)
            long lastModified = file.lastModified() / 1000;

            // Initialize dimension and duration variables
            int width, height;
            // Only video and audio take a duration from metadata. Images keep 0 and bypass the
            // duration filters below.
            long duration;

            // Extract media metadata based on type
            if (MediaTypeChecker.isVideo(suffix)) {
                // Video metadata
                MediaInfo info = MediaFileUtils.getVideoInfo(context, absolutePath);
                width = info.getWidth();
                height = info.getHeight();
                duration = info.getDuration();
            } else if (MediaTypeChecker.isAudio(suffix)) {
                // Audio metadata
                MediaInfo info = MediaFileUtils.getAudioInfo(context, absolutePath);
                width = info.getWidth();
                height = info.getHeight();
                duration = info.getDuration();
            } else {
                // Image metadata
                MediaInfo info = MediaFileUtils.getImageInfo(context, absolutePath);
                width = info.getWidth();
                height = info.getHeight();
                duration = 0;
            }

            // Apply duration filters for audio/video
            if (MediaTypeChecker.isVideo(suffix) || MediaTypeChecker.isAudio(suffix)) {
                // Minimum duration check
                if (config.minDuration > 0 && duration < config.minDuration) {
                    // A limit of 0 or less disables that bound.
                    continue;
                }
                // Maximum duration check
                if (config.maxDuration > 0 && duration > config.maxDuration) {
                    continue;
                }
                // Skip files with no duration
                if (duration == 0) {
                    // Runs after the bounds, so a zero duration is dropped even when no limits are
                    // set.
                    continue;
                }
            }

            // Create media entry
            LocalMedia localMedia = LocalMedia.b();
            localMedia.r0(localId);
            localMedia.y0(absolutePath);
            localMedia.A0(absolutePath);
            localMedia.o0(file.getName());
            localMedia.x0(directory.getName());  // Folder name
            localMedia.m0(duration);
            // Records the configured chooseMode, not the type detected for this file.
            localMedia.a0(config.chooseMode);
            localMedia.t0(suffix);
            localMedia.F0(width);
            localMedia.q0(height);
            localMedia.C0(fileSize);
            localMedia.X(bucketId);
            localMedia.l0(lastModified);

            // Path is only kept when supported
            String targetPath = absolutePath;
            // When unsupported, the entry carries a null path here, so later readers must handle
            // null.
            if (!ClickUtils.isSupported()) targetPath = null;
            localMedia.B0(targetPath);

            result.add(localMedia);
        }
        return result;
    }

    /**
     * Create folder structure containing all media files.
     *
     * @param context Application context
     * @param path    Directory path to scan
     * @return LocalMediaFolder containing all media files, or null if no media found
     */
    public static LocalMediaFolder loadMediaFolder(Context context, String path) {
        // Reuse file loading logic
        ArrayList<LocalMedia> medias = LocalMediaLoader.loadMediaFiles(context, path);

        LocalMediaFolder mediaFolder = null;

        if (medias != null && medias.size() > 0) {
            // Sorting first decides which file supplies the folder's fields below.
            MediaSorter.sort(medias); // Sort files

            // Get first file to derive folder properties
            LocalMedia firstMedia = medias.get(0);

            // Create folder container
            mediaFolder = new LocalMediaFolder();
            mediaFolder.r(firstMedia.x());
            mediaFolder.n(firstMedia.y());
            mediaFolder.q(firstMedia.u());
            mediaFolder.k(firstMedia.f());
            // Counts only the entries that passed every filter, not every file in the directory.
            mediaFolder.t(medias.size());
            mediaFolder.m(medias);  // Attach all files
        }
        // Null when the path is empty or no file passed the filters, so an empty folder is never
        // returned.
        return mediaFolder;
    }
}
