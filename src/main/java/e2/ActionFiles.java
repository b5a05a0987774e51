package e2;

import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import app.download.ActionLoader;

/**
 * Names of action files in the cache folder.
 */
public final class ActionFiles {
    /**
     * True for a missing url, or when the url's file is already in the action folder.
     */
    public static boolean isDownloaded(String url) {
        return TextUtils.isEmpty(url) || new File(ActionLoader.getInstance().getActionDir(), fileName(url)).exists();
    }

    /**
     * The file name of a url: the MD5 of the url, then the extension of its path, so one url always
     * maps to one file.
     */
    public static String fileName(String url) {
        String path = url.split("\\?")[0];
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            return String.format("%032x", new BigInteger(1, digest)) + (dot >= 0 ? name.substring(dot) : "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
