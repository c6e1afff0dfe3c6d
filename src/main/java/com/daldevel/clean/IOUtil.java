/*
 * Writes a stream into a file in 8 KB chunks.
 */
package com.daldevel.clean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtil {

    /**
     * Copies the stream into the file, replacing its content, and closes both.
     *
     * @return the number of bytes written, or -1 on failure
     */
    public static int stream2File(File file, InputStream inputStream) {
        int total = 0;
        // Both streams are resources, so the input stream is closed even when the file cannot be
        // opened. A failure mid-copy returns -1 but leaves the bytes written so far in the file.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                total += len;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return total;
    }
}
