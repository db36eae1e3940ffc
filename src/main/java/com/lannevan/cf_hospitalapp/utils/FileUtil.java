/*
 * Appends a line of text to a file as UTF-8, creating any missing parent directories. Write
 * failures are reported only by printing the stack trace.
 */
package com.lannevan.cf_hospitalapp.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 文件读写
 */
public class FileUtil {

    /**
     * 把文字追加写到文件末尾，文件或目录不存在时先创建
     */
    public static void addTxtToFileWrite(File file, String content) {
        if (file == null || content == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The mkdirs result is not checked. If it fails, opening the file below throws, and
            // that exception is caught.
            dir.mkdirs();
        }
        Writer writer = null;
        try {
            // true opens the file in append mode, so earlier entries are kept.
            writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            writer.write(content);
            // Each call ends its entry with CRLF, so one call writes one line unless content
            // itself contains line breaks.
            writer.write("\r\n");
            writer.flush();
        } catch (IOException e) {
            // The error is not rethrown, so the caller cannot tell that the line was lost.
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
